/*
 * Limits the height this ConstraintLayout measures to, using a cap from the cl_maxHeight attribute
 * or from setConstraintLayoutMaxHeight. onMeasure rewrites the height spec before delegating. With
 * a cap of 500, parent AT_MOST 800 or UNSPECIFIED becomes AT_MOST 500, parent AT_MOST 300 stays at
 * 300, and EXACTLY 800 is unchanged.
 */
package com.selvelix.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvelix.common.R

class MaxHeightConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var clMaxHeight = 0

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightConstraintLayout)
        // getDimension yields pixels as a float, which is truncated here; when the attribute is
        // absent, the default 0 means no cap.
        clMaxHeight = typedArray.getDimension(R.styleable.MaxHeightConstraintLayout_cl_maxHeight, 0f).toInt()
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val newHeightMeasureSpec = if (clMaxHeight > 0 && heightMode != MeasureSpec.EXACTLY) {
            // Keeps an EXACTLY spec and the smaller of the cap and an AT_MOST limit.
            val capped = if (heightMode == MeasureSpec.AT_MOST) {
                minOf(clMaxHeight, MeasureSpec.getSize(heightMeasureSpec))
            } else {
                clMaxHeight
            }
            MeasureSpec.makeMeasureSpec(capped, MeasureSpec.AT_MOST)
        } else {
            heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }

    fun setConstraintLayoutMaxHeight(maxHeight: Int) {
        // requestLayout runs for every value, so a new cap or its removal is applied on the next
        // measure pass.
        clMaxHeight = maxHeight
        // A value of 0 or less removes the cap.
        requestLayout()
    }
}
