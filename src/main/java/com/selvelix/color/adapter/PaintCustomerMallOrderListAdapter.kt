/*
 * Reuses MallOrderListAdapter's row binding, then overrides parts of it for delivery orders.
 * Swiping is turned off, and the serial number gets a bold delivery label. The status slot shows
 * the total amount, and the button becomes a grey-outlined contact button.
 */
package com.selvelix.color.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.bean.dto.MallOrderDto
import com.selvelix.common.utils.AmountUtils
import com.selvelix.common.utils.ResUtils
import com.selvelix.common.utils.SpanUtils
import com.selvelix.common.view.SwipeMenuLayout

class PaintCustomerMallOrderListAdapter(list: ArrayList<MallOrderDto>):MallOrderListAdapter(list) {
    override fun convert(holder: BaseViewHolder, item: MallOrderDto) {
        // super.convert must run first, so that these settings overwrite what the parent sets on
        // the same views.
        super.convert(holder, item)
        // getViewOrNull lets a layout without the swipe menu pass without error.
        holder.getViewOrNull<SwipeMenuLayout>(R.id.swipeMenuLayout)?.isSwipeable = false
        holder.setText(R.id.tvSerialNo,SpanUtils().append("配送").setBold()
            .append(" ").append(item.serialNo ?: "").create())
        holder.setText(R.id.tvStatus,SpanUtils().append("共计")
            .setForegroundColor(ResUtils.getColor(R.color.color_d9000000))
            .append(AmountUtils.amountSmallFormatWithMark(item.amount,16))
            .setForegroundColor(ResUtils.getColor(R.color.color_E34D59))
            .create()
        )
        holder.setText(R.id.btn,"联系汽修厂")
        holder.setTextColorRes(R.id.btn,R.color.color_595959)
        holder.setBackgroundResource(R.id.btn,R.drawable.app_bg_white_stroke_radius)
    }
}
