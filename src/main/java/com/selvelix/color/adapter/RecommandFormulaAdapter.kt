/*
 * Binds recommended colour formulas into load-more list rows showing paint type, colour name,
 * vehicle spec, a history tag, a colour-panel preview and the ΔE value. The optional job, which
 * can be changed after construction, supplies a second panel so the preview can set the formula's
 * panel beside the job's own. convert builds the preview with toLayerDrawable and hides both image
 * views when no drawable comes back. getVehicleSpannableString builds a vehicle line followed by a
 * rounded formula-type tag whose label and colour come from the formula's type and audit status.
 */
package com.selvelix.color.adapter

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.replaceTimeString
import com.selvelix.color.toLayerDrawable
import com.selvelix.color.bean.dto.ColorPanelDto
import com.selvelix.color.bean.dto.JobDto
import com.selvelix.color.bean.dto.RecommendedFormulaDto
import com.selvelix.color.bean.enums.FormulaStatus
import com.selvelix.color.bean.enums.FormulaType
import com.selvelix.color.bean.enums.PaintType
import com.selvelix.color.utils.StringsUtils
import com.selvelix.common.toDecimal2
import com.selvelix.common.utils.ResUtils
import com.selvelix.common.utils.ScreenUtils
import com.selvelix.common.utils.SpanUtils
import java.math.BigDecimal

//推荐配方适配器
class RecommandFormulaAdapter(data: MutableList<RecommendedFormulaDto>, var job: JobDto? = null)
    : BaseQuickAdapter<RecommendedFormulaDto, BaseViewHolder>(R.layout.item_recommand_formula_layout, data),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: RecommendedFormulaDto) {
        holder.getViewOrNull<TextView>(R.id.tvPaintType)?.apply {
            // Only SELVELIX_WATER gets the teal text and matching stroke. Every other type, including
            // null, gets grey.
            this.text = StringsUtils.handleFormulaPaintTypeString(item.paintType?.message)
            this.setTextColor(
                ResUtils.getColor(
                    if (item.paintType?.code == PaintType.SELVELIX_WATER.messageCode) R.color.color_18BCBC else R.color.color_666666
                )
            )
            this.setBackgroundResource(if (item.paintType?.code == PaintType.SELVELIX_WATER.messageCode) R.drawable.app_bg_18bcbc_storke else R.drawable.app_bg_white_stroke_radius)
        }

        holder.setText(
            R.id.tvColorName,
            StringsUtils.handleColorCodeAndName(item.colorName, item.colorSerialNo)
        )
        holder.setText(
            R.id.tvVehicle,
            StringsUtils.handleVehicleSpecString(item.vehicleSpec, item.year, item.colorCode, true)
        )

        // The history-formula label shows only when isHistoryFormula is true.
        holder.setGone(R.id.tvHistoryFormula,!item.isHistoryFormula)
        // The divider is hidden when colorCode has text, and shown when it is null or empty.
        holder.setGone(R.id.view_line,!item.colorCode.isNullOrEmpty())

        // The list is filled only if at least one side has a panel. The missing side is padded
        // with an empty ColorPanelDto, so the list then holds exactly two entries: formula first,
        // job second. With neither panel it stays empty.
        val colorPanels = ArrayList<ColorPanelDto>()
        if (item.colorPanel != null || job?.colorPanel != null) {
            colorPanels.add(item.colorPanel ?: ColorPanelDto())
            colorPanels.add(job?.colorPanel ?: ColorPanelDto())
        }
        // The target width is the screen width less 48dp. For example, on a 1080px screen at
        // density 3 that is 1080 − 144 = 936 px.
        val drawable: Drawable? = colorPanels.toLayerDrawable(
            ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(48f).toInt()
        )
        holder.setImageDrawable(R.id.imageView, drawable)
        // The preview and the enlarge icon are hidden together whenever toLayerDrawable returns
        // null.
        holder.setGone(R.id.imageView, drawable == null)
        holder.setGone(R.id.ivLarge, drawable == null)
        holder.setText(R.id.tvDateTime, item.preparedDatetime.replaceTimeString())
        // deltaE goes through its string form into BigDecimal and then toDecimal2, and
        // toPlainString keeps the printed value out of exponent notation.
        holder.setText(R.id.tvDelta, "ΔE${BigDecimal(item.deltaE.toString()).toDecimal2().toPlainString()}")
    }

    private fun getVehicleSpannableString(item: RecommendedFormulaDto): SpannableStringBuilder {
        val span = SpanUtils()
        val vehicleString =
            StringsUtils.handleVehicleSpecString(item.vehicleSpec, item.year, item.colorCode, true)
        // ORIGINAL gets the original-formula label. CUSTOM gets the high-frequency label only when
        // final-audited, and the verify label otherwise. Any other or null type also gets the
        // verify label.
        val formulaTypeString = if (item.type?.code == FormulaType.ORIGINAL.messageCode) {
            ResUtils.getString(R.string.original_formula)
        } else if (item.type?.code == FormulaType.CUSTOM.messageCode) {
            if (item.status?.code == FormulaStatus.FINAL_AUDITED.messageCode) {
                ResUtils.getString(R.string.hight_frequency_formula)
            } else {
                ResUtils.getString(R.string.verify_formula)
            }
        } else {
            ResUtils.getString(R.string.verify_formula)
        }
        // The colour follows the same branches as the label: red for original, teal for audited
        // custom, orange for the rest. Label and colour must be changed together.
        val color = if (item.type?.code == FormulaType.ORIGINAL.messageCode) {
            ResUtils.getColor(R.color.color_E34D59)
        } else if (item.type?.code == FormulaType.CUSTOM.messageCode) {
            if (item.status?.code == FormulaStatus.FINAL_AUDITED.messageCode) {
                ResUtils.getColor(R.color.color_18BCBC)
            } else {
                ResUtils.getColor(R.color.color_ed7b2f)
            }
        } else {
            ResUtils.getColor(R.color.color_ed7b2f)
        }

        // The vehicle text comes first, then a space, then the type label drawn as a rounded tag
        // in the chosen colour.
        return span.append(
            vehicleString
        ).append(" ").setRoundRect(
            formulaTypeString, color, 10, ScreenUtils.dp2px(4f).toInt(), color
        ).create()
    }
}
