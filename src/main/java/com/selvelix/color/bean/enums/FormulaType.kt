/*
 * Two formula origins, each mapped to IType through a single-letter code.
 */
package com.selvelix.color.bean.enums

import com.selvelix.common.dto.IType

/**
 *
 * 配方类型; O:厂商配方;C:自定义配方
 */
enum class FormulaType(override val messageCode: String): IType {
    ORIGINAL("O"),
    CUSTOM("C");
}
