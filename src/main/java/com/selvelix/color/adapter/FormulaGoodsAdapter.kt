/*
 * Binds one list row per FormulaDetailDto, showing the goods serial number and name (empty when
 * goods is null) and the weight followed by "g" in the count field.
 */
package com.selvelix.color.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.bean.dto.FormulaDetailDto

class FormulaGoodsAdapter(list: ArrayList<FormulaDetailDto>) : BaseQuickAdapter<FormulaDetailDto, BaseViewHolder>(
    R.layout.item_job_history_goods_layout, list
) {
    override fun convert(holder: BaseViewHolder, item: FormulaDetailDto) {
        with(holder) {
            setText(R.id.tvGoodsSerialNo, item.goods?.serialNo ?: "")
            setText(R.id.tvGoodsName, item.goods?.name ?: "")
            setText(R.id.etCount, "${item.weight}g")
        }
    }
}
