/*
 * Holds one nullable discount text for a delivery order row.
 */
package com.selvelix.color.bean.entity

data class DeliveryMallOrderDiscountItem(val discount: String?)
