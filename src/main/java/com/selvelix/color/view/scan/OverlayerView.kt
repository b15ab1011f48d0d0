/*
 * Draws a scan overlay that dims the view outside mAreaRect and strokes white L-shaped marks at
 * the rectangle's four corners. The caller sets mAreaRect, and its setter invalidates so the next
 * onDraw uses the new area. The view's width and height come from the measure specs recorded in
 * onMeasure. The corner marks are one relative path drawn in coordinates translated to the area's
 * top-left.
 */
package com.selvelix.color.view.scan

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.selvelix.common.utils.ScreenUtils

class OverlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    /**
     * Taken from the measure spec sizes, not from the final layout bounds.
     */
    private var viewWidth = 0
    private var viewHeight = 0
    private val mstrokeWidth by lazy {
        ScreenUtils.dp2px(2f)
    }

    private val mLinePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = mstrokeWidth
            strokeJoin = Paint.Join.MITER
        }
    }
    private val mBackgroundPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // The alpha byte 4d makes this a partly transparent black.
            color = Color.parseColor("#4d000000")
            style = Paint.Style.FILL
        }
    }
    private val mAreaPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#00ffffff")
            style = Paint.Style.FILL
        }
    }

    // 捕捉区域
    var mAreaRect = RectF()
        set(value) {
            field = value
            invalidate()
        }

    private var mContext: Context = context
    /**
     * Arm length of each corner mark, not its stroke thickness.
     */
    private var lineWidth = ScreenUtils.dp2px(16f)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)
    }

    /**
     * Dims everything outside the capture area and draws its corner marks.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        var rectTop = RectF(0f, 0f, viewWidth.toFloat(), mAreaRect.top)
        canvas?.drawRect(rectTop, mBackgroundPaint)
        var rectBottom = RectF(0f, mAreaRect.bottom, viewWidth.toFloat(), viewHeight.toFloat())
        canvas?.drawRect(rectBottom, mBackgroundPaint)
        // The left band ends at half the leftover width, not at mAreaRect.left, so it meets the
        // area only when the area is centred. For example, a width of 1080 and an area of 800 give
        // 140.
        val margin = (viewWidth - mAreaRect.width()) / 2
        var rectLeft = RectF(0f, mAreaRect.top, margin, mAreaRect.bottom)
        canvas?.drawRect(rectLeft, mBackgroundPaint)
        var rectRight = RectF(mAreaRect.right, mAreaRect.top, viewWidth.toFloat(), mAreaRect.bottom)
        canvas?.drawRect(rectRight, mBackgroundPaint)
        // draw inside rect.
        canvas?.drawRect(mAreaRect, mAreaPaint)
        // Save and restore keep the translate below from affecting later drawing on this canvas.
        canvas?.save()

        val w = mAreaRect.width()
        val h = mAreaRect.height()
        canvas?.translate(mAreaRect.left, mAreaRect.top)
        // draw corner
        // top Left
        val linePath = Path()
        // Half-stroke offsets keep each stroke inside the area. With stroke s and arm L, the first
        // mark runs from (s/2, L) up to (s/2, s/2) and then right to (L, s/2).
        linePath.moveTo(mstrokeWidth / 2, lineWidth)
        linePath.rLineTo(0f, -lineWidth + mstrokeWidth / 2)
        linePath.rLineTo(lineWidth - mstrokeWidth / 2, 0f)
        // TopRight
        linePath.rMoveTo(w - lineWidth * 2, 0f)
        linePath.rLineTo(lineWidth - mstrokeWidth / 2, 0f)
        linePath.rLineTo(0f, lineWidth - mstrokeWidth / 2)
        // BottomRight
        linePath.rMoveTo(0f, h - lineWidth * 2)
        linePath.rLineTo(0f, lineWidth - mstrokeWidth / 2)
        linePath.rLineTo(-lineWidth + mstrokeWidth / 2, 0f)
        // BottomLeft
        linePath.rMoveTo(-w + lineWidth * 2, 0f)
        linePath.rLineTo(-lineWidth + mstrokeWidth / 2, 0f)
        linePath.rLineTo(0f, -lineWidth + mstrokeWidth / 2)
        // The moves leave gaps, so all four marks come out of one draw call, and the miter join
        // keeps their corners sharp.
        canvas?.drawPath(linePath, mLinePaint)
        canvas?.restore()
    }

}
