/*
 * Binds a repair shop's bindings to paint shops into rows with avatar, company name, contact,
 * phone, address and bind status. Bound rows use dark text and hide the right-hand button and its
 * gap. Any other status greys the text and shows them. Rows without a paint return early, leaving
 * the recycled content in place.
 */
package com.selvelix.color.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.bean.dto.PaintRepairBindDto
import com.selvelix.color.bean.enums.PaintRepairBindStatus
import com.selvelix.common.utils.ScreenUtils

class RepairBindPaintListAdapter :
    BaseQuickAdapter<PaintRepairBindDto, BaseViewHolder>(R.layout.item_my_bind_paint_layout) {
    override fun convert(holder: BaseViewHolder, item: PaintRepairBindDto) {
        val paint = item.paint ?: return
        holder.getViewOrNull<ImageView>(R.id.ivAvatar)?.apply {
            // Glide ties the request to this view's lifecycle. The avatar is fitted inside the
            // view first, then its corners are rounded with a 24dp radius.
            Glide.with(this).load(paint.avatar)
                .transform(
                    CenterInside(),
                    RoundedCorners(ScreenUtils.dp2px(24f).toInt())
                )
                .into(this)
        }
        // isBound is true only for the BOUND code, so a null status counts as not bound.
        val isBound = item.status?.code == PaintRepairBindStatus.BOUND.messageCode
        holder.setText(R.id.tvName, paint.companyName)
        holder.setTextColorRes(R.id.tvName,if (isBound) R.color.color_262626 else R.color.color_BFBFBF)
        holder.setText(R.id.tvBindStatus, item.status?.message)
        // Only UNBOUND is shown in red. Every other status, including null, uses dark grey,
        // whatever isBound is.
        holder.setTextColorRes(R.id.tvBindStatus, if(item.status?.code == PaintRepairBindStatus.UNBOUND.messageCode) R.color.color_E34D59 else R.color.color_595959)
        holder.setText(R.id.tvContact, paint.contact)
        holder.setTextColorRes(R.id.tvContact, if (isBound) R.color.color_595959 else R.color.color_BFBFBF)
        holder.setText(R.id.tvCellphone, paint.cellphone)
        holder.setTextColorRes(R.id.tvCellphone, if (isBound) R.color.color_595959 else R.color.color_BFBFBF)
        holder.setText(R.id.tvAddress, paint.details)
        holder.setTextColorRes(R.id.tvAddress, if (isBound) R.color.color_595959 else R.color.color_BFBFBF)

        // setGone(true) hides the view, so the action button and gap appear only on rows that are
        // not bound.
        holder.setGone(R.id.btnRight, isBound)
        holder.setGone(R.id.viewGap, isBound)
    }
}
