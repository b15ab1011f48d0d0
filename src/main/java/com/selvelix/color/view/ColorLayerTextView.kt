/*
 * A centered tab label for formula layers whose color comes from a selector. Selecting it enlarges
 * the text and draws a short bar along the bottom edge.
 */
package com.selvelix.color.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.selvelix.color.R
import com.selvelix.common.utils.ScreenUtils

class ColorLayerTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Lazy, so the paint is created only when a selected label first draws.
     */
    private val indicatorPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = context.getColor(R.color.color_333333)
        }
    }
    /**
     * The bar is 56dp wide, 1.5dp high, with a 1dp corner radius, converted to pixels once at
     * construction.
     */
    private val indicatorViewWidth = ScreenUtils.dp2px(56f).toFloat()
    private val indicatorViewHeight = ScreenUtils.dp2px(1.5f).toFloat()
    private val indicatorRadius = ScreenUtils.dp2px(1f).toFloat()

    init {
        setTextColor(
            ContextCompat.getColorStateList(
                context,
                R.color.selector_formula_layer_text_color
            )
        )
        // The initial size is 16 in dip units. Once setSelected runs, the size is set in sp units:
        // 16 when selected, 14 otherwise.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        gravity = Gravity.CENTER
    }

    override fun onDraw(canvas: Canvas?) {
        if (isSelected) {
            //画指示器
            val left = (measuredWidth - indicatorViewWidth) / 2f
            val right = left + indicatorViewWidth
            val top = measuredHeight - indicatorViewHeight
            val bottom = top + indicatorViewHeight
            val path = Path()
            // The radii run top-left, top-right, bottom-right, bottom-left, so only the right-hand
            // corners are rounded.
            path.addRoundRect(
                left,
                top,
                right,
                bottom,
                floatArrayOf(
                    0f, 0f, indicatorRadius, indicatorRadius,
                    indicatorRadius, indicatorRadius, 0f, 0f
                ),
                Path.Direction.CW
            )
            canvas?.drawPath(path, indicatorPaint)
        }

        // The bar is drawn before super, so the text paints over it.
        super.onDraw(canvas)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, if (isSelected) 16f else 14f)
    }
}
