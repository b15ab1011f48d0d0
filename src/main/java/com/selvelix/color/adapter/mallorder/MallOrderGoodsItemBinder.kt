/*
 * Binds one ordered goods row: banner image, name with serial number, tag with specification,
 * formatted channel price per unit and quantity. It then picks the row background from the owning
 * MallOrderDetailAdapter.
 */
package com.selvelix.color.adapter.mallorder

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.bean.dto.MallOrderGoodsDto
import com.selvelix.common.utils.AmountUtils
import com.selvelix.common.utils.ResUtils
import com.selvelix.common.utils.ScreenUtils

class MallOrderGoodsItemBinder : BaseItemBinder<MallOrderGoodsDto, BaseViewHolder>() {

    override fun convert(holder: BaseViewHolder, data: MallOrderGoodsDto) {
        // Rows whose mallGoods is null get nothing bound and keep whatever the view showed before.
        val mallGoods = data.mallGoods ?: return
        // The first banner, or null for an empty banner list, is loaded centered inside the view
        // and clipped to 8 dp corners converted to pixels.
        val url = mallGoods.banners.firstOrNull()
        holder.getViewOrNull<ImageView>(R.id.ivAvatar)?.let {
            Glide.with(it)
                .load(url)
                .transform(CenterInside(), RoundedCorners(ScreenUtils.dp2px(8f).toInt()))
                .into(it)
        }

        holder.setText(R.id.tvGoodsName, "${mallGoods.name}(${mallGoods.serialNo})")
        holder.setText(R.id.tvGoodsSpecs, "${mallGoods.tag} ${mallGoods.specification}")
        val channelPrice = mallGoods.channelPrice
        holder.setText(
            R.id.tvGoodsPrice,
            "${AmountUtils.amountFormatWithMark(channelPrice)}/${mallGoods.unit}"
        )
        // A null count is shown as 1.
        holder.setText(R.id.tvCount, data.count?.toString() ?: "1")
        val itemView = holder.itemView
        // Outside a MallOrderDetailAdapter this is false, so the row stays plain white.
        val isLast = (adapter as? MallOrderDetailAdapter)?.isLastForSelection(holder) == true
        // Both branches assign a background, so a recycled view does not keep the rounded one; the
        // last row of a run gets the bottom-rounded drawable.
        itemView.background = if (isLast) {
            ResUtils.getDrawable(R.drawable.app_bg_bottom_half_radius_8)
        } else {
            ColorDrawable(Color.WHITE)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_order_goods_layout, parent, false)
        )
    }
}
