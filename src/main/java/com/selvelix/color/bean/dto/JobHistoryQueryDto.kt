/*
 * Holds one row of the job-history list and can turn it into a partially filled JobHistoryDto.
 */
package com.selvelix.color.bean.dto

import com.selvelix.common.dto.LookupDto

/**
 * 调色记录列表返回的信息
 */
class JobHistoryQueryDto {
    var id: Long? = null
    var name: String? = null
    var colorSerialNo: String? = null
    var comment: String? = null
    var preparedDatetime: String? = null
    var auditDatetime: String? = null
    var vehicleSpec: String? = null
    var colorCode: String? = null
    var colorName: String? = null
    var displayName: String? = null
    var favorite: LookupDto? = null    //是否已收藏
    var containsColorPanel: LookupDto? = null    //是否包含图片
    var paintType: LookupDto? = null
    var status: LookupDto? = null

    /**
     * Copies only id, serial number, times, display name and status. Job, formulas, favorite and
     * details keep their defaults, so procedureType on the result is STEPS_2 because it has a null
     * formula and no details.
     */
    fun toJobHistory(): JobHistoryDto {
        val jobHistory = JobHistoryDto()
        jobHistory.id = id
        jobHistory.colorSerialNo = colorSerialNo
        jobHistory.preparedDatetime = preparedDatetime
        jobHistory.auditDatetime = auditDatetime
        jobHistory.displayName = displayName
        jobHistory.status = status
        return jobHistory
    }
}
