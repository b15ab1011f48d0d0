/*
 * Binds each paint customer record to a row of item_paint_customer_layout, showing the company,
 * the contact and phone, and the cash-paid and credit amounts as coloured spans built by
 * getSpannableString. The row button is hidden when the customer has no linked repair id;
 * otherwise it shows as a red unbind button. LoadMoreModule lets the list page in more rows.
 */
package com.selvelix.color.adapter

import android.text.SpannableStringBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.bean.dto.PaintCustomerDto
import com.selvelix.common.isNullOrZero
import com.selvelix.common.utils.AmountUtils
import com.selvelix.common.utils.ResUtils
import com.selvelix.common.utils.SpanUtils

class PaintCustomerListAdapter(list: ArrayList<PaintCustomerDto>) :
    BaseQuickAdapter<PaintCustomerDto, BaseViewHolder>(R.layout.item_paint_customer_layout, list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PaintCustomerDto) {
        holder.setText(R.id.tvName,item.companyName)
        // A null contact becomes an empty string, which leaves the two-space gap in front of the
        // phone.
        holder.setText(R.id.tvNameAndPhone,"${item.contact ?: ""}  ${item.cellphone}")
        holder.setText(R.id.tvReceivedAmount,getSpannableString("现金已付",item.cashAmount))
        holder.setText(R.id.tvCreditAmount,getSpannableString("挂账",item.creditAmount))
        
        // isNullOrZero treats a missing repair, a missing id or an id of 0 as unbound, so the
        // button is gone.
        holder.setGone(R.id.btn,item.repair?.id.isNullOrZero())
        holder.setBackgroundResource(R.id.btn,R.drawable.app_bg_e34d59_radius)
        holder.setText(R.id.btn,"解绑")
        
        
        
    }

    /**
     * The title is appended first, then the amount as formatted by AmountUtils with 16 passed, and
     * the colour is set right after the amount is appended.
     */
    private fun getSpannableString(title:String,amount:String?): SpannableStringBuilder {
        return SpanUtils().apply {
            append(title)
            append(AmountUtils.amountSmallFormatWithMark(amount,16))
            setForegroundColor(ResUtils.getColor(R.color.color_E34D59))
        }.create()
    }
}
