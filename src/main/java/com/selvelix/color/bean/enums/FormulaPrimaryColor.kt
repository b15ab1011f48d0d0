/*
 * Ten primary colour families; each code is the constant's own letter, and the label appends the
 * colour word.
 */
package com.selvelix.color.bean.enums

import com.selvelix.common.dto.IType

/**
 *
 * 主色色系
 */
enum class FormulaPrimaryColor(override val messageCode: String, override val message: String):
    IType {
    W("W", "W（白）"),
    Y("Y", "Y（黄）"),
    O("O", "O（橙）"),
    R("R", "R（红）"),
    V("V", "V（紫）"),
    B("B", "B（蓝）"),
    G("G", "G（绿）"),
    A("A", "A（灰）"),
    T("T", "T（棕）"),
    D("D", "D（黑）");
}
