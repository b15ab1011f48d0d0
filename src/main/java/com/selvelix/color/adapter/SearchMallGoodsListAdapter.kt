/*
 * Binds mall goods search results into a paged list. Each row shows the first banner image with
 * rounded corners, a title joined from serial number and name, a line of tag and specification,
 * and the channel price formatted with a currency mark.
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

class SearchMallGoodsListAdapter(list: ArrayList<MallGoodsDto>) :
    BaseQuickAdapter<MallGoodsDto, BaseViewHolder>(R.layout.item_search_mall_goods_layout,list),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MallGoodsDto) {
        holder.getViewOrNull<ImageView>(R.id.ivAvatar)?.apply {
            // firstOrNull yields null when there are no banners. The image is scaled to fit inside
            // the view, and its corners are rounded by 8 dp converted to pixels.
            Glide.with(this).load(item.banners.firstOrNull())
                .transform(CenterInside(), RoundedCorners(ScreenUtils.dp2px(8f).toInt()))
                .into(this)
        }
        // Fields are joined with a single space, so a null field appears as the text "null".
        holder.setText(R.id.tvGoodsName,"${item.serialNo} ${item.name}")
        holder.setText(R.id.tvGoodsSpecs,"${item.tag} ${item.specification}")
        holder.setText(R.id.tvGoodsPrice,AmountUtils.amountFormatWithMark(item.channelPrice))
    }
}
