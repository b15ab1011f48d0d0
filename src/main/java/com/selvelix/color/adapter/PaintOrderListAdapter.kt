/*
 * Binds paint-mixing job query results into list rows that support load-more paging. Each row's
 * swipe, pay-type, total and settle-button styling is worked out from the job's status, pay type,
 * pay status and amount. Every field is set again on each bind, so a recycled row does not keep
 * styling from an earlier job.
 */
package com.selvelix.color.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.replaceTimeString
import com.selvelix.color.bean.dto.JobQueryDto
import com.selvelix.color.bean.enums.JobPayType
import com.selvelix.color.bean.enums.JobStatus
import com.selvelix.color.bean.enums.SettlementProgress
import com.selvelix.common.utils.AmountUtils
import com.selvelix.common.utils.ResUtils
import com.selvelix.common.utils.SpanUtils
import com.selvelix.common.view.SwipeMenuLayout

class PaintOrderListAdapter(list: ArrayList<JobQueryDto>) :
    BaseQuickAdapter<JobQueryDto, BaseViewHolder>(R.layout.item_paint_mix_job_layout, list),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: JobQueryDto) {
        // The ignore button is hidden on every row, whatever the job holds.
        holder.setGone(R.id.btnIgnore, true)
        (holder.getViewOrNull<SwipeMenuLayout>(R.id.swipeMenuLayout))?.apply {
            // Finished jobs cannot be swiped open. A null status never equals the finished code,
            // so such jobs stay swipeable.
            isSwipeable = item.status?.code != JobStatus.FINISHED.messageCode
        }
        holder.setText(R.id.tvSerialNo,
            SpanUtils().append("调色").setBold().append(" ").append(item.serialNo ?: "").create())
        // A missing, empty or NA pay type shows the placeholder label instead of the enum message.
        holder.setText(R.id.tvPayType,
            (if (item.payType?.code.isNullOrEmpty() || item.payType?.code == JobPayType.NA.messageCode) "支付方式" else item.payType?.message))
        holder.setTextColorRes(
            R.id.tvPayType,
            when (item.payType?.code) {
                // Cash is green and credit is red. Any other code, including null, falls through
                // to grey.
                JobPayType.CASH.messageCode -> R.color.color_00A870
                JobPayType.CREDIT.messageCode -> R.color.color_E34D59
                else -> R.color.color_8c8c8c
            }
        )
        holder.setText(R.id.tvPaintCustomer, item.paintCustomer?.companyName ?: "")
        holder.setText(R.id.tvTime, item.preparedDatetime.replaceTimeString())
        holder.setText(R.id.tvTotalMoney, SpanUtils().append("共计").append(
            AmountUtils.amountSmallFormatWithMark(item.amount, 16)
        ).setForegroundColor(ResUtils.getColor(R.color.color_E34D59)).create())

        // Only the settled progress code counts as settled. A null pay status counts as unsettled,
        // so the button reads "结清" on the green background with white text.
        val isSettento = item.payStatus?.code == SettlementProgress.SETTLED.messageCode
        holder.setText(R.id.btn, if (isSettento) "已结清" else "结清")
        holder.setBackgroundResource(
            R.id.btn,
            if (isSettento) R.drawable.app_bg_f5f5f5_radius else R.drawable.app_bg_00a870_radius
        )
        holder.setTextColorRes(R.id.btn, if (isSettento) R.color.color_595959 else R.color.white)
    }
}
