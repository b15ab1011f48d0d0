/*
 * Binds goods search results into a paged list, showing each item's serial number and name. It
 * takes no initial list, so rows exist only once data is supplied to the adapter.
 */
package com.selvelix.color.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.bean.dto.GoodsDto

class SearchGoodsAdapter : BaseQuickAdapter<GoodsDto, BaseViewHolder>(R.layout.item_search_goods_layout), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: GoodsDto) {
        holder.setText(R.id.tvGoodsSerialNo,item.serialNo)
        holder.setText(R.id.tvGoodsName,item.name)
    }
}
