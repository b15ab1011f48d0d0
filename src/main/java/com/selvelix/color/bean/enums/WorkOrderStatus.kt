package com.selvelix.color.bean.enums

import com.selvelix.common.dto.IType

/**
 * Two-letter codes NS and SD sit alongside the single-letter codes of the other states.
 */
enum class WorkOrderStatus(override val messageCode: String) : IType {
    NOT_SPRAY("NS"),// 未施涂
    SPRAYED("SD"),// 已施涂
    REJECTED("R"),// 拒绝
    COMMITTED("C"),// 调色任务已提交
    SETTLED("S"),// 已结算
    DISCARDED("D") // 已作废
}
