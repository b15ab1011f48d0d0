/*
 * Binds the mSolidColor attribute to a CornerTextView, calling its setter only when the new color
 * differs from the current one.
 */
package com.selvelix.color.binding.cornertextview

import androidx.databinding.BindingAdapter
import com.selvelix.common.view.CornerTextView

class ViewAdapter {
    companion object {
        @BindingAdapter(value = ["mSolidColor"], requireAll = false)
        @JvmStatic
        fun setSolidColor(view: CornerTextView, solid: Int) {
            if (view.getMSolidColor() == solid) return
            view.setMSolidColor(solid)
        }
    }
}
