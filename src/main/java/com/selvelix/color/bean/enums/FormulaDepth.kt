/*
 * Ten depth grades coded by the digit strings 0 to 9.
 */
package com.selvelix.color.bean.enums

import com.selvelix.common.dto.IType

/**
 *
 * 深浅度
 */
enum class FormulaDepth(override val messageCode: String, override val message: String): IType {
    /**
     * Only grades 0 and 9 add a colour word to the label.
     */
    D_0("0", "0（黑）"),
    D_1("1", "1"),
    D_2("2", "2"),
    D_3("3", "3"),
    D_4("4", "4"),
    D_5("5", "5"),
    D_6("6", "6"),
    D_7("7", "7"),
    D_8("8", "8"),
    D_9("9", "9（白）");
}
