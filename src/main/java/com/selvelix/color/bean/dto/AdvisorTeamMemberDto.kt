/*
 * Links one user to an advisor team, with a reminder setting and work-hour and material discounts
 * held as strings.
 */
package com.selvelix.color.bean.dto

import com.selvelix.common.dto.LookupDto

/**
 * @property user 签约顾问
 */
class AdvisorTeamMemberDto {
    var id: Long? = null
    var advisorTeam: AdvisorTeamDto? = null
    var user: UserDto? = null
    var reservationReminding: LookupDto? = null
    var workHourDiscount: String? = null
    var materialsDiscount: String? = null
}
