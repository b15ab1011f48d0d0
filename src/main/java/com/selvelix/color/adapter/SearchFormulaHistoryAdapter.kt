/*
 * Shows each saved formula search history entry as a tag holding its keywords, using one fixed row
 * layout with a list passed in at construction.
 */
package com.selvelix.color.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.room.SearchHistoryEntity

class SearchFormulaHistoryAdapter(list: ArrayList<SearchHistoryEntity>) : BaseQuickAdapter<SearchHistoryEntity, BaseViewHolder>
        (R.layout.item_search_formula_history_layout, list) {


    override fun convert(holder: BaseViewHolder, item: SearchHistoryEntity) {

        holder.setText(R.id.tvTag, item.keywords)
    }
}
