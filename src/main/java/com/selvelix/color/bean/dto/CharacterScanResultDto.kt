/*
 * Pairs a character string with lists of work-order queries and job histories.
 */
package com.selvelix.color.bean.dto

class CharacterScanResultDto {
    var character: String? = null
    var workOrderQueries: ArrayList<WorkOrderQueryDto> = ArrayList()
    var jobHistories: ArrayList<JobHistoryQueryDto> = ArrayList()
}
