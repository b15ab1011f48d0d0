/*
 * Combines an optional height cap with optional focus clearing. The cap starts at 0 (off) and is
 * set only through resetMaxHeight. The isOutsideCancelFocus attribute turns on a walk before each
 * ACTION_DOWN dispatch that clears a focused EditText and calls SoftKeyboardUtils.hideSoftKeyboard
 * with this layout.
 */
package com.selvelix.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.LinearLayoutCompat
import com.selvelix.common.R
import com.selvelix.common.utils.SoftKeyboardUtils

class MaxHeightLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private var clMaxHeight = 0
    private var isNeedOutsideCancelFocus = false

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightLinearLayout)
        isNeedOutsideCancelFocus =
            typedArray.getBoolean(R.styleable.MaxHeightLinearLayout_isOutsideCancelFocus, false)
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Any positive cap replaces the incoming spec in every mode: with a cap of 500, parent
        // EXACTLY 800 and parent AT_MOST 300 both become AT_MOST 500.
        val newHeightMeasureSpec = if (clMaxHeight > 0) {
            MeasureSpec.makeMeasureSpec(clMaxHeight, MeasureSpec.AT_MOST)
        } else {
            heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }

    fun resetMaxHeight(height: Int) {
        clMaxHeight = height
        // A value of 0 or less is stored without requesting layout, so removing the cap shows only
        // after a later layout pass started elsewhere.
        if (clMaxHeight > 0) {
            requestLayout()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (isNeedOutsideCancelFocus && ev?.action == MotionEvent.ACTION_DOWN) {
            cancelFocusView(this)
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun cancelFocusView(viewGroup: ViewGroup) {
        val count = viewGroup.childCount
        if (count > 0) {
            run breaking@{
                for (i in 0 until count) {
                    val child = viewGroup.getChildAt(i)
                    if (child is ViewGroup) {
                        cancelFocusView(child)
                    } else if (child is EditText) {
                        if (child.isFocused) {
                            child.clearFocus()
                            SoftKeyboardUtils.hideSoftKeyboard(this)
                            // Leaves the run block, which ends the scan at this depth only; a
                            // calling level continues with its remaining children.
                            return@breaking
                        }
                    }
                }
            }
        }
    }
}
