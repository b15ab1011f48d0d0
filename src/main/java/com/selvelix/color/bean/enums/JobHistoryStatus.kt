package com.selvelix.color.bean.enums

import com.selvelix.common.dto.IType

/**
 *
 * 状态, P: 提出配方; V: 校验配方
 */
enum class JobHistoryStatus(override val messageCode: String): IType {
    /**
     * P records a proposed formula, and V records one that was verified.
     */
    PROPOSAL("P"),
    VERIFIED("V");
}
