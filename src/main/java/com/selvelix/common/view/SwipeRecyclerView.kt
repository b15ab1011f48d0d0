/*
 * On each touch down, closes the menu of every open SwipeMenuLayout row that the touch did not
 * land in, then lets the list handle the event as usual. The list never consumes the touch for
 * this.
 */
package com.selvelix.common.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of SwipeMenuLayout rows: touching the list closes any row menu left open elsewhere.
 */
class SwipeRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) {
            val rect = Rect()
            for (i in 0 until childCount) {
                val row = findSwipeMenuLayout(getChildAt(i)) ?: continue
                // The row's hit rect is in this list's coordinates, the same as the event's x and
                // y.
                getChildAt(i).getHitRect(rect)
                if (row.isMenuOpen && !rect.contains(e.x.toInt(), e.y.toInt())) {
                    row.smoothToCloseMenu()
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    /**
     * Depth-first: returns the view itself, otherwise the first match among its descendants, or
     * null if there is none.
     */
    private fun findSwipeMenuLayout(view: android.view.View): SwipeMenuLayout? {
        if (view is SwipeMenuLayout) return view
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) {
                findSwipeMenuLayout(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
