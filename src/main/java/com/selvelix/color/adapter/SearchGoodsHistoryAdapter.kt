/*
 * Shows each saved goods search history entry as a tag holding its keywords. It reuses the formula
 * history row layout, so both history lists look the same.
 */
package com.selvelix.color.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.room.goods.SearchGoodsHistoryEntity

class SearchGoodsHistoryAdapter(list: ArrayList<SearchGoodsHistoryEntity>) :
    BaseQuickAdapter<SearchGoodsHistoryEntity, BaseViewHolder>
        (R.layout.item_search_formula_history_layout, list) {

    override fun convert(holder: BaseViewHolder, item: SearchGoodsHistoryEntity) {

        holder.setText(R.id.tvTag, item.keywords)
    }
}
