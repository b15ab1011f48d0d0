/*
 * Binds job rows for a paged list with load-more support. Each row shows the plate number, a
 * combined vehicle-spec line, a colored status badge, the VIN, a color swatch and the preparation
 * time.
 */
package com.selvelix.color.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.bean.dto.JobQueryDto
import com.selvelix.color.bean.enums.JobStatus
import com.selvelix.color.replaceTimeString
import com.selvelix.color.utils.StringsUtils
import com.selvelix.color.view.ColorImageView
import com.selvelix.common.utils.ResUtils
import com.selvelix.common.view.CornerTextView

class JobListAdapter (data:ArrayList<JobQueryDto>):BaseQuickAdapter<JobQueryDto,BaseViewHolder>(R.layout.item_job_layout,data),LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: JobQueryDto) {
        holder.setText(R.id.tvColorName,item.plateNo?:"")
        // The model, year and color code are merged into one string, and the whole spec row is
        // hidden when that string is empty or null.
        val vehicleSpec = StringsUtils.handleVehicleSpecString(item.vehicleSpec, item.year, item.colorCode)
        holder.setText(R.id.tvVehicleSpec,vehicleSpec)
        holder.setGone(R.id.llVehicleSpec,vehicleSpec.isNullOrEmpty())
        holder.getViewOrNull<CornerTextView>(R.id.tvStatus)?.apply {
            // Only a FINISHED status gets green text on a light green fill. Every other status,
            // including a null status, gets red text on a light red fill.
            val textColor = if(item.status?.code==JobStatus.FINISHED.messageCode ) ResUtils.getColor(R.color.color_00A870)
            else ResUtils.getColor(R.color.color_E34D59)
            val background = if(item.status?.code==JobStatus.FINISHED.messageCode ) ResUtils.getColor(R.color.color_e8f8f2)
            else ResUtils.getColor(R.color.color_fdecee)
            setTextColor(textColor)
            setMSolidColor(background)
            text = item.status?.message
        }
        holder.setText(R.id.tvVin,"VIN:${item.vin}")
        // The swatch is drawn from the three angle readings of the item, in the order 15, 45 and
        // 110.
        holder.getViewOrNull<ColorImageView>(R.id.ivColor)?.apply {
            renderColors(item.angle15,item.angle45,item.angle110)
        }
        holder.setText(R.id.tvDataTime,item.preparedDatetime.replaceTimeString())
        // The type label is always the same string resource, whatever the item holds.
        holder.setText(R.id.tvType,R.string.spray_order)

    }
}
