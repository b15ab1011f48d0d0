/*
 * Two formula categories; codes match constant names, and message is typed nullable.
 */
package com.selvelix.color.bean.enums

import com.selvelix.common.dto.IType

/**
 *
 * 配方类型（S：素色，M：效果色）
 */
enum class FormulaCategoryType(override val messageCode: String, override val message: String?): IType {
    S("S", "S（素色）"),
    M("M", "M（效果色）");
}
