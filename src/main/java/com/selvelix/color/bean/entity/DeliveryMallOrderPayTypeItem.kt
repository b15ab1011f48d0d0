/*
 * Holds one payment type option, which is mutable and nullable.
 */
package com.selvelix.color.bean.entity

import com.selvelix.common.dto.LookupDto

data class DeliveryMallOrderPayTypeItem(var payType: LookupDto?)
