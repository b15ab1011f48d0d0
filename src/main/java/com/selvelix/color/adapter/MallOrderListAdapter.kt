/*
 * Binds purchase-order rows for a paged list. It builds a bold prefix before the serial number and
 * one rounded chip per category. The status code then picks the status text and color, and the
 * action button's label, background and text color. The class is open so that subclasses can
 * change this binding.
 */
package com.selvelix.color.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.bean.dto.MallOrderDto
import com.selvelix.color.bean.enums.MallOrderStatus
import com.selvelix.color.replaceTimeString
import com.selvelix.common.utils.ResUtils
import com.selvelix.common.utils.SpanUtils
import com.selvelix.common.view.SwipeMenuLayout

open class MallOrderListAdapter(list:ArrayList<MallOrderDto>):BaseQuickAdapter<MallOrderDto, BaseViewHolder>(R.layout.item_purchase_job_layout,list),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MallOrderDto) {
        // The ignore button is always hidden in this list.
        holder.setGone(R.id.btnIgnore,true)
        // Swiping is allowed only when the status code is missing or empty, or when the order is
        // waiting for payment.
        val isEnable = item.status?.code.isNullOrEmpty() || item.status?.code == MallOrderStatus.WAITING_FOR_PAY.messageCode
        holder.getViewOrNull<SwipeMenuLayout>(R.id.swipeMenuLayout)?.setSwipeable(isEnable)
        holder.setText(R.id.tvSerialNo,SpanUtils().apply {
            append("采购")
            setBold()
            append(" ")
        }.append(item.serialNo?:"").create())
        holder.setText(R.id.tvCommpanyName,item.preparedBy?.companyName ?: "")
        val builder = SpannableStringBuilder()
        var startIndex = 0
        item.categories.forEach {
            // Each category is followed by a space that lies outside its chip span. For example,
            // with "AB" and "CDE" the spans cover 0–2 and 3–6 of "AB CDE ".
            val endIndex = startIndex + it.length
            val colorSpan = SpanUtils.RoundBackgroundColorSpan(
                it,
                12f,
                ResUtils.getColor(R.color.color_8c8c8c),
                10f,
                0,
                intArrayOf(ResUtils.getColor(R.color.color_f5f5f5)),
                4f,
                8f,
                8f,
                2f,
                2f
            )
            builder.append("$it ").setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // Add one for the separating space, so the next span starts right after it.
            startIndex += it.length + 1
        }
        holder.setText(R.id.tvCategories,builder)
        holder.setText(R.id.tvTime,item.preparedDatetime.replaceTimeString())
        // A refunded status gets a fixed parenthesized suffix after its message. Any other status
        // shows its message as it is.
        holder.setText(R.id.tvStatus,if(item.status?.code==MallOrderStatus.REFUNDED.messageCode) item.status?.message+"(原路返回)" else item.status?.message)
        // The status text is red for the waiting-for-payment, waiting-for-delivery and refunded
        // states, and the default dark color otherwise.
        holder.setTextColorRes(R.id.tvStatus, if(item.status?.code == MallOrderStatus.WAITING_FOR_PAY.messageCode || item.status?.code == MallOrderStatus.WAITING_FOR_DELIVERY.messageCode || item.status?.code == MallOrderStatus.REFUNDED.messageCode) R.color.color_E34D59 else R.color.color_d9000000)

        // Each known status maps to a fixed button label. Any other status, including null, leaves
        // the label empty.
        holder.setText(R.id.btn,if(item.status?.code == MallOrderStatus.WAITING_FOR_PAY.messageCode) "立即支付" else if(item.status?.code == MallOrderStatus.WAITING_FOR_DELIVERY.messageCode) "联系以诺行" else if(item.status?.code == MallOrderStatus.WAITING_FOR_GOODS.messageCode) "确认收货" else if(item.status?.code == MallOrderStatus.REFUNDED.messageCode) "重新下单" else if(item.status?.code == MallOrderStatus.FINISHED.messageCode) "已完成" else "")
        // A status with no match falls back to the same teal background used for the
        // waiting-for-goods and refunded states.
        holder.setBackgroundResource(R.id.btn,if(item.status?.code == MallOrderStatus.WAITING_FOR_PAY.messageCode) R.drawable.app_bg_e34d59_radius else if(item.status?.code == MallOrderStatus.WAITING_FOR_DELIVERY.messageCode) R.drawable.app_bg_white_stroke_radius else if(item.status?.code == MallOrderStatus.WAITING_FOR_GOODS.messageCode) R.drawable.app_bg_18bcbc_radius else if(item.status?.code == MallOrderStatus.REFUNDED.messageCode) R.drawable.app_bg_18bcbc_radius else if(item.status?.code == MallOrderStatus.FINISHED.messageCode) R.drawable.app_bg_f5f5f5_radius else R.drawable.app_bg_18bcbc_radius)
        // Finished and waiting-for-delivery orders use gray button text, and all other states use
        // white.
        holder.setTextColorRes(R.id.btn, if(item.status?.code == MallOrderStatus.FINISHED.messageCode || item.status?.code == MallOrderStatus.WAITING_FOR_DELIVERY.messageCode) R.color.color_595959 else R.color.white)
    }
}
