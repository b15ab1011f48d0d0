/*
 * Binds mall goods cards for a paged list. Each card shows the first banner image, the serial
 * number with the name, an optional tag, an optional specification and the formatted channel
 * price.
 */
package com.selvelix.color.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.bean.dto.MallGoodsDto
import com.selvelix.common.utils.AmountUtils
import com.selvelix.common.utils.ScreenUtils

class MallGoodsListAdapter (list:MutableList<MallGoodsDto>):BaseQuickAdapter<MallGoodsDto,BaseViewHolder>(R.layout.item_mall_goods_layout,list),LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: MallGoodsDto) {
        holder.getViewOrNull<ImageView>(R.id.ivAvatar)?.let {
            // Only the first banner is shown. Glide applies the 8dp rounded corners first and then
            // CenterInside, in the order given.
            Glide.with(it).load(item.banners.firstOrNull())
                .transform(RoundedCorners(ScreenUtils.dp2px(8f).toInt()), CenterInside())
                .into(it)
        }
        holder.setText(R.id.tvGoodsName,"${item.serialNo} ${item.name}")
        // The tag and specification views are hidden when their text is null or empty, and their
        // text is still set afterwards.
        holder.setGone(R.id.tvTag, item.tag.isNullOrEmpty())
        holder.setText(R.id.tvTag,item.tag)
        holder.setGone(R.id.tvGoodsSpecs, item.specification.isNullOrEmpty())
        holder.setText(R.id.tvGoodsSpecs,item.specification)
        // The channel price is formatted by AmountUtils, with 16 passed as its second argument.
        holder.setText(R.id.tvPrice,AmountUtils.amountSmallFormatWithMark(item.channelPrice,16))

    }
}
