/*
 * Supplies a pull-to-refresh header for the smart refresh layout library by inflating a fixed
 * layout into this ConstraintLayout and returning itself as the header view. The refresh layout
 * drives it through the RefreshHeader callbacks. Every drag, state and color callback here has an
 * empty body, so the inflated layout never reacts to pull progress or refresh state. Only the
 * fixed answers shape behavior: translate movement, no horizontal drag and a constant finish
 * delay.
 */
package com.selvelix.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvelix.common.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class ClassicHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), RefreshHeader {

    init {
        // Inflation runs once per construction, so the layout's children already exist when the
        // refresh layout asks getView for the header.
        inflate(context, R.layout.classic_header_layout, this as ViewGroup)
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    /**
     * The refresh layout waits this many milliseconds after finishing before retracting the
     * header, and the wait is the same for success and failure.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int = 500
    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }
}
