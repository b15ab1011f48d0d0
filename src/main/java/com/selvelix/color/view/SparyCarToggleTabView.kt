/*
 * Shows a row of four car-type tabs with a sliding indicator. Clicking a tab only reports its type
 * code to the lisenter and does not move the highlight. The highlight and indicator change only
 * when scrollToIndex or setCurrentType is called, so the caller decides whether a switch takes
 * effect.
 */
package com.selvelix.color.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvelix.color.R
import com.selvelix.color.databinding.LayoutSparyCarToggleTabBinding
import com.selvelix.common.utils.ResUtils

/**
 * 各车型切换
 */
class SparyCarToggleTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding =
        LayoutSparyCarToggleTabBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.tvCR.setOnClickListener { toggleCarType("CR", it) }
        binding.tvBV.setOnClickListener { toggleCarType("BV", it) }
        // The SUV tab reports the code "SV", which is the same code setCurrentType maps back to
        // tvSUV.
        binding.tvSUV.setOnClickListener { toggleCarType("SV", it) }
        binding.tvMV.setOnClickListener { toggleCarType("MV", it) }
    }

    /**
     * clickView is not used here, and no visual state changes on click.
     */
    private fun toggleCarType(carType: String, clickView: View) {
        lisenter?.toggleCar(carType)
    }

    /**
     * Centers the indicator under the given tab. For example, a tab at x=100 that is 80px wide,
     * with a 20px indicator, gives 100+40-10 = 130. The chosen tab gets color_262626 and the other
     * three get color_8c8c8c. Widths are read as they are, so calling this before layout gives
     * zero widths.
     */
    fun scrollToIndex(clickView: View) {
        binding.indicatorView.x = clickView.x + (clickView.width / 2) -
                (binding.indicatorView.width / 2)
        binding.tvCR.setTextColor(
            ResUtils.getColor(
                if (clickView.id == R.id.tvCR) R.color.color_262626
                else R.color.color_8c8c8c
            )
        )
        binding.tvBV.setTextColor(
            ResUtils.getColor(
                if (clickView.id == R.id.tvBV) R.color.color_262626
                else R.color.color_8c8c8c
            )
        )
        binding.tvSUV.setTextColor(
            ResUtils.getColor(
                if (clickView.id == R.id.tvSUV) R.color.color_262626
                else R.color.color_8c8c8c
            )
        )
        binding.tvMV.setTextColor(
            ResUtils.getColor(
                if (clickView.id == R.id.tvMV) R.color.color_262626
                else R.color.color_8c8c8c
            )
        )
    }

    /**
     * Codes that are not recognised, including lowercase ones, fall back to the CR tab.
     */
    fun setCurrentType(carType: String) {
        scrollToIndex(
            when (carType) {
                "CR" -> binding.tvCR
                "BV" -> binding.tvBV
                "SV" -> binding.tvSUV
                "MV" -> binding.tvMV
                else -> binding.tvCR
            }
        )
    }

    interface CarTabToggleLisenter {
        fun toggleCar(carType: String)
    }

    var lisenter: CarTabToggleLisenter? = null
}
