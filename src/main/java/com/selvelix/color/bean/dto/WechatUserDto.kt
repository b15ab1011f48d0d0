/*
 * Extends AbstractWechatUserDto with a nullable branch, plate number and tenant.
 */
package com.selvelix.color.bean.dto

class WechatUserDto : AbstractWechatUserDto() {
    var branch: CloudBranchDto? = null
    var plateNo: String? = null
    var tenant: CloudTenantDto? = null
}
