/*
 * Forwards the XML attribute onlyForShow to setOnlyForShow on a FourAngleColorPanelView.
 */
package com.selvelix.color.binding.fouranglecolorpanelview

import androidx.databinding.BindingAdapter
import com.selvelix.color.view.FourAngleColorPanelView

class ViewAdapter {
    companion object {
        @JvmStatic
        @BindingAdapter("onlyForShow")
        fun setOnlyForShow(view: FourAngleColorPanelView, isOnlyForShow: Boolean) {
            view.setOnlyForShow(isOnlyForShow)
        }
    }
}
