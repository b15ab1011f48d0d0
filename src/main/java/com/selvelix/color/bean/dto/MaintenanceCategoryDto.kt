/*
 * Holds one maintenance category: its parent id, name, quoted lookup, order, maintenance items,
 * estimated amount, remark, and assigned team and member. It is a plain mutable bean and does not
 * implement Parcelable.
 */
package com.selvelix.color.bean.dto

import com.selvelix.common.dto.LookupDto
import java.math.BigDecimal

/**
 * 维护分类的描述的类
 */
class MaintenanceCategoryDto {

    // id
    var id: Long? = null

    // 父维护类型id
    var parentId: Long? = null

    // 名称
    var name: String? = null

    var quoted: LookupDto? = null

    // 序号
    var seq: Int? = null

    // 维护表
    var maintenances: MutableList<MaintenanceDto> = ArrayList()

    // 存放预估金额
    var serviceAmount: BigDecimal = BigDecimal.ZERO

    // 备注
    var comment: String? = null

    // 指派的班组成员
    var assignee: WorkingTeamMemberDto? = null

    // 班组
    var workingTeam: WorkingTeamDto? = null
}
