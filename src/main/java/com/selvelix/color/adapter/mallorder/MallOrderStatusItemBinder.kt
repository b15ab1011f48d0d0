/*
 * Binds an order-status row. tvStatus shows the status message. A done icon goes at its start only
 * for the finished status. The text takes one colour for the two waiting statuses and another for
 * every other code. The binder inflates its own layout in onCreateViewHolder.
 */
package com.selvelix.color.adapter.mallorder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.bean.entity.MallOrderStatusItem
import com.selvelix.color.bean.enums.MallOrderStatus
import com.selvelix.common.utils.ResUtils

class MallOrderStatusItemBinder: BaseItemBinder<MallOrderStatusItem, BaseViewHolder>() {
    override fun convert(holder: BaseViewHolder, data: MallOrderStatusItem) {
        // A row with no status binds nothing.
        val item = data.status ?: return

        holder.setText(R.id.tvStatus, item.message)
        // Every slot is set on each bind, with null for the other three slots and for the start
        // slot when the status is not finished. So a reused view drops icons from an earlier row.
        holder.getViewOrNull<TextView>(R.id.tvStatus)
            ?.setCompoundDrawablesWithIntrinsicBounds(
                if (item.code == MallOrderStatus.FINISHED.messageCode) {
                    ResUtils.getDrawable(R.drawable.icon_mall_order_done)
                } else null,
                null,
                null,
                null
            )
        // Both branches set a colour, so a reused view never keeps the previous row's colour. For
        // example, a waiting-for-delivery code gets the first colour and a finished code gets the
        // second.
        holder.setTextColorRes(
            R.id.tvStatus,
            if (item.code == MallOrderStatus.WAITING_FOR_PAY.messageCode || item.code == MallOrderStatus.WAITING_FOR_DELIVERY.messageCode) {
                R.color.color_E34D59
            } else {
                R.color.color_d9000000
            }
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_paint_mall_order_status_layout,
            parent,
            false
        )
        return BaseViewHolder(view)
    }

}
