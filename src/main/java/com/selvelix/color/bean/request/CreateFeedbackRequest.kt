/*
 * Groups a feedback entry's branch, title and content with two FeedbackBy people and two
 * string-typed dates, all initially null.
 */
package com.selvelix.color.bean.request

import com.selvelix.color.bean.dto.BranchDto

class CreateFeedbackRequest {
    var branch: BranchDto? = null
    var content: String? = null
    var feedbackBy: FeedbackBy? = null
    var feedbackDate: String? = null
    var preparedBy: FeedbackBy? = null
    var preparedDatetime: String? = null
    var title: String? = null
}
