/*
 * Reuses PaintJobListAdapter's binding for tasks. On rows of view type 1 it restyles the button as
 * a contact-the-paint-shop action and replaces the status text with the mall-order total in red.
 * Rows of other view types keep the parent's binding as it is.
 */
package com.selvelix.color.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.bean.dto.TaskDto
import com.selvelix.common.utils.AmountUtils
import com.selvelix.common.utils.ResUtils
import com.selvelix.common.utils.SpanUtils

class RepairJobListAdapter(data: ArrayList<TaskDto>) : PaintJobListAdapter(data) {
    override fun convert(holder: BaseViewHolder, item: TaskDto) {
        // The parent binds first, so these settings override its values for the same views.
        super.convert(holder, item)
        if (holder.itemViewType == 1){
            holder.setText(R.id.btn,"联系喷涂店")
            holder.setTextColorRes(R.id.btn,R.color.color_595959)
            holder.setBackgroundResource(R.id.btn,R.drawable.app_bg_white_stroke_radius)
            holder.setText(R.id.tvStatus, SpanUtils().append("共计").append(AmountUtils
                .amountSmallFormatWithMark(item.mallOrder?.amount, 16)).setForegroundColor(ResUtils.getColor(R.color.color_E34D59))
                .create())
        }
    }
}
