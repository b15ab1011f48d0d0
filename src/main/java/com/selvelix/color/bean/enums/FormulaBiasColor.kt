/*
 * Six hue bias values; each code equals its constant name, label adds the colour.
 */
package com.selvelix.color.bean.enums

import com.selvelix.common.dto.IType

/**
 *
 * 偏向颜色
 */
enum class FormulaBiasColor(override val messageCode: String, override val message: String): IType {
    Y("Y", "Y（黄）"),
    O("O", "O（橙）"),
    R("R", "R（红）"),
    V("V", "V（紫）"),
    B("B", "B（蓝）"),
    G("G", "G（绿）");
}
