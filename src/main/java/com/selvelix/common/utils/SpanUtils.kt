/*
 * Fluent builder for styled text: append records where the new piece starts, each set* call spans
 * from there to the current end, and create hands back the builder itself, so later appends still
 * change the returned text. RoundRectSpan, used by setRoundRect, outlines the piece's own
 * characters; RoundBackgroundColorSpan, built directly, draws a text of its own in place of the
 * characters it covers.
 */
package com.selvelix.common.utils

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ReplacementSpan
import android.text.style.StyleSpan
import android.util.TypedValue

/**
 * Builds a SpannableStringBuilder piece by piece: each set* call styles the text appended last.
 */
class SpanUtils {
    private val builder = SpannableStringBuilder()
    /**
     * Start index of the last appended piece; 0 until the first append, so a set* call before any
     * append spans nothing.
     */
    private var start = 0

    fun append(text: CharSequence): SpanUtils {
        start = builder.length
        builder.append(text)
        return this
    }

    /**
     * isSp is passed as AbsoluteSizeSpan's dip flag: true scales size by screen density, false
     * takes it as pixels.
     */
    fun setFontSize(size: Int, isSp: Boolean): SpanUtils =
        setSpan(AbsoluteSizeSpan(size, isSp))

    fun setForegroundColor(color: Int): SpanUtils = setSpan(ForegroundColorSpan(color))

    fun setBackgroundColor(color: Int): SpanUtils = setSpan(BackgroundColorSpan(color))

    fun setBold(): SpanUtils = setSpan(StyleSpan(Typeface.BOLD))

    /**
     * The span receives clicks only if the TextView has a movement method such as
     * LinkMovementMethod.
     */
    fun setClickSpan(clickSpan: ClickableSpan): SpanUtils = setSpan(clickSpan)

    /**
     * Same as the full overload with isSp true, so textSize is in sp.
     */
    fun setRoundRect(text: CharSequence?, color: Int, textSize: Int, radius: Int, textColor: Int): SpanUtils =
        setRoundRect(text, color, textSize, radius, true, textColor)

    /**
     * Appends text drawn inside a rounded frame of the given colour, as a tag.
     */
    fun setRoundRect(
        text: CharSequence?, color: Int, textSize: Int, radius: Int, isSp: Boolean, textColor: Int
    ): SpanUtils {
        // Null or empty text appends nothing and leaves start where it was, so a following set*
        // call styles the earlier piece.
        if (text.isNullOrEmpty()) return this
        val metrics = Utils.getContext().resources.displayMetrics
        // With isSp, 12 at scaled density 3 gives 36 px; otherwise textSize is already in pixels.
        val sizePx = TypedValue.applyDimension(
            if (isSp) TypedValue.COMPLEX_UNIT_SP else TypedValue.COMPLEX_UNIT_PX, textSize.toFloat(), metrics
        )
        append(text)
        return setSpan(RoundRectSpan(color, sizePx, radius.toFloat(), textColor))
    }

    fun create(): SpannableStringBuilder = builder

    private fun setSpan(span: Any): SpanUtils {
        // EXCLUSIVE_EXCLUSIVE keeps text appended later at the end out of this span.
        builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    /**
     * Draws its text as a tag: textColor on a rounded background, filled with backgroundColors
     * (one colour, or several as a left-to-right gradient) and outlined in textColor when
     * strokeWidth is above 0. Sizes are in dp, textSize in sp; the tag is centred in the line and
     * marginRight is left free after it.
     */
    class RoundBackgroundColorSpan(
        private val text: String, textSize: Float, private val textColor: Int, radius: Float,
        strokeWidth: Int, private val backgroundColors: IntArray, marginRight: Float,
        paddingLeft: Float, paddingRight: Float, paddingTop: Float, paddingBottom: Float
    ) : ReplacementSpan() {
        private val metrics = Utils.getContext().resources.displayMetrics
        /**
         * In these initializers textSize and the other names refer to the constructor parameters,
         * which the fields convert to pixels: textSize from sp, the rest from dp.
         */
        private val textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, metrics)
        private val radius = ScreenUtils.dp2px(radius)
        private val strokeWidth = ScreenUtils.dp2px(strokeWidth.toFloat())
        private val marginRight = ScreenUtils.dp2px(marginRight)
        private val paddingLeft = ScreenUtils.dp2px(paddingLeft)
        private val paddingRight = ScreenUtils.dp2px(paddingRight)
        private val paddingTop = ScreenUtils.dp2px(paddingTop)
        private val paddingBottom = ScreenUtils.dp2px(paddingBottom)

        private fun tagWidth(paint: Paint) = paint.measureText(text) + paddingLeft + paddingRight

        override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
            // A copy of the line's paint, so setting the tag's size does not change the
            // surrounding text.
            val tagPaint = Paint(paint).apply { textSize = this@RoundBackgroundColorSpan.textSize }
            return (tagWidth(tagPaint) + marginRight).toInt()
        }

