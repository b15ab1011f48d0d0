/*
 * Binds paged work-order query rows. The plate text comes from the item's own spannable builder,
 * the vehicle line from StringsUtils combining spec, year and colour code, and the status message
 * gets a colour picked by its code.
 */
package com.selvelix.color.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.bean.dto.WorkOrderQueryDto
import com.selvelix.color.bean.enums.WorkOrderStatus
import com.selvelix.color.utils.StringsUtils

class AddServiceListAdapter(data: ArrayList<WorkOrderQueryDto>) :
    BaseQuickAdapter<WorkOrderQueryDto, BaseViewHolder>(R.layout.item_add_service_layout, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: WorkOrderQueryDto) {
        holder.setText(R.id.tvPlateNo, item.getWorkerOrderSpannableString())
        holder.setText(
            R.id.tvVehicleSpec,
            StringsUtils.handleVehicleSpecString(
                item.vehicleSpec, item.year, item.colorCode
            )
        )
        holder.setText(R.id.tvStatus, item.status?.message)
        // Only the SPRAYED code gets the first colour and every other code gets the second, so a
        // recycled view is always recoloured.
        if (item.status?.code == WorkOrderStatus.SPRAYED.messageCode) {
            holder.setTextColorRes(R.id.tvStatus, R.color.color_00A870)
        } else {
            holder.setTextColorRes(R.id.tvStatus, R.color.color_E34D59)
        }
    }
}
