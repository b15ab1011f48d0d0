/*
 * Describes an advisor team with its branch, members and bonus setting; members start empty and
 * bonusValue starts at zero.
 */
package com.selvelix.color.bean.dto

import com.selvelix.common.dto.LookupDto
import java.math.BigDecimal
import java.util.ArrayList

class AdvisorTeamDto {
    var id: Long? = null
    var name: String? = null
    var comment: String? = null
    var branch: BranchDto? = null
    var members: List<AdvisorTeamMemberDto> = ArrayList()
    var bonusType: LookupDto? = null
    var bonusValue: BigDecimal = BigDecimal.ZERO
}
