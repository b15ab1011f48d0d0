/*
 * Time sort choices whose codes name a datetime key; the desc suffix marks newest first.
 */
package com.selvelix.color.bean.enums

import com.selvelix.common.dto.IType

enum class TimeSelectionType(override val messageCode: String, override val message: String) : IType {
    TIME_DESC("ENTER_DATETIME_desc", "最新"),
    TIME_ASE("ENTER_DATETIME", "最旧")
}
