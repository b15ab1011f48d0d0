package com.selvelix.color.bean.enums

import com.selvelix.common.dto.IType

/**
 *
 * 配方状态; NA:入库中; P:未校正; PA:初步校正; FA:最终校正; O:废弃
 */
enum class FormulaStatus(override val messageCode: String): IType {
    /**
     * Codes follow the header: NA for storing, P for unchecked, and PA and FA for the two audit
     * stages.
     */
    NA("NA"),
    PROPOSAL("P"),
    PRELIMINARY_AUDITED("PA"),
    FINAL_AUDITED("FA"),
    OBSOLETED("O");
}
