/*
 * Adds area, customer, credit grade, comment and parent, root and children tree links to
 * CloudBranchDto.
 */
package com.selvelix.color.bean.dto

import java.math.BigDecimal

class BranchDto : CloudBranchDto() {
    var area: AreaDto? = null
    var customer: CustomerDto? = null
    var creditGrade: BigDecimal? = null
    var comment: String? = null

    var parent: BranchDto? = null
    var root: BranchDto? = null
    var children: List<BranchDto> = ArrayList()
}
