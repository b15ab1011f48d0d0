package com.selvelix.common.binding.viewadapter.view

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import androidx.databinding.BindingAdapter
import com.selvelix.common.binding.command.BindingCommand
import com.selvelix.common.utils.DoubleUtils
import com.selvelix.common.utils.ScreenUtils

object ViewAdapter {
    /**
     * A click runs the command with the view's id; with isThrottleFirst true, a click within 500 ms
     * of the last accepted one is dropped.
     */
    @JvmStatic
    @BindingAdapter(value = ["onClickCommand", "isThrottleFirst"], requireAll = false)
    fun onClickCommand(view: View, clickCommand: BindingCommand<Int>?, isThrottleFirst: Boolean?) {
        view.setOnClickListener {
            if (isThrottleFirst == true && DoubleUtils.isFastDoubleClick()) return@setOnClickListener
            clickCommand?.execute(view.id)
        }
    }

    @JvmStatic
    @BindingAdapter("isVisible")
    fun isVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("isEnabled")
    fun isEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }

    @JvmStatic
    @BindingAdapter("isSelected")
    fun isSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    /**
     * A rounded shape background from the layout's background attributes, in blocks of 35 per
     * state: the normal state from index 0, the selected state from index 35. In a block, 0 is the
     * shape, 1 the solid colour, 2 the stroke colour, 3 the stroke width (dp) and 6 the corner
     * radius (dp); unset ones are null.
     */
    @JvmStatic
    fun setViewBackground(view: View, vararg attrs: Any?) {
        val normal = shape(attrs, 0) ?: return
        val selected = shape(attrs, 35)
        view.background = if (selected == null) normal else StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_selected), selected)
            addState(intArrayOf(), normal)
        }
    }

    private fun shape(attrs: Array<out Any?>, start: Int): GradientDrawable? {
        val solid = attrs.getOrNull(start + 1) as? Int
        val stroke = attrs.getOrNull(start + 2) as? Int
        if (solid == null && stroke == null) return null
        return GradientDrawable().apply {
            (attrs[start] as? Int)?.let { shape = it }
            solid?.let { setColor(it) }
            stroke?.let { setStroke(ScreenUtils.dp2px((attrs.getOrNull(start + 3) as? Float) ?: 1f).toInt(), it) }
            (attrs.getOrNull(start + 6) as? Float)?.let { cornerRadius = ScreenUtils.dp2px(it) }
        }
    }
}
