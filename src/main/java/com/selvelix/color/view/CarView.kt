package com.selvelix.color.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.selvelix.color.R
import com.selvelix.color.bean.dto.SVGPathDto
import com.selvelix.color.utils.SpraySurfaceUtils

/**
 * The car diagram of one side, drawn from the vector paths that VectorXmlParser read (already scaled
 * to this view). A tap on a surface path toggles it and reports it; a selected surface is filled in
 * the theme colour.
 */
class CarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface CarViewItemClickLisenter {
        fun clickSVGItem(svgPathDto: SVGPathDto)
    }

    private val list = arrayListOf<SVGPathDto>()
    private var lisenter: CarViewItemClickLisenter? = null
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val selectedColor by lazy { ContextCompat.getColor(context, R.color.color_18BCBC) }

    fun setLisenter(lisenter: CarViewItemClickLisenter) {
        this.lisenter = lisenter
    }

    fun setList(list: List<SVGPathDto>) {
        this.list.clear()
        this.list.addAll(list)
        invalidate()
    }

    /**
     * Follows a change made in the surface list: the matching paths take the item's selected state.
     * Any skylight item maps to the roof path, and either rear-cover item to the rear-cover path, as
     * CarOrientationFragment marks them.
     */
    fun toggleBySVGPathDto(svgPathDto: SVGPathDto) {
        list.filter {
            it.spraySurface == svgPathDto.spraySurface ||
                (SpraySurfaceUtils.isNoneSkyLight(it.spraySurface) && SpraySurfaceUtils.isSkyLight(svgPathDto.spraySurface)) ||
                (SpraySurfaceUtils.isRearCover(it.spraySurface) && SpraySurfaceUtils.isRearCoverArea(svgPathDto.spraySurface))
        }.forEach { it.isSelected = svgPathDto.isSelected }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        list.forEach {
            val fill = if (it.isSelected) selectedColor else parseColor(it.fillColor)
            if (fill != null) {
                fillPaint.color = fill
                canvas.drawPath(it.pathData, fillPaint)
            }
            val stroke = parseColor(it.strokeColor)
            if (stroke != null && it.strokeWidth > 0) {
                strokePaint.color = stroke
                strokePaint.strokeWidth = it.strokeWidth.toFloat()
                canvas.drawPath(it.pathData, strokePaint)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_UP -> {
                // The last drawn path lies on top, so the search runs backwards. Paths without a
                // surface (outlines) are not selectable.
                val item = list.lastOrNull {
                    !it.spraySurface.isNullOrEmpty() && contains(it, event.x.toInt(), event.y.toInt())
                } ?: return true
                item.isSelected = !item.isSelected
                invalidate()
                lisenter?.clickSVGItem(item)
                performClick()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean = super.performClick()

    private fun contains(item: SVGPathDto, x: Int, y: Int): Boolean {
        val bounds = RectF()
        item.pathData.computeBounds(bounds, true)
        val region = Region()
        region.setPath(
            item.pathData,
            Region(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt() + 1, bounds.bottom.toInt() + 1)
        )
        return region.contains(x, y)
    }

    /**
     * Vector colours are "#RGB", "#RRGGBB" or "#AARRGGBB"; anything else draws nothing.
     */
    private fun parseColor(color: String?): Int? {
        if (color.isNullOrEmpty()) return null
        val hex = if (color.length == 4 && color.startsWith("#")) {
            "#" + color.substring(1).map { "$it$it" }.joinToString("")
        } else color
        return try {
            Color.parseColor(hex)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
