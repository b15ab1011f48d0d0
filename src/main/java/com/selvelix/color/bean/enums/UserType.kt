/*
 * User kinds, each exposing a one-letter code, or NA, as its IType messageCode.
 */
package com.selvelix.color.bean.enums

import com.selvelix.common.dto.IType

enum class UserType(override val messageCode: String) : IType {
    NA("NA"), // 无
    REPAIR("R"), // 车企钣喷
    PAINT("P"), // 调漆店
    BOTH("B")
}
