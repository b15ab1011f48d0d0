/*
 * Sets an ImageView's picture to a layered drawable built from two or three color panels, sized to
 * the view's width.
 */
package com.selvelix.color.binding.imageview

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.selvelix.color.bean.dto.ColorPanelDto
import com.selvelix.color.toLayerDrawable

class ViewAdapter {
    companion object {
        @JvmStatic
        @BindingAdapter(requireAll = false,
            value = ["formulaColorPanel", "vehicleColorPanel", "colorPanel", "contrastCount"])
        fun setColorPanelContrast(
            imageView: ImageView,
            formulaColorPanel: ColorPanelDto? = null,
            vehicleColorPanel: ColorPanelDto? = null,
            colorPanel: ColorPanelDto? = null,
            contrastCount : Int = 3){
            // Posting defers the work to a later turn of the view's message queue, so
            // imageView.width is read after pending layout rather than possibly being 0.
            imageView.post {
                val colorPanelList = arrayListOf<ColorPanelDto>()

                // Missing panels become empty ColorPanelDto instances, so slot positions stay
                // fixed; for example contrastCount 3 with only formulaColorPanel set gives
                // formula, blank, blank.
                colorPanelList.add(formulaColorPanel ?: ColorPanelDto())
                colorPanelList.add(vehicleColorPanel ?: ColorPanelDto())
                // the third panel is only shown when more than two are compared
                if (contrastCount > 2){
                    colorPanelList.add(colorPanel ?: ColorPanelDto())
                }
                imageView.setImageDrawable(colorPanelList.toList().toLayerDrawable(imageView.width))
            }
        }
    }
}
