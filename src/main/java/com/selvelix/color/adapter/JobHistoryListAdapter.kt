/*
 * Binds measurement-record rows for a paged history list, showing a title built from the record id
 * and its formatted preparation time.
 */
package com.selvelix.color.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.bean.dto.JobHistoryQueryDto
import com.selvelix.color.replaceTimeString

class JobHistoryListAdapter : BaseQuickAdapter<JobHistoryQueryDto,BaseViewHolder>(R.layout.item_color_recoring_layout),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: JobHistoryQueryDto) {
        holder.setText(R.id.tvRecordName,"测量记录${item.id}")
        // The raw preparedDatetime string is reformatted by the project's replaceTimeString
        // extension before display.
        holder.setText(R.id.tvRecordTime,item.preparedDatetime.replaceTimeString())
    }
}
