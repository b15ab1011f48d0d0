/*
 * Binds paged history rows of collected formulas: a display name (empty when null), a vehicle line
 * built by StringsUtils with year 0 and isReturnDefaultValue set, and the prepared time
 * reformatted by replaceTimeString.
 */
package com.selvelix.color.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.bean.dto.JobHistoryQueryDto
import com.selvelix.color.replaceTimeString
import com.selvelix.color.utils.StringsUtils

class CollectFormulaAdapter(list: ArrayList<JobHistoryQueryDto>) :
    BaseQuickAdapter<JobHistoryQueryDto, BaseViewHolder>(R.layout.item_collect_formula_layout, list),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: JobHistoryQueryDto) {
        holder.setText(
            R.id.tvColorName,item.displayName?:""
        )
        holder.setText(
            R.id.tvVehicle,
            StringsUtils.handleVehicleSpecString(item.vehicleSpec, 0, colorCode = item.colorCode,isReturnDefaultValue = true)
        )
        // A null preparedDatetime skips the reformat and sets null text on the view.
        holder.setText(
            R.id.tvDateTime,
            item.preparedDatetime?.replaceTimeString()
        )

    }
}
