package com.selvelix.color.bean.dto

import com.selvelix.common.dto.LookupDto

/**
 * Feedback sent to the cloud service: the tenant and branch it comes from and the modules it is about.
 */
class CloudFeedbackDto {
    var title: String? = null
    var content: String? = null
    var tenant: CloudTenantDto? = null
    var branch: CloudBranchDto? = null
    var modules: ArrayList<LookupDto>? = null
}
