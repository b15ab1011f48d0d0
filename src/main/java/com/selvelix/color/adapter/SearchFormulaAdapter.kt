/*
 * Binds formula search results into a paged list, where each row shows the colour name, a coloured
 * type tag with a source label, the vehicle spec and a usage summary. One isOpenCompare flag
 * applies to every row. It narrows the name's maximum width and shows the check icon. Calling
 * setIsOpenCompare changes the flag, clears every item's selection when compare is turned off, and
 * rebinds the whole list so that all rows pick up the change.
 */
package com.selvelix.color.adapter

import android.text.SpannableStringBuilder
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.bean.dto.FormulaQueryDto
import com.selvelix.color.bean.enums.FormulaStatus
import com.selvelix.color.bean.enums.FormulaType
import com.selvelix.color.utils.StringsUtils
import com.selvelix.common.utils.ResUtils
import com.selvelix.common.utils.ScreenUtils
import com.selvelix.common.utils.SpanUtils
import com.selvelix.common.view.CornerTextView

class SearchFormulaAdapter(
    list: ArrayList<FormulaQueryDto>,
    var isOpenCompare: Boolean = false
) : BaseQuickAdapter<FormulaQueryDto, BaseViewHolder>(R.layout.item_search_formula_layout,list), LoadMoreModule {

    /**
     * Screen width minus fixed margins of 48 + 48 + 8 + 16 = 120 dp. It is computed once, when the
     * adapter is created. For example, a 720 px screen at density 2 gives 720 - 240 = 480 px.
     */
    private val mMinWidthNoCheckBox = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(48f) - ScreenUtils.dp2px(48f) -
                        ScreenUtils.dp2px(8f) - ScreenUtils.dp2px(16f)

    override fun convert(holder: BaseViewHolder, item: FormulaQueryDto) {
        // The name gives up 48 dp to the check icon when compare is on, and 12 dp otherwise. With
        // the 480 px example at density 2, that is 384 px with compare on and 456 px with it off.
        holder.getViewOrNull<TextView>(R.id.tvName)?.maxWidth = mMinWidthNoCheckBox
            .toInt() - ScreenUtils.dp2px(if (isOpenCompare) 48f else 12f).toInt()
        holder.setText(R.id.tvName,StringsUtils.handleColorCodeAndName(item.colorName,item.colorSerialNo))
        // The checks run in order. The original type always wins whatever its status. A custom
        // formula counts as high-frequency only when its status code is the final-audited one.
        // Everything else lands in the last branch, including a null status and any other type.
        if (item.type == FormulaType.ORIGINAL.messageCode) {
            val typeText = ResUtils.getString(R.string.original_formula)
            setTypeUI(holder,typeText,ResUtils.getColor(R.color.color_E34D59))
            holder.setText(R.id.tvFrom,ResUtils.getString(R.string.from_selvelix))
        } else if (item.type == FormulaType.CUSTOM.messageCode && item.status?.code == FormulaStatus.FINAL_AUDITED.messageCode) {
            val typeText = ResUtils.getString(R.string.hight_frequency_formula)
            setTypeUI(holder,typeText,ResUtils.getColor(R.color.color_18BCBC))
            holder.setText(R.id.tvFrom,ResUtils.getString(R.string.from_selvelix))
        } else {
            val typeText = ResUtils.getString(R.string.verify_formula)
            setTypeUI(holder,typeText,ResUtils.getColor(R.color.color_ed7b2f))
            holder.setText(R.id.tvFrom,ResUtils.getString(R.string.from_tenant))
        }

        // A null or empty result is replaced by the empty-vehicle placeholder string.
        val vehicleSpec = StringsUtils.handleVehicleSpecString(item.vehicleSpecs, item.year, item.colorCode)
        holder.setText(R.id.tvVehicleSpec,if (vehicleSpec.isNullOrEmpty())
                                            ResUtils.getString(R.string.empty_vehicle_info) else vehicleSpec)
        // Rows are recycled, so both the visibility and the selected state of the check icon must
        // be set on every bind.
        holder.setGone(R.id.ivCheck,!isOpenCompare)
        holder.getViewOrNull<ImageView>(R.id.ivCheck)?.isSelected = item.isSelected
        holder.setText(R.id.tvValues,getProcedureTypeSpannableString(item))
    }

    /**
     * The tag's stroke and text share one colour, so each type shows in a single colour.
     */
    private fun setTypeUI(holder: BaseViewHolder,typeText: String,typeColor: Int) {
        holder.getViewOrNull<CornerTextView>(R.id.tvType)?.apply {
            text = typeText
            setMStrokeColor(typeColor)
            setTextColor(typeColor)
        }
    }
    /**
     * Turning compare off clears every item's selection, so no stale picks remain when compare is
     * turned on again. The full refresh is needed because the flag affects every row's layout.
     */
    fun setIsOpenCompare(isOpend: Boolean) {
        isOpenCompare = isOpend
        if (!isOpend) {
            data.forEach {
                it.isSelected = false
            }
        }
        notifyDataSetChanged()
    }

    /**
     * A null procedureType starts the summary with an empty string. Both counts are shown through
     * toString.
     */
    private fun getProcedureTypeSpannableString(item: FormulaQueryDto): SpannableStringBuilder = SpanUtils()
        .append(item.procedureType?.message ?: "")
        .append(" 调用").setForegroundColor(ResUtils.getColor(R.color.color_8c8c8c))
        .append(item.referencedCount.toString()).append("次").setForegroundColor(ResUtils.getColor(R.color.color_8c8c8c))
        .append(" ")
        .append("色母数").setForegroundColor(ResUtils.getColor(R.color.color_8c8c8c))
        .append(item.goodsCount.toString())
        .create()
}
