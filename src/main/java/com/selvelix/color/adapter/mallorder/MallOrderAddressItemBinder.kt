/*
 * Binds the delivery address card with company name, address detail, and contact plus cellphone
 * joined by one space.
 */
package com.selvelix.color.adapter.mallorder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.bean.dto.AddressDto
import com.selvelix.common.utils.ResUtils

class MallOrderAddressItemBinder : BaseItemBinder<AddressDto, BaseViewHolder>() {

    override fun convert(holder: BaseViewHolder, data: AddressDto) {
        holder.setText(R.id.tvStoreName, data.companyName)
        holder.setText(R.id.tvAddress, data.detail)
        holder.setText(R.id.tvNameAndPhone, "${data.contact} ${data.cellphone}")
        // The right-arrow drawable appears only when the address is changeable; passing null
        // otherwise clears an arrow left on a recycled view, and the safe call skips layouts
        // without the store-name view.
        holder.getViewOrNull<TextView>(R.id.tvStoreName)?.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            data.changeable.let { if (it) ResUtils.getDrawable(R.drawable.icon_arrow_right) else null },
            null
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_mall_order_address_layout, parent, false)
        )
    }
}
