/*
 * Frame layout that, at the start of every touch inside it, clears focus from a focused EditText
 * among its descendants and hides the soft keyboard, then dispatches the touch normally.
 * cancelFocusView recurses into nested groups, searching each one before its later siblings.
 */
package com.selvelix.common.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import com.selvelix.common.utils.SoftKeyboardUtils

class ControllFocusFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only the start of a gesture triggers the search, not later moves or the release.
        if (ev?.action == MotionEvent.ACTION_DOWN){
            cancelFocusView(this)
        }
        return super.dispatchTouchEvent(ev)
    }


    private fun cancelFocusView(viewGroup: ViewGroup) {
        val mChildCount = viewGroup.childCount
        if (mChildCount > 0) {
            var i = 0
            // The mChildCount > 0 guard keeps getChildAt away from an empty group; the loop stops
            // at the last child or at the first focused field at this level.
            while (true) {
                val child = viewGroup.getChildAt(i)
                if (child is ViewGroup){
                    cancelFocusView(child)
                }else if (child is EditText){
                    if (child.isFocused){
                        Log.d(ControllFocusFrameLayout::class.java.name, "cancelFocusView: ")
                        child.clearFocus()
                        SoftKeyboardUtils.hideSoftKeyboard(this)
                        break
                    }
                }
                i++
                if (i >= mChildCount) break
            }
        }
    }
}
