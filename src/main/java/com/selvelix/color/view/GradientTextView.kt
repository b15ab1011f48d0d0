/*
 * A text view that paints its glyphs with a horizontal three-color gradient, taking the start,
 * center and end colors from XML attributes with built-in defaults.
 */
package com.selvelix.color.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.selvelix.color.R

class GradientTextView : AppCompatTextView {

  constructor(context: Context) : this(context, null)

  constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  ) {
    val obtainStyledAttributes =
      context.obtainStyledAttributes(attrs, R.styleable.GradientTextView)
    // The colors are kept in left-to-right order (index 0 start, 1 center, 2 end), and
    // LinearGradient spreads them evenly because the positions are null.
    colors = IntArray(3) { 0 }
    colors[0] =
      obtainStyledAttributes.getColor(R.styleable.GradientTextView_startColor, Color.parseColor("#FFECD5"))
    colors[1] =
      obtainStyledAttributes.getColor(R.styleable.GradientTextView_centerColor, Color.parseColor("#FFD6A5"))
    colors[2] =
      obtainStyledAttributes.getColor(R.styleable.GradientTextView_endColor, Color.parseColor("#FFE4C2"))
    obtainStyledAttributes.recycle()

  }

  lateinit var colors: IntArray

  override fun onDraw(canvas: Canvas?) {
    // The shader is rebuilt on every draw so it follows the current width, and CLAMP holds the end
    // colors past the gradient's ends.
    val gradient = LinearGradient(0f, 0f, width.toFloat(), 0f, colors, null, Shader.TileMode.CLAMP)

    paint.setShader(gradient)
    super.onDraw(canvas)
  }
}
