/*
 * An image view that shows a drawable built from up to three color-panel angle readings; all three
 * overloads lead to the list version, which returns whether a drawable was produced.
 */
package com.selvelix.color.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.selvelix.color.bean.dto.ColorPanelAngleDto
import com.selvelix.color.bean.dto.ColorPanelDto
import com.selvelix.color.toColorDrawable

class ColorImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {


    /**
     * 渲染灯光色
     */
    fun renderColors(
        angle15: ColorPanelAngleDto?,
        angle45: ColorPanelAngleDto?,
        angle110: ColorPanelAngleDto?
    ): Boolean {
        // Null angles are skipped and the 15/45/110 order is kept; passing only angle45 yields a
        // one-element list.
        val angTemps = mutableListOf<ColorPanelAngleDto>()
        angle15?.let {
            angTemps.add(it)
        }
        angle45?.let {
            angTemps.add(it)
        }
        angle110?.let {
            angTemps.add(it)
        }
        return renderColors(angTemps)
    }

    fun renderColors(colorPanelAngles:MutableList<ColorPanelAngleDto>?):Boolean{
        // A null list is passed through as is; a null drawable clears the image and makes the
        // method return false.
        val drawable = colorPanelAngles.toColorDrawable()
        setImageDrawable(drawable)
        return drawable != null
    }
    /**
     * 渲染灯光色
     */
    fun renderColors(colorPanel:ColorPanelDto?):Boolean{
        // A null panel forwards null angles.
        return renderColors(colorPanel?.angles)
    }
}
