/*
 * Settlement states, each pairing a one-letter code with a display message for IType.
 */
package com.selvelix.color.bean.enums

import com.selvelix.common.dto.IType

enum class SettlementProgress(
        override val messageCode: String,
        override val message: String) : IType {
    AWAITING_SETTLEMENT("A", "未结算"),
    SETTLED("S", "已结算")
}
