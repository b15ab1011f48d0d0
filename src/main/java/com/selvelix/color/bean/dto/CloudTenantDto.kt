/*
 * Identifies by id the tenant that a CloudFeedbackDto comes from.
 */
package com.selvelix.color.bean.dto

class CloudTenantDto {
    var id: String? = null
}
