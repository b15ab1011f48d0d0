/*
 * Represents a task with an id, a type lookup, a job, a mall order and a preparation time.
 */
package com.selvelix.color.bean.dto

import com.selvelix.common.dto.LookupDto

class TaskDto {

    var id: Long? = null
    var type: LookupDto? = null
    var job: JobDto? = null
    var mallOrder: MallOrderDto? = null
    var preparedDatetime: String? = null

}
