/*
 * A small replacement for Android-PickerView (com.bigkoo.pickerview), which no registry serves.
 * Written from this app's callers: a panel at the bottom of a dimmed backdrop, with a bar (cancel,
 * title, submit) above the columns that a subclass adds to `wheels`. Views are built in code.
 */
package com.bigkoo.pickerview.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.OnDismissListener

abstract class BasePickerView(protected val context: Context, private val options: PickerOptions) {
    private val rootView = FrameLayout(context)
    protected val wheels = LinearLayout(context)
    private var onDismissListener: OnDismissListener? = null

    init {
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        val bar = LinearLayout(context)
        bar.gravity = Gravity.CENTER_VERTICAL
        bar.addView(barText("取消", padding).apply { setOnClickListener { dismiss() } })
        bar.addView(barText(options.titleText, padding), LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
        bar.addView(barText(options.submitText, padding).apply {
            setOnClickListener {
                onSubmit(it)
                dismiss()
            }
        })
        val panel = LinearLayout(context)
        panel.orientation = LinearLayout.VERTICAL
        panel.setBackgroundColor(Color.WHITE)
        // Taps on the panel stay there instead of reaching the backdrop.
        panel.isClickable = true
        panel.addView(bar, MATCH_PARENT, WRAP_CONTENT)
        panel.addView(wheels, MATCH_PARENT, WRAP_CONTENT)
        rootView.setBackgroundColor(0x66000000)
        rootView.setOnClickListener { if (options.outSideCancelable) dismiss() }
        rootView.addView(panel, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.BOTTOM))
    }

    private fun barText(text: String, padding: Int) = TextView(context).apply {
        this.text = text
        textSize = 16f
        gravity = Gravity.CENTER
        setPadding(padding, padding, padding, padding)
    }

    /** A column of the panel, added to it when shown. */
    protected fun wheel(shown: Boolean) = NumberPicker(context).apply {
        // Keeps the keyboard away: values are picked by turning the column.
        descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        if (shown) wheels.addView(this, LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
    }

    /** Hands the picked values on; the picker is dismissed after. */
    protected abstract fun onSubmit(submit: View)

    fun isShowing() = rootView.parent != null

    fun show() {
        if (isShowing()) return
        val parent = options.decorView ?: activity().findViewById(android.R.id.content)
        parent.addView(rootView, MATCH_PARENT, MATCH_PARENT)
    }

    fun dismiss() {
        val parent = rootView.parent as? ViewGroup ?: return
        parent.removeView(rootView)
        onDismissListener?.onDismiss(this)
    }

    fun setOnDismissListener(onDismissListener: OnDismissListener?) = apply {
        this.onDismissListener = onDismissListener
    }

    private fun activity(): Activity {
        var c = context
        while (c !is Activity) c = (c as ContextWrapper).baseContext
        return c
    }
}
