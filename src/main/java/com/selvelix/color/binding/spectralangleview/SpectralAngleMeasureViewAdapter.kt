/*
 * Provides two data binding attributes for SpectralAngleMeasureView: angleSelected sets the
 * selected flag, and angleColorPanel passes a nullable panel through.
 */
package com.selvelix.color.binding.spectralangleview

import androidx.databinding.BindingAdapter
import com.selvelix.color.bean.dto.ColorPanelDto
import com.selvelix.color.view.SpectralAngleMeasureView

class SpectralAngleMeasureViewAdapter {
    companion object {
        @JvmStatic
        @BindingAdapter("angleSelected")
        fun setAngleSelected(view: SpectralAngleMeasureView, selected: Boolean) {
            view.setAngleSelected(selected)
        }

        @JvmStatic
        @BindingAdapter("angleColorPanel")
        fun setAngleColorPanel(view: SpectralAngleMeasureView, colorPanel : ColorPanelDto?) {
            view.setAngleColorPanelDto(colorPanel)
        }
    }
}
