/*
 * Two collection sources, each stored as a one-letter code with label.
 */
package com.selvelix.color.bean.enums

import com.selvelix.common.dto.IType

/**
 *
 * 收集类型
 */
enum class FormulaCollectionType(override val messageCode: String, override val message: String?): IType {
    CAR("C", "实车"),
    PANEL("P", "色板");
}
