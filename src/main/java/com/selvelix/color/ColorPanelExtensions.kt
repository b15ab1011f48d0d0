package com.selvelix.color

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import com.selvelix.color.bean.dto.ColorPanelAngleDto
import com.selvelix.color.bean.dto.ColorPanelDto
import com.selvelix.color.bean.dto.reflectance
import com.selvelix.color.color.ColorScience
import com.selvelix.color.color.ColorScience.minus
import com.selvelix.color.color.ColorScience.toColorSpace
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia

/** Reflectance is held in hundredths of a percent. */
private const val FULL_REFLECTANCE = 10000.0

/** The colour of one measuring angle, under D65 and the 10° observer. */
private fun ColorPanelAngleDto.toColorSpace(): ColorScience.ColorSpace =
    ColorScience.buildSpectroData(400, 10, *reflectance().map { it / FULL_REFLECTANCE }.toDoubleArray()).toColorSpace()

private fun ColorPanelAngleDto.toColor(): Int = toColorSpace().rgb.let { Color.rgb(it.r, it.g, it.b) }

/**
 * Mean CIE76 ΔE between the panel and the template, angle by angle in list order; 0 when they share
 * no angle.
 */
fun getAvgDeltaE(colorPanel: ColorPanelDto, template: ColorPanelDto): Double {
    val deltaEs = colorPanel.angles.zip(template.angles) { angle, templateAngle ->
        angle.toColorSpace() - templateAngle.toColorSpace()
    }
    return if (deltaEs.isEmpty()) 0.0 else deltaEs.average()
}

/** One column of colours, top to bottom. */
private fun colorColumn(colors: IntArray, radius: Float = 0f): GradientDrawable =
    GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, if (colors.size == 1) intArrayOf(colors[0], colors[0]) else colors)
        .apply { cornerRadius = radius }

/** The angles' colours as one drawable, top to bottom; null when there is none. */
fun List<ColorPanelAngleDto>?.toColorDrawable(): Drawable? =
    if (isNullOrEmpty()) null else colorColumn(map { it.toColor() }.toIntArray())

/** Per panel, the colour of each of its angles. */
fun List<ColorPanelDto>.toTwoIntArray(): Array<IntArray> =
    map { panel -> panel.angles.map { it.toColor() }.toIntArray() }.toTypedArray()

/** The panels side by side over [width] pixels, one column each; null when no panel has a colour. */
fun List<ColorPanelDto>.toLayerDrawable(width: Int): Drawable? = toTwoIntArray().toLayerDrawable(width, 0f)

/** Columns of colours side by side over [width] pixels; a column without colours stays empty. */
fun Array<IntArray>.toLayerDrawable(width: Int, radius: Float): Drawable? {
    if (all { it.isEmpty() }) return null
    val columnWidth = width / size
    val layers = map { if (it.isEmpty()) GradientDrawable() else colorColumn(it, radius) }
    return LayerDrawable(layers.toTypedArray()).apply {
        layers.indices.forEach { setLayerInset(it, it * columnWidth, 0, width - (it + 1) * columnWidth, 0) }
    }
}

/**
 * The panel as a picture to preview. PictureSelector's LocalMedia has no colour fields, so the
 * colours travel as JSON in customData. Null when the panel has no angle.
 */
fun ColorPanelDto.toLocalMedia(): LocalMedia? {
    if (angles.isEmpty()) return null
    return LocalMedia().apply {
        mimeType = "image/jpeg"
        customData = Gson().toJson(listOf(this@toLocalMedia).toTwoIntArray())
    }
}
