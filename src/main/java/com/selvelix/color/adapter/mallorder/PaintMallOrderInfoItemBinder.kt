/*
 * Binds a paint mall order row. After the base fields, it adds the paid time and finished time
 * rows. Each row shows only when the item is expanded and its time string is non-empty.
 */
package com.selvelix.color.adapter.mallorder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.bean.dto.MallOrderDto
import com.selvelix.color.bean.entity.PaintMallOrderInfoItem
import com.selvelix.color.replaceTimeString

class PaintMallOrderInfoItemBinder : MallOrderInfoItemBinder<PaintMallOrderInfoItem>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_paint_mall_order_info_layout,
            parent, false
        )
        return BaseViewHolder(view)
    }

    override fun convertItem(holder: BaseViewHolder, item: MallOrderDto, isExpand: Boolean) {
        super.convertItem(holder, item, isExpand)
        // For example, a paid but unfinished order that is expanded shows the paid time row and
        // hides the finish time row. When collapsed, both rows are hidden.
        holder.setGone(R.id.llPaidTime, item.paidDatetime.isNullOrEmpty() || !isExpand)
        holder.setText(R.id.tvPaidTime, item.paidDatetime.replaceTimeString())
        holder.setGone(R.id.llFinishTime, item.finishedDatetime.isNullOrEmpty() || !isExpand)
        holder.setText(R.id.tvFinishTime, item.finishedDatetime.replaceTimeString())
    }
}
