/*
 * Binding states for a formula, each a single-letter IType code, from not-yet through rejected.
 */
package com.selvelix.color.bean.enums

import com.selvelix.common.dto.IType

/**
 *
 * 配方绑定状态（N:未绑定; A:申请绑定; B:已绑定; U:解除绑定; R:拒绝）
 */
enum class PaintRepairBindStatus(override val messageCode: String): IType {
    NOT_YET("N"),
    APPLYING("A"),
    BOUND("B"),
    UNBOUND("U"),
    REJECTED("R");
}
