package com.selvelix.color.bean.dto

/**
 * Result for one scanned character; both lists default to empty.
 */
class CharacterScanResultDto {
    var character: String? = null
    var workOrderQueries: List<WorkOrderQueryDto> = ArrayList()
    var jobHistories: List<JobHistoryQueryDto> = ArrayList()
}
