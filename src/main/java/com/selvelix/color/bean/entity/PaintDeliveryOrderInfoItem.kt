/*
 * Paint delivery order row type that reuses the order and expansion fields as they stand.
 */
package com.selvelix.color.bean.entity

class PaintDeliveryOrderInfoItem : MallOrderInfoItem() {
}
