/*
 * Task categories pairing short codes with display messages; ALL is shown as the whole-list
 * choice.
 */
package com.selvelix.color.bean.enums

import com.selvelix.common.dto.IType

enum class TaskType(override val messageCode: String, override val message: String) : IType {
    ALL("", "全部"),
    JOB("J", "调色"),
    MALL_ORDER("MO", "采购"),
    DELIVERY("D", "配送")
}
