package com.selvelix.color.bean.dto

import com.selvelix.common.dto.LookupDto

/** How many mall orders stand in one status. */
class MallOrderStatusStatisticDto {
    var status: LookupDto? = null
    var count: Int? = null
}
