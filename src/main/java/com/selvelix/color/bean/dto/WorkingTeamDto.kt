/*
 * Mutable holder for a working team's identity, status, bonus settings, owning branch and members.
 * members starts as an empty list rather than null, and both custom setters only assign the value.
 */
package com.selvelix.color.bean.dto

import com.selvelix.common.dto.LookupDto
import java.math.BigDecimal

/**
 * 施工队
 */
class WorkingTeamDto {
    var id: Long? = null
    var name: String? = null
    var nameHint: String? = null
    var status: LookupDto? = null
    var quoted: LookupDto? = null
    /**
     * 入账方式
     */
    var bonusType: LookupDto? = null
    /**
     * 入账值
     */
    var bonusValue: BigDecimal? = null
    var comment: String? = null

    /**
     * 机构
     */
    var branch: BranchDto? = null
        set(value) {
            field = value
        }
    /**
     * 员工列表
     */
    var members: List<WorkingTeamMemberDto> = mutableListOf()
        set(value) {
            field = value
        }
}
