/*
 * Fills the whole view with one rounded rectangle whose corner radius is half its shorter side,
 * and repaints whenever cv_solidColor is set.
 */
package com.selvelix.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A filled shape whose ends are fully rounded: a dot when square, a pill when wide.
 */
class CornerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var cv_solidColor: Int = Color.LTGRAY
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = cv_solidColor
        // A 40×40 view gives radius 20, a circle; a 100×40 view also gives 20, a pill with round
        // ends.
        val radius = minOf(width, height) / 2f
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, paint)
    }
}
