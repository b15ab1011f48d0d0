package com.selvelix.color.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.bean.dto.AddressDto

/**
 * Binds AddressDto rows into item_address_layout; convert writes no field of the item.
 */
class AddressAdapter(data: ArrayList<AddressDto>) :
    BaseQuickAdapter<AddressDto, BaseViewHolder>(R.layout.item_address_layout, data) {

    override fun convert(holder: BaseViewHolder, item: AddressDto) {

    }
}
