/*
 * Single, two and three-step procedures, coded by their step count as a string.
 */
package com.selvelix.color.bean.enums

import com.selvelix.common.dto.IType

/**
 *
 * 调色方式（单工序/双工序/三工序）
 */
enum class ProcedureType(override val messageCode: String, override val message: String): IType {
    STEPS_1("1", "单工序"),
    STEPS_2("2", "双工序"),
    STEPS_3("3", "三工序");
}
