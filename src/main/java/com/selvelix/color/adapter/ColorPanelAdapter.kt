/*
 * Binds each paged ColorPanelDto as one text line: the spectro job number, two spaces, then the
 * prepared time formatted by replaceTimeString.
 */
package com.selvelix.color.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.bean.dto.ColorPanelDto
import com.selvelix.color.replaceTimeString

class ColorPanelAdapter(data: ArrayList<ColorPanelDto>) :
    BaseQuickAdapter<ColorPanelDto, BaseViewHolder>(
        R.layout.item_color_panel_layout,
        data
    ), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ColorPanelDto) {
        holder.setText(
            R.id.tvColorPanel, "${item.spectroJobNo}  ${item.preparedDatetime.replaceTimeString()}"
        )
    }
}
