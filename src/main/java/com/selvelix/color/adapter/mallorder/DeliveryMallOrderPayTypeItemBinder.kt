/*
 * Binds the payment-method row: shows the chosen pay type's message, or the fixed prompt text when
 * no pay type is set, and colors the text by matching the pay type's code against the messageCode
 * of JobPayType.CASH and JobPayType.CREDIT.
 */
package com.selvelix.color.adapter.mallorder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.bean.entity.DeliveryMallOrderPayTypeItem
import com.selvelix.color.bean.enums.JobPayType

class DeliveryMallOrderPayTypeItemBinder :
    BaseItemBinder<DeliveryMallOrderPayTypeItem, BaseViewHolder>() {

    override fun convert(holder: BaseViewHolder, data: DeliveryMallOrderPayTypeItem) {
        val payType = data.payType
        holder.setText(R.id.tvPayType, payType?.message ?: "选择支付方式")

        // Each of the two matched codes gets its own color; a null pay type or any other code
        // falls back to the default text color.
        holder.setTextColorRes(
            R.id.tvPayType,
            when (payType?.code) {
                JobPayType.CASH.messageCode -> R.color.color_00A870
                JobPayType.CREDIT.messageCode -> R.color.color_E34D59
                else -> R.color.color_d9000000
            }
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_repair_mall_order_pay_method_layout,
                    parent,
                    false
                )
        )
    }
}
