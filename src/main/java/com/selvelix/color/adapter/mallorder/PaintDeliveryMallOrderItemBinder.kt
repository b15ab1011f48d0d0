/*
 * Binds a paint-delivery order row. It runs the shared base binding first, then fills the paint
 * company block and the pay type. It reuses the repair order layout. Unlike the repair binder, it
 * sets fixed visibility: the paint container is always hidden and the title always shown, whatever
 * the DTO holds.
 */
package com.selvelix.color.adapter.mallorder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.bean.dto.MallOrderDto
import com.selvelix.color.bean.entity.PaintDeliveryOrderInfoItem

class PaintDeliveryMallOrderItemBinder : MallOrderInfoItemBinder<PaintDeliveryOrderInfoItem>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_repair_mall_order_info_layout,
            parent, false
        )
        return BaseViewHolder(view)
    }

    override fun convertItem(holder: BaseViewHolder, item: MallOrderDto, isExpand: Boolean) {
        super.convertItem(holder, item, isExpand)

        // The paint container is hidden even when item.paint is set, so the company, address and
        // contact texts below are filled but not on screen.
        holder.setGone(R.id.llPaintContainer, true)
        holder.setGone(R.id.tvTitle, false)
        holder.setText(R.id.tvPaintCompanyName, item.paint?.companyName)
        holder.setText(R.id.tvPaintAddress, item.paint?.details)
        holder.setText(
            R.id.tvPaintContact,
            "${item.paint?.contact} ${item.paint?.cellphone}"
        )
        // Pay type shows only when the order has one and the row is expanded.
        holder.setGone(R.id.llPayType, item.payType == null || !isExpand)
        holder.setText(R.id.tvPayType, item.payType?.message)
    }
}
