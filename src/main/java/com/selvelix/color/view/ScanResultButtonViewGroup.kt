/*
 * Shows a horizontal row of buttons, one for each result, which are kept in the results list. Each
 * public mutator changes that list and then calls resetUI. resetUI removes every child and
 * rebuilds the buttons from the current list and view width. A width change schedules the same
 * rebuild, so button sizes follow the new width. A single result is centered between two flexible
 * spaces.
 */
package com.selvelix.color.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.Space

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat

import com.selvelix.color.R
import com.selvelix.common.utils.ScreenUtils

class ScanResultButtonViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw) {
            // Posting the rebuild keeps views from being added inside the size-change callback;
            // resetUI then reads the width that was just set.
            post { resetUI() }
        }
    }

    /**
     * The only source resetUI builds from; the order here is the left-to-right order of the
     * buttons.
     */
    private val results = arrayListOf<ScanResultModel>()

    fun setResultList(list: List<ScanResultModel>) {
        results.clear()
        results.addAll(list)
        resetUI()
    }

    fun addResult(result: ScanResultModel) {
        results.add(result)
        resetUI()
    }

    fun clearResult() {
        results.clear()
        resetUI()
    }

    private fun resetUI() {
        // Every call discards all children, so buttons and spaces are never reused between
        // updates.
        removeAllViews()
        val size = results.size

        if (size == 0) {
            return
        }

        val margin = ScreenUtils.dp2px(12f)
        val maxWith = ScreenUtils.dp2px(160f)
        // Button width splits the free width evenly after the gaps and is capped at 160dp. At 3x
        // density, a 1080px width, no padding and 2 results give (1080 - 36) / 2 = 522, which is
        // capped to 480. The width is read when the list changes and again when the width changes.
        val with = minOf((width - paddingLeft - paddingRight - (size - 1) * margin) / size, maxWith)

        // A single button is centered between two weighted spaces
        if (size == 1) {
            addView(createSpace())
        }

        results.forEachIndexed { index, scanResult ->

            addView(createButtonView(scanResult, with.toInt(), index))
        }

        if (size == 1) {
            addView(createSpace())
        }
    }

    /**
     * The 12dp left margin goes on every button except the first, which matches the (size - 1)
     * gaps subtracted when w was computed; the height is fixed at 48dp.
     */
    private fun createButtonView(scanResult: ScanResultModel, w: Int, index: Int) =
        AppCompatButton(context).apply {
            text = scanResult.title
            setBackgroundResource(R.drawable.app_bg_18bcbc_radius_4)
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            gravity = Gravity.CENTER
            // The model's own callback runs on each click, so the row holds no click state.
            setOnClickListener { scanResult.onClick.invoke() }
            layoutParams = LayoutParams(w, ScreenUtils.dp2px(48f).toInt()).apply {
                if (index != 0) {
                    leftMargin = ScreenUtils.dp2px(12f).toInt()
                }
            }
        }

    private fun createSpace() =
        Space(context).apply {
            // With zero width and weight 1, the two spaces share the leftover width equally. The
            // 12 is raw pixels, not dp.
            layoutParams = LayoutParams(0, 12).apply {
                weight = 1f
            }
        }

}
