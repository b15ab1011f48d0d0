/*
 * Shows a goods description as a vertical list of images. Each item is an image source string that
 * Glide loads into the row's ImageView.
 */
package com.selvelix.color.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R

/**
 * 商品详情描述图片列表适配器
 */
class MallGoodsDetailAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_goods_detail_instruction_layout) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getViewOrNull<ImageView>(R.id.imageView)?.let {
            // Glide.with(view) ties the request to that view, so a recycled row gets its earlier
            // load replaced by the new one.
            Glide.with(it).load(item).into(it)
        }
    }
}
