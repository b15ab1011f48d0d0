/*
 * Service charge states; each constant passes its short code to IType's messageCode.
 */
package com.selvelix.color.bean.enums

import com.selvelix.common.dto.IType

enum class ServiceStatus(override val messageCode: String) : IType {
    NA("NA"), // 未收费
    IN_MAINTENANCE("IM"), // 在施中
    PAID("PD"), // 已支付
    DISCARDED("DC") // 已作废
}
