/*
 * Binds searched paint shop users into a paged list. Each row shows an avatar, company name,
 * address, a certification badge and a cooperation button. The badge's text, colour and background
 * all follow the certification flag. The button's label, enabled state and colour all follow
 * whether a bind is already pending or done.
 */
package com.selvelix.color.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.bean.dto.UserDto
import com.selvelix.color.bean.enums.PaintRepairBindStatus
import com.selvelix.common.utils.ScreenUtils

class SearchPaintListAdapter(list: ArrayList<UserDto>) :
    BaseQuickAdapter<UserDto, BaseViewHolder>(R.layout.item_search_paint_layout,list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: UserDto) {
        holder.getViewOrNull<ImageView>(R.id.ivAvatar)?.apply {
            // The placeholder covers the time before the avatar loads. A 24 dp corner radius
            // rounds the cropped image.
            Glide.with(this).load(item.avatar)
                .placeholder(R.drawable.icon_person_placeholder)
                .transform(CenterCrop(), RoundedCorners(ScreenUtils.dp2px(24f).toInt()))
                .into(this)
        }
        holder.setText(R.id.tvName,item.companyName)
        // The label, text colour and background below all switch on the same certification flag,
        // so they always agree.
        holder.setText(R.id.tvStatus,if (item.certification) "已认证" else "未认证")
        holder.setTextColorRes(R.id.tvStatus,if (item.certification) R.color.color_00A870 else R.color.color_E34D59)
        holder.setBackgroundResource(R.id.tvStatus,if (item.certification) R.drawable.app_bg_e8f8f2_radius
                                    else R.drawable.app_bg_fdecee_radius)
        holder.setText(R.id.tvAddress,item.details)
        // True only when the bind status code equals applying or bound. A null bindStatus gives
        // false, so the button stays active.
        val hasApply = item.bindStatus?.code == PaintRepairBindStatus.APPLYING.messageCode ||
                item.bindStatus?.code == PaintRepairBindStatus.BOUND.messageCode
        holder.setText(R.id.btnRight,if (hasApply) "已申请" else "申请合作")
        // Once a bind has been applied for, the button is disabled and greyed out, so no second
        // request can be made from this row.
        holder.setEnabled(R.id.btnRight,!hasApply)
        holder.setTextColorRes(R.id.btnRight,if (hasApply) R.color.color_BFBFBF else R.color.color_d9000000)
    }
}
