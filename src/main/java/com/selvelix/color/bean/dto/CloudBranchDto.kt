package com.selvelix.color.bean.dto

/**
 * A branch as the cloud service knows it; BranchDto adds the rest.
 */
open class CloudBranchDto {
    var id: Long? = null
}
