/*
 * System attribute keys whose codes equal their constant names, each with a display message.
 */
package com.selvelix.color.bean.enums

import com.selvelix.common.dto.IType

enum class SystemAttributeType(override val messageCode: String, override val message: String) : IType {
    PTCRTAMT("PTCRTAMT", "调漆店认证金额"),
    RPCRTAMT("RPCRTAMT", "认证金额")
}
