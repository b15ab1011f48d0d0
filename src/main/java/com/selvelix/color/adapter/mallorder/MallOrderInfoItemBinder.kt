/*
 * Binds an order-info row in a multi-type list. convert takes the order DTO from the row item and
 * passes it, with the row's expand flag, to convertItem. It then sets the expand label and arrow.
 * Subclasses call super.convertItem first, then show or hide their own fields using the same flag.
 */
package com.selvelix.color.adapter.mallorder

import android.widget.ImageView
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.bean.dto.MallOrderDto
import com.selvelix.color.bean.entity.MallOrderInfoItem
import com.selvelix.color.replaceTimeString
import com.selvelix.common.utils.AmountUtils

abstract class MallOrderInfoItemBinder<T : MallOrderInfoItem> : BaseItemBinder<T, BaseViewHolder>() {
    override fun convert(holder: BaseViewHolder, data: T) {
        // A row with no order DTO binds nothing, not even the expand label or arrow.
        val item = data.mallOrderDto ?: return
        convertItem(holder, item, data.isExpand)
        holder.setText(R.id.tvExpand, if (data.isExpand) "收起" else "查看更多")
        // The arrow turns 180 degrees while the row is expanded. getViewOrNull lets a layout
        // without ivExpand skip this step.
        holder.getViewOrNull<ImageView>(R.id.ivExpand)?.rotation = if (data.isExpand) 180f else 0f
    }

    open fun convertItem(holder: BaseViewHolder, item: MallOrderDto, isExpand: Boolean) {
        holder.setText(R.id.tvDiscountAmount, AmountUtils.amountSmallFormatWithMark(item.amount, 16))
        holder.setText(R.id.tvSerialNo, item.serialNo)
        // The discount amount and serial number always show. The total amount and create time rows
        // show only while the row is expanded.
        holder.setGone(R.id.llTotalAmount, !isExpand)
        holder.setText(R.id.tvTotalAmount, AmountUtils.amountFormatWithMark(item.totalAmount))
        holder.setGone(R.id.llCreateTime, !isExpand)
        holder.setText(R.id.tvCreateTime, item.preparedDatetime?.replaceTimeString())
    }
}
