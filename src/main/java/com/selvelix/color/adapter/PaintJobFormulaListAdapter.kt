/*
 * Binds formula query results to rows: a paint-type badge, the colour name and serial, a vehicle
 * spec line, a preview of three angle colours, and the formatted prepared time. Text formatting is
 * delegated to StringsUtils and replaceTimeString. The preview view decides whether anything is
 * shown at all.
 */
package com.selvelix.color.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.bean.dto.FormulaQueryDto
import com.selvelix.color.bean.enums.PaintType
import com.selvelix.color.replaceTimeString
import com.selvelix.color.utils.StringsUtils
import com.selvelix.color.view.ColorImageView

class PaintJobFormulaListAdapter(list: ArrayList<FormulaQueryDto>) : BaseQuickAdapter<FormulaQueryDto, BaseViewHolder>(
    R.layout.item_paint_job_formula_layout, list
) {
    override fun convert(holder: BaseViewHolder, item: FormulaQueryDto) {
        holder.getViewOrNull<TextView>(R.id.tvPaintType)?.apply {
            text = item.paintType?.message
            // Only the SELVELIX_WATER code gets the Selvelix background. A null paint type or any other
            // code falls to the other background.
            setBackgroundResource(if (item.paintType?.code == PaintType.SELVELIX_WATER.messageCode)  R.drawable.app_bg_selvelix_formula else R.drawable.app_bg_bsf_water_formula)
        }

        holder.setText(
            R.id.tvColorName,
            StringsUtils.handleColorCodeAndName(item.colorName, item.colorSerialNo)
        )
        holder.setText(
            R.id.tvVehicle,
            StringsUtils.handleVehicleSpecString(item.vehicleSpec, item.year, item.colorCode, true)
        )
        // renderColors reports whether it drew anything from the 15, 45 and 110 angle values. When
        // it did not, both the preview and the ivLarge view are hidden, so the two always show or
        // hide together.
        holder.getViewOrNull<ColorImageView>(R.id.imageView)?.apply {
            val rendered = renderColors(item.angle15, item.angle45, item.angle110)
            visibility = if (rendered) View.VISIBLE else View.GONE
            holder.setGone(R.id.ivLarge, !rendered)
        }
        holder.setText(R.id.tvDateTime,item.preparedDatetime.replaceTimeString())


    }
}
