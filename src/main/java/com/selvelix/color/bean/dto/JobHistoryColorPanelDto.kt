/*
 * Parcelable link between a job history entry, an angle and a color panel; isPass is false when no
 * panel is set.
 */
package com.selvelix.color.bean.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class JobHistoryColorPanelDto(
    var id: Long? = null,
    var angle: Int? = null,
    var jobHistory: JobHistoryDto? = null,
    var colorPanel: ColorPanelDto? = null
) : Parcelable {

    val isPass get() = colorPanel?.isPass() == true
}
