/*
 * Mutable link from a user to a working team, with an assignment weight that defaults to zero
 * rather than null.
 */
package com.selvelix.color.bean.dto

import java.math.BigDecimal

/**
 * 施工队成员
 */
class WorkingTeamMemberDto {
    var id: Long? = null
    var workingTeam: WorkingTeamDto? = null
    var user: UserDto? = null
    /**
     * 分派权重
     */
    var assignmentWeight: BigDecimal = BigDecimal.ZERO
}
