package com.selvelix.color.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.bean.dto.AddressDto

/**
 * Binds AddressDto rows into item_address_layout: the contact with the phone, and the full address.
 */
class AddressAdapter(data: ArrayList<AddressDto>) :
    BaseQuickAdapter<AddressDto, BaseViewHolder>(R.layout.item_address_layout, data) {

    override fun convert(holder: BaseViewHolder, item: AddressDto) {
        holder.setText(R.id.tvNameAndPhone, "${item.contact ?: ""} ${item.cellphone ?: ""}")
        holder.setText(R.id.tvDetailAddress, item.detail)
    }
}
