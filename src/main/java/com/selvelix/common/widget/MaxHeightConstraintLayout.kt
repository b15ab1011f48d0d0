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
        // The dimension is converted to pixels and truncated; 0 or absent means no cap.
        clMaxHeight = typedArray.getDimension(R.styleable.MaxHeightConstraintLayout_cl_maxHeight, 0f).toInt()
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val newHeightMeasureSpec = if (clMaxHeight > 0) {
            // Replaces the parent's spec entirely, even an EXACTLY or smaller AT_MOST one.
            MeasureSpec.makeMeasureSpec(clMaxHeight, MeasureSpec.AT_MOST)
        } else {
            heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }

    fun setConstraintLayoutMaxHeight(maxHeight: Int) {
        clMaxHeight = maxHeight
        // A value of 0 or less removes the cap but requests no layout.
        if (clMaxHeight > 0) {
            requestLayout()
        }
    }
}
