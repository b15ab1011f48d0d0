/*
 * Shows vehicle brand or model names as rows, and finds the first row whose name hint starts with
 * a given letter so the list can jump to it.
 */
package com.selvelix.color.bottomsheet

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.bean.WordsBean
import com.selvelix.color.bean.dto.VehicleBrandDto
import com.selvelix.color.bean.dto.VehicleModelDto

/***
 * 车辆列表适配器
 */
class BrandListAdapter<T> :
    BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_choose_brand_layout) {

    /**
     * Rows of any other type get no text set.
     */
    override fun convert(holder: BaseViewHolder, item: T) {
        when (item) {
            is VehicleBrandDto -> {
                holder.setText(R.id.textView, item.name)
            }
            is VehicleModelDto -> {
                holder.setText(R.id.textView, item.name)
            }
        }
    }

    /**
     * Returns the index of the first row whose nameHint's first character equals words.name, e.g.
     * a hint starting with "B" matches "B"; null or empty hints never match, and -1 means no
     * match.
     */
    fun findFirstIndexPosition(words: WordsBean): Int {
        data.forEachIndexed { index, item ->
            when(item) {
                is VehicleBrandDto -> {
                    if (words.name == item.nameHint?.firstOrNull()?.toString()) {
                        return index
                    }
                }
                is VehicleModelDto -> {
                    if (words.name == item.nameHint?.firstOrNull()?.toString()) {
                        return index
                    }
                }
            }
        }
        return -1
    }
}
