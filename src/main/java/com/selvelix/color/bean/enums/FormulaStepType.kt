/*
 * Two toning-procedure choices, told apart by constant name and label; message is nullable.
 */
package com.selvelix.color.bean.enums

import com.selvelix.common.dto.IType

/**
 *
 * 调色方式（双工序/三工序）
 */
enum class FormulaStepType(override val messageCode: String, override val message: String?): IType {
    STEP_TWO("", "双工序"),
    STEP_THREE("", "三工序");
}
