/*
 * Renders a spreadsheet-style panel through ExcelPanelAdapter: a left column of row headers plus a
 * grid of cells, with each cell's layout chosen by its item's itemType. The create methods map a
 * view type to one of six empty BaseViewHolder subclasses. The bind methods then dispatch on that
 * holder class. Most cells take a background tint from their column offset, and value cells show a
 * weight with an optional signed, coloured difference built by getGoodsCompareStringSpannable.
 */
package com.selvelix.color.adapter

import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.bean.LeftCellItem
import com.selvelix.color.bean.MajorCellItem
import com.selvelix.common.utils.ScreenUtils
import com.selvelix.common.utils.SpanUtils
import com.selvelix.common.view.excel.ExcelPanelAdapter

import java.math.BigDecimal

class FormulaCompareAdapterV2 :
    ExcelPanelAdapter<LeftCellItem, String, MajorCellItem>() {

    /**
     * View types 10 and 12 inflate the same title layout and 13 inflates the image layout; any
     * other type, including the 0 that getNormalItemViewType returns for a missing item, falls to
     * the plain text cell.
     */
    override fun onCreateNormalCellViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            10 -> NormalTitleViewHolder(
                View.inflate(
                    parent.context,
                    R.layout.item_formula_compare_top_layout,
                    null
                )
            )

            12 -> NormalTitleViewHolder(
                View.inflate(
                    parent.context,
                    R.layout.item_formula_compare_top_layout,
                    null
                )
            )

            13 -> NormalImageCellViewHolder(
                View.inflate(
                    parent.context,
                    R.layout.item_formula_compare_normal_image_layout,
                    null
                )
            )

            else -> NormalCellViewHolder(
                View.inflate(
                    parent.context,
                    R.layout.item_formula_compare_normal_layout,
                    null
                )
            )
        }
    }

    override fun onBindNormalCellViewHolder(holder: RecyclerView.ViewHolder, row: Int, column: Int) {
        // When no item exists at this position, binding is skipped and the holder keeps whatever
        // it showed before.
        val majorItem = getMajorItem(row, column) ?: return
        val realRow = getRealRow(row)
        // The colour palettes are keyed on column minus one: column 1 gives 0 and the teal set,
        // column 2 gives 1 and the orange set, and column 3 or later gives the green set. Column 0
        // gives -1, which also lands in the else branch.
        val realColumn = column - 1

        when (holder) {
            is NormalCellViewHolder -> {
                // Without a formulaDetailDto the cell shows the item's title, or "/" when the
                // title is null or empty. A dto whose id is null also shows "/"; only a dto with
                // an id gets the weight/difference span.
                holder.setText(
                    R.id.tvContent,
                    if (majorItem.formulaDetailDto == null) {
                        majorItem.title.let {
                            if (it.isNullOrEmpty()) "/" else majorItem.title
                        }
                    } else {
                        if (majorItem.formulaDetailDto?.id == null) "/" else getGoodsCompareStringSpannable(
                            majorItem,
                            holder
                        )
                    }
                )
                holder.setBackgroundColor(
                    R.id.tvContent, ContextCompat.getColor(
                        holder.itemView.context,
                        when (realColumn) {
                            0 -> R.color.color_f3fdfc
                            1 -> R.color.color_fef8f0
                            else -> R.color.color_f1fbf7
                        }
                    )
                )
            }

            is NormalTitleViewHolder -> {
                // Header row realRow 0 gets the strong top-rounded drawable with white text, while
                // later title rows get the pale drawable and text in the column's own colour.
                val drawable = when (realColumn) {
                    0 -> if (realRow == 0) R.drawable.app_bg_3ac9c5_top_half_radius else R.drawable.app_bg_b9f0eb_top_half_radius
                    1 -> if (realRow == 0) R.drawable.app_bg_f2995f_top_half_radius else R.drawable.app_bg_f9e0c7_top_half_radius
                    else -> if (realRow == 0) R.drawable.app_bg_48c79c_top_half_radius else R.drawable.app_bg_bcebdc_top_half_radius
                }
                val textColor = if (realRow == 0) {
                    R.color.white
                } else {
                    when (realColumn) {
                        0 -> R.color.color_18BCBC
                        1 -> R.color.color_ed7b2f
                        else -> R.color.color_00A870
                    }
                }
                holder.setText(
                    R.id.tvTitle,
                    majorItem.title
                )
                holder.setTextColor(
                    R.id.tvTitle,
                    ContextCompat.getColor(holder.itemView.context, textColor)
                )
                holder.setBackgroundResource(
                    R.id.tvTitle, drawable
                )
                // The container at adapter position 0 stays transparent so it carries no column
                // tint; every other position uses the same column palette as the value cells.
                holder.setBackgroundColor(
                    R.id.container, ContextCompat.getColor(
                        holder.itemView.context,
                        if (holder.adapterPosition == 0) {
                            R.color.transpraent // first column not use color
                        } else {
                            when (realColumn) {
                                0 -> R.color.color_f3fdfc
                                1 -> R.color.color_fef8f0
                                else -> R.color.color_f1fbf7
                            }
                        }
                    )
                )
            }

            is NormalImageCellViewHolder -> {
                // The item's title is handed to Glide as the image source, centre-cropped and
                // clipped with a 4dp corner radius converted to pixels.
                holder.getViewOrNull<ImageView>(R.id.ivImage)?.let {
                    Glide.with(holder.itemView).load(majorItem.title)
                        .transform(
                            CenterCrop(),
                            RoundedCorners(ScreenUtils.dp2px(4f).toInt())
                        ).into(it)
                }
                holder.setBackgroundColor(
                    R.id.container, ContextCompat.getColor(
                        holder.itemView.context,
                        when (realColumn) {
                            0 -> R.color.color_f3fdfc
                            1 -> R.color.color_fef8f0
                            else -> R.color.color_f1fbf7
                        }
                    )
                )
            }
        }
    }

    override fun onCreateLeftViewHolder(
        parent: ViewGroup,
        viewType: Int,
        row: Int
    ): RecyclerView.ViewHolder {
        // Left types 3 and 5 share the header layout and type 6 uses the image layout; everything
        // else, including 0 for a missing item, gets the plain left cell.
        return when (viewType) {
            3, 5 -> LeftTitleViewHolder(
                View.inflate(parent.context, R.layout.item_fomula_compare_left_top_layout, null)
            )

            6 -> LeftImageViewHolder(
                View.inflate(
                    parent.context, R.layout.item_formula_compare_left_image_layout, null
                )
            )

            else -> {
                LeftViewHolder(
                    View.inflate(parent.context, R.layout.item_formula_compare_left_layout, null)
                )
            }

        }
    }

    override fun onBindLeftCellViewHolder(holder: RecyclerView.ViewHolder, row: Int) {
        val leftItem = getLeftItem(row) ?: return
        when (holder) {
            is LeftTitleViewHolder -> {
                // The left cell at layout position 0 is transparent, and all later header cells
                // get the light grey background.
                holder.itemView.setBackgroundColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        if (holder.layoutPosition == 0) R.color.transpraent else R.color.color_f5f5f5
                    )
                )
                holder.setText(R.id.tvTitle, leftItem.title)
            }

            is LeftImageViewHolder -> {

            }

            is LeftViewHolder -> {
                // When a dto is present, its goods serial number is shown even if that value is
                // null; the title is used only when there is no dto.
                holder.setText(
                    R.id.tvTitle,
                    if (leftItem.formulaDetailDto != null) {
                        leftItem.formulaDetailDto?.goods?.serialNo
                    } else {
                        leftItem.title
                    }
                )
            }

            else -> {

            }
        }
    }


    /**
     * The holder subclasses add nothing to BaseViewHolder; they exist so the bind methods can tell
     * the layouts apart with `is` checks.
     */
    class NormalCellViewHolder(itemView: View): BaseViewHolder(itemView)

    class NormalTitleViewHolder(itemView: View): BaseViewHolder(itemView)

    class NormalImageCellViewHolder(itemView: View): BaseViewHolder(itemView)

    class LeftTitleViewHolder(itemVIew: View): BaseViewHolder(itemVIew)

    class LeftViewHolder(itemView: View): BaseViewHolder(itemView)

    class LeftImageViewHolder(itemView: View): BaseViewHolder(itemView)

    /**
     * The left view type is the left item's itemType, or 0 when the row has no item.
     */
    override fun getLeftItemViewType(row: Int): Int {
        return getLeftItem(row)?.itemType ?: 0
    }

    /**
     * Top header cells all report type 0, so they never vary by column.
     */
    override fun getTopItemViewType(column: Int): Int {
        return 0
    }

    override fun getNormalItemViewType(row: Int, column: Int): Int {
        return getMajorItem(row, column)?.itemType ?: 0
    }


    /**
     * Builds the weight text, or "0" when weight is null, and appends "(diff)" only when
     * getDifference() compares unequal to zero. compareTo ignores scale, so 0.00 also counts as
     * zero. For example, weight "12.5" with difference 0.30 gives "12.5(+0.30)" in teal, and -1.2
     * gives "12.5(-1.2)" in red, since toPlainString already carries the minus sign. The
     * return@apply leaves only the apply block, so create() still runs. A null dto yields "/".
     */
    private fun getGoodsCompareStringSpannable(item: MajorCellItem, holder: NormalCellViewHolder) = item.formulaDetailDto?.let {
        val weight = it.getDifference()
        SpanUtils().append(it.weight ?: "0").apply {
            if (weight.compareTo(BigDecimal.ZERO) == 0) {
                return@apply
            }
            append(
                "(${if (weight.compareTo(BigDecimal.ZERO) > 0) "+" else ""}${
                    weight.toPlainString()
                })"
            ).setForegroundColor(ContextCompat.getColor(holder.itemView.context, if (weight.compareTo(BigDecimal.ZERO) > 0) R.color.color_18BCBC else R.color.color_E34D59))
        }
    }?.create() ?: SpannableStringBuilder("/")
}
