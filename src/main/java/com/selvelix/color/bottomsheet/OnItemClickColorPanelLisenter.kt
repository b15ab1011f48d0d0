/*
 * Single-method callback that receives a ColorPanelDto.
 */
package com.selvelix.color.bottomsheet

import com.selvelix.color.bean.dto.ColorPanelDto

interface OnItemClickColorPanelLisenter {
    fun onItemClickColorPanel(colorPanel: ColorPanelDto)
}
