/*
 * Binds paged formula collection records: a title made of a fixed prefix plus the record id, and
 * the prepared time formatted by replaceTimeString.
 */
package com.selvelix.color.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.bean.dto.FormulaCollectionDto
import com.selvelix.color.replaceTimeString

class FormulaCollectionListAdapter(list: List<FormulaCollectionDto>) :
    BaseQuickAdapter<FormulaCollectionDto, BaseViewHolder>(
        R.layout.item_color_recoring_layout, list as MutableList<FormulaCollectionDto>
    ), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: FormulaCollectionDto) {
        val position = holder.bindingAdapterPosition
        holder.setText(
            R.id.tvRecordName, "采集数据${item.id}"
        )
        holder.setText(
            R.id.tvRecordTime, item.preparedDatetime.replaceTimeString()
        )

        // The background is set on every bind, so new and recycled rows all get the same drawable.
        holder.itemView.setBackgroundResource(R.drawable.app_bg_white_radius_8)
    }


}
