/*
 * Person record whose properties default to empty strings and zero, not null.
 */
package com.selvelix.color.bean.request

data class FeedbackBy(
    var cellPhone: String? = "",
    var departmentName: String? = "",
    var id: Long? = 0,
    var name: String? = "",
    var ssoUserId: String? = ""
)
