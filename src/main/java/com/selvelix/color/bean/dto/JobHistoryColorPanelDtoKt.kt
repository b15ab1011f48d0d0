/*
 * Converts a job-history panel to a FourAngleColorPanelDto. When isDefault is true, deltaE,
 * deThreshold, sam and samThreshold are zeroed on the shared ColorPanelDto itself, so the source
 * entry sees the change too.
 */
@file:JvmName("JobHistoryColorPanelDtoKt")

package com.selvelix.color.bean.dto

import com.selvelix.color.view.FourAngleColorPanelDto

fun JobHistoryColorPanelDto.toFourAngleColorPanelDto(isDefault: Boolean = true): FourAngleColorPanelDto {
return FourAngleColorPanelDto().also {
    it.id = id
    it.angle = angle
    colorPanel?.apply {
        if (isDefault) {
            deltaE = 0.0
            deThreshold = 0.0
            sam = 0.0
            samThreshold = 0.0
        }
    }
    it.colorPanel = colorPanel
}
}
