/*
 * Clears keyboard focus whenever a touch begins inside this layout. On each ACTION_DOWN it first
 * walks the child tree for a focused EditText. If it finds one, it clears that focus and calls
 * SoftKeyboardUtils.hideSoftKeyboard with this layout, then dispatches the event as usual.
 */
package com.selvelix.common.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.LinearLayoutCompat
import com.selvelix.common.utils.SoftKeyboardUtils

class ControllFocusLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            // This runs before super dispatch, so a tap on a different EditText clears the old
            // focus first, and the new target can still take focus from the same event.
            cancelFocusView(this)
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun cancelFocusView(viewGroup: ViewGroup) {
        val count = viewGroup.childCount
        if (count > 0) {
            for (i in 0 until count) {
                val child = viewGroup.getChildAt(i)
                if (child is ViewGroup) {
                    cancelFocusView(child)
                } else if (child is EditText) {
                    if (child.isFocused) {
                        Log.d(ControllFocusLinearLayout::class.java.name, "cancelFocusView: ")
                        child.clearFocus()
                        SoftKeyboardUtils.hideSoftKeyboard(this)
                        // This ends the scan at this depth only; a calling level keeps looping
                        // over its remaining children.
                        break
                    }
                }
            }
        }
    }

}