        override fun draw(
            canvas: Canvas, text: CharSequence, start: Int, end: Int,
            x: Float, top: Int, y: Int, bottom: Int, paint: Paint
        ) {
            val tagPaint = Paint(paint).apply { textSize = this@RoundBackgroundColorSpan.textSize; isAntiAlias = true }
            val fm = tagPaint.fontMetrics
            // ascent is negative, so descent - ascent is the font height; adding both paddings
            // gives the rect's height.
            val height = fm.descent - fm.ascent + paddingTop + paddingBottom
            // Centres the tag between top and bottom: top 0, bottom 60 and height 40 give rectTop
            // 10.
            val rectTop = (top + bottom - height) / 2
            val rect = RectF(x, rectTop, x + tagWidth(tagPaint), rectTop + height)
            tagPaint.style = Paint.Style.FILL
            if (backgroundColors.size > 1) {
                // The gradient runs across the tag's width only; CLAMP repeats the end colours
                // outside it.
                tagPaint.shader = LinearGradient(rect.left, 0f, rect.right, 0f, backgroundColors, null, Shader.TileMode.CLAMP)
            } else {
                tagPaint.color = backgroundColors.firstOrNull() ?: Color.TRANSPARENT
            }
            canvas.drawRoundRect(rect, radius, radius, tagPaint)
            // The shader is cleared before the text is drawn, otherwise the text would be painted
            // with the gradient instead of textColor.
            tagPaint.shader = null
            tagPaint.color = textColor
            if (strokeWidth > 0) {
                tagPaint.style = Paint.Style.STROKE
                tagPaint.strokeWidth = strokeWidth
                canvas.drawRoundRect(rect, radius, radius, tagPaint)
                tagPaint.style = Paint.Style.FILL
            }
            // The baseline lies paddingTop plus the ascent's depth below rectTop: rectTop 10,
            // paddingTop 4 and ascent -30 give 44.
            canvas.drawText(this.text, x + paddingLeft, rectTop + paddingTop - fm.ascent, tagPaint)
        }
    }

    /**
     * Outlines the covered characters in color and redraws them in textColor at textSize, with a
     * third of the text size as padding on each side: 36 px text gets 12 px.
     */
    private class RoundRectSpan(
        private val color: Int, private val textSize: Float, private val radius: Float, private val textColor: Int
    ) : ReplacementSpan() {
        private val padding = textSize / 3

        override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
            val tagPaint = Paint(paint).apply { textSize = this@RoundRectSpan.textSize }
            // Width measures the covered characters at the tag's size, plus both paddings.
            return (tagPaint.measureText(text, start, end) + padding * 2).toInt()
        }

        override fun draw(
            canvas: Canvas, text: CharSequence, start: Int, end: Int,
            x: Float, top: Int, y: Int, bottom: Int, paint: Paint
        ) {
            val tagPaint = Paint(paint).apply { textSize = this@RoundRectSpan.textSize }
            val width = tagPaint.measureText(text, start, end) + padding * 2
            val fm = tagPaint.fontMetrics
            // The frame spans from ascent to descent around the line's baseline y.
            val rect = RectF(x, y + fm.ascent, x + width, y + fm.descent)
            tagPaint.style = Paint.Style.STROKE
            tagPaint.color = color
            canvas.drawRoundRect(rect, radius, radius, tagPaint)
            tagPaint.style = Paint.Style.FILL
            tagPaint.color = textColor
            canvas.drawText(text, start, end, x + padding, y.toFloat(), tagPaint)
        }
    }
}
