package com.selvelix.color.bean.dto

import com.selvelix.common.dto.LookupDto

/** A system setting: its type as a lookup code and its value. */
class SystemAttributeDto {
    var id: LookupDto? = null
    var value: String? = null
}
