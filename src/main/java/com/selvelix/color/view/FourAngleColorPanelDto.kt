/*
 * Holds one angle's capture result, decides whether that angle passes, and copies its three fields
 * into a job history record.
 */
package com.selvelix.color.view

import com.selvelix.color.bean.dto.ColorPanelDto
import com.selvelix.color.bean.dto.JobHistoryColorPanelDto

/**
 * 4个角度的拍照结果的包裹数据
 */
data class FourAngleColorPanelDto(
    var id: Long? = null,
    var angle: Int? = null, //角度
    var colorPanel: ColorPanelDto? = null
) {

    fun isPass(): Boolean {
        // Angle 0 passes unconditionally; for any other angle, a null panel counts as a fail.
        return if (angle == 0) true else (colorPanel?.isPass() ?: false)
    }

    fun toJobHistoryColorPanelDto(): JobHistoryColorPanelDto {
        return JobHistoryColorPanelDto(
            id = id,
            angle = angle,
            colorPanel = colorPanel
        )
    }

}
