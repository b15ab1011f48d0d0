/*
 * Binds repair-shop bindings into load-more rows showing the shop's company name, its contact and
 * phone, and two red amount lines. A row whose repair is null returns early and keeps whatever its
 * recycled view last showed.
 */
package com.selvelix.color.adapter

import android.text.SpannableStringBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.bean.dto.PaintRepairBindDto
import com.selvelix.common.utils.AmountUtils
import com.selvelix.common.utils.ResUtils
import com.selvelix.common.utils.SpanUtils

class RepairApplyListAdapter(list: MutableList<PaintRepairBindDto>) :
    BaseQuickAdapter<PaintRepairBindDto, BaseViewHolder>(R.layout.item_paint_customer_layout, list),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PaintRepairBindDto) {
        val paintCustomer = item.repair ?: return
        holder.setText(R.id.tvName, paintCustomer.companyName)
        // A null contact or cellphone is printed by the string template as the text "null".
        holder.setText(R.id.tvNameAndPhone, "${paintCustomer.contact} ${paintCustomer.cellphone}")
        // Both amount lines are built from the fixed string "0", not from any field of the item.
        holder.setText(R.id.tvReceivedAmount, getSpannableString("现金已付", "0"))
        holder.setText(R.id.tvCreditAmount, getSpannableString("挂账", "0"))
        holder.setGone(R.id.btn,false)
    }

    /**
     * The title is appended first and the formatted amount second. The colour setter follows the
     * amount append, so the amount part is the one coloured red.
     */
    private fun getSpannableString(title: String, amount: String): SpannableStringBuilder {
        val amountString = AmountUtils.amountSmallFormatWithMark(amount, 16)
        return SpanUtils().append(title)
                .append(amountString).setForegroundColor(ResUtils.getColor(R.color.color_E34D59))
                .create()
    }
}
