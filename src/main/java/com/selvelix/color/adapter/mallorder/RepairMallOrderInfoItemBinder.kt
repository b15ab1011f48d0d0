/*
 * Binds a repair mall order row with the shared base fields plus the paint company block and pay
 * type. It inflates the repair order layout, which the paint-delivery binder also uses.
 */
package com.selvelix.color.adapter.mallorder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.bean.dto.MallOrderDto
import com.selvelix.color.bean.entity.RepairMallOrderInfoItem

class RepairMallOrderInfoItemBinder : MallOrderInfoItemBinder<RepairMallOrderInfoItem>() {
    override fun convertItem(holder: BaseViewHolder, item: MallOrderDto, isExpand: Boolean) {
        super.convertItem(holder, item, isExpand)
        // Exactly one of the paint container and tvTitle is visible. The container shows when the
        // order carries paint details; otherwise the title shows.
        holder.setGone(R.id.llPaintContainer, item.paint == null)
        holder.setGone(R.id.tvTitle, item.paint != null)
        holder.setText(R.id.tvPaintCompanyName, item.paint?.companyName)
        holder.setText(R.id.tvPaintAddress, item.paint?.details)
        // The contact line joins contact and cellphone with a space.
        holder.setText(
            R.id.tvPaintContact,
            "${item.paint?.contact} ${item.paint?.cellphone}"
        )
        // Pay type shows only when present and the row is expanded. It is hidden when collapsed
        // even if set.
        holder.setGone(R.id.llPayType, item.payType == null || !isExpand)
        holder.setText(R.id.tvPayType, item.payType?.message)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_repair_mall_order_info_layout,
            parent, false
        )
        return BaseViewHolder(view)
    }
}
