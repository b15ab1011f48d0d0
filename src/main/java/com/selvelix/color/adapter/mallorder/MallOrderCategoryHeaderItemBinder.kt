/*
 * Binds a goods-category section header whose title is the category name, empty when the category
 * is null, followed by the count in parentheses only when it is above zero: a count of 3 gives
 * Name(3) and a count of 0 gives just Name.
 */
package com.selvelix.color.adapter.mallorder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.bean.entity.MallGoodsHeaderSectionEntity
import com.selvelix.common.utils.SpanUtils

class MallOrderCategoryHeaderItemBinder : BaseItemBinder<MallGoodsHeaderSectionEntity, BaseViewHolder>() {

    override fun convert(holder: BaseViewHolder, data: MallGoodsHeaderSectionEntity) {
        holder.setText(
            R.id.tvCategoryTitle,
            SpanUtils()
                .append(data.goodsCategory?.name ?: "")
                .append(if (data.count > 0) "(${data.count})" else "")
                .setFontSize(12, true)
                .create()
        )
        // The subtitle is hidden on every bind, so this header never shows it.
        holder.setVisible(R.id.tvSubtitle, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_mall_goods_header_layout,
                    parent,
                    false
                )
        )
    }
}
