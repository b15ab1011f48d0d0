/*
 * Maps the measuring binding attribute directly onto the measuring property of
 * SpectroCheckLoopView.
 */
package com.selvelix.color.binding.spectrocheckloopview

import androidx.databinding.BindingAdapter
import com.selvelix.color.view.SpectroCheckLoopView

class ViewAdapter {
    companion object {
        @JvmStatic
        @BindingAdapter("measuring")
        fun setMeasuring(view: SpectroCheckLoopView, measuring: Boolean) {
            view.measuring = measuring
        }
    }
}
