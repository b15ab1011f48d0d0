/*
 * Draws the background with one GradientDrawable that is kept for the view's life. Each colour
 * setter stores its colour and reruns updateShape, which pushes the fill and the stroke into that
 * drawable and redraws the view.
 */
package com.selvelix.common.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text tag on a rounded background of a solid colour with a 1dp stroke.
 */
class CornerTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var solidColor = Color.TRANSPARENT
    private var strokeColor = Color.TRANSPARENT
    /**
     * Created once and set as the background in init, so the setters change it in place rather
     * than replace it.
     */
    private val shape = GradientDrawable()

    init {
        shape.cornerRadius = 2 * resources.displayMetrics.density
        updateShape()
        background = shape
    }

    fun getMSolidColor(): Int = solidColor

    fun setMSolidColor(color: Int) {
        solidColor = color
        updateShape()
    }

    fun setMStrokeColor(color: Int) {
        strokeColor = color
        updateShape()
    }

    private fun updateShape() {
        shape.setColor(solidColor)
        // The stroke width is the density truncated to whole pixels, at least 1 px: a density of
        // 2.75 gives 2 px.
        shape.setStroke(resources.displayMetrics.density.toInt().coerceAtLeast(1), strokeColor)
        invalidate()
    }
}
