/*
 * Draws a row of equal filled dots, one per step, with the dot at currentIndex in the selected
 * color and the rest in the normal color. The count, dot size and gap come from XML, and
 * setCountSize can change the count later. Size and gap fix the measured width, and onDraw places
 * the dots from the same values.
 */
package com.selvelix.color.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.selvelix.color.R
import com.selvelix.common.utils.ScreenUtils

/**
 * 新手引导的进度指示器
 */
class GuideIndicatorView : View {
  private var count = 4
  private val normalPaint by lazy {
    Paint(Paint.ANTI_ALIAS_FLAG).apply {
      style = Paint.Style.FILL
      color = ContextCompat.getColor(context, R.color.color_f5f5f5)
    }
  }
  private val selectedPaint by lazy {
    Paint(Paint.ANTI_ALIAS_FLAG).apply {
      style = Paint.Style.FILL
      color = ContextCompat.getColor(context, R.color.color_18BCBC)
    }
  }

  private var viewSize: Float = 0f
  private var gap: Float = 0f


  /**
   * Changing the count changes the measured width, so a relayout is requested as well as a redraw.
   */
  fun setCountSize(size : Int){
    count = size
    requestLayout()
    invalidate()
  }

  var currentIndex: Int = 0
    set(value) {
      field = value
      invalidate()
    }

  constructor(context: Context) : this(context, null)

  constructor(context: Context, set: AttributeSet?) : this(context, set, 0)


  constructor(context: Context, attributeSet: AttributeSet?, i: Int) : super(
    context,
    attributeSet,
    i
  ) {
    val typedArray =
      context.obtainStyledAttributes(attributeSet, R.styleable.GuideIndicatorView)
    // Count is read outside the try, so a failure while reading size or gap leaves those at 0
    // while the count is kept.
    count = typedArray.getInteger(R.styleable.GuideIndicatorView_indicator_count, 4)
    try {
      viewSize = typedArray.getDimensionPixelSize(
        R.styleable.GuideIndicatorView_indicator_size,
        ScreenUtils.dp2px(8f).toInt()
      ).toFloat()
      gap = typedArray.getDimensionPixelSize(
        R.styleable.GuideIndicatorView_guide_indicator_gap,
        ScreenUtils.dp2px(8f).toInt()
      )
        .toFloat()
    } catch (throwable: Exception) {
      throwable.printStackTrace()
    } finally {
      typedArray.recycle()
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    // Width ignores the parent's measure specs: with 4 dots, size 24 and gap 24 it is 4*24 + 3*24
    // = 168, and the height is 24.
    setMeasuredDimension(
      (count * viewSize + gap * (count - 1)).toInt(),
      viewSize.toInt()
    )
  }

  override fun onDraw(canvas: Canvas?) {
    super.onDraw(canvas)

    val radius = viewSize / 2
    (0 until count).forEach { index ->
      val cx = radius + (viewSize + gap) * index
      canvas?.drawCircle(
        cx,
        viewSize / 2,
        radius,
        if (index == currentIndex) selectedPaint else normalPaint
      )
    }
  }

}
