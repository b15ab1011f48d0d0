/*
 * Shows a centred dialog with a title, a text input, and cancel and confirm buttons, put together
 * by the nested Builder. The Builder's setters store values and return the builder for chaining.
 * build() inflates layout_input_alert_dialog, binds the stored values to views looked up by id and
 * wires the buttons. With a positive maxInputLength, input is capped and a counter shows typed and
 * maximum characters; otherwise the counter is hidden. Confirm passes the trimmed input to the
 * listener and then dismisses the dialog.
 */
package com.selvelix.color.widget

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout

import com.selvelix.color.R
import com.selvelix.common.utils.ScreenUtils

class InputAlertDialog(context: Context) : Dialog(context, R.style.CustomDialogStyle) {

    /**
     * The decor background and padding are cleared so the layout's own background fills the
     * window, and the width is set to 80% of screen width, for example 864 px on a 1080 px screen.
     */
    init {
        val params = window?.attributes
        window?.decorView?.background = null
        window?.decorView?.setPadding(0, 0, 0, 0)
        params?.width = (context.resources.displayMetrics.widthPixels * 0.8).toInt()
        window?.attributes = params
        window?.setGravity(Gravity.CENTER)
    }

    class Builder(val context: Context) {

        private var title: String? = null
        private var inputHint: String? = null
        private var sureText: String? = null
        private var lisenter: OnInputAlertDialogLisenter? = null
        /**
         * Any value of 0 or less means no length limit, no counter and no text watcher.
         */
        internal var maxInputLength: Int = -1

        fun setTitle(t: String?) = this.apply {
            this.title = t
        }

        fun setInputText(hint: String?, maxInputLength: Int = -1) = this.apply {
            this.inputHint = hint
            this.maxInputLength = maxInputLength
        }

        fun setConfirmButtonText(text: String? = null, lisenter: OnInputAlertDialogLisenter) = this.apply {
            this.sureText = text
            this.lisenter = lisenter
        }

        /**
         * isCancelable controls both the back key and touches outside the dialog.
         */
        fun build(isCancelable: Boolean = true): InputAlertDialog {
            val dialog = InputAlertDialog(context)
            dialog.setContentView(R.layout.layout_input_alert_dialog)
            dialog.setCancelable(isCancelable)
            dialog.setCanceledOnTouchOutside(isCancelable)
            dialog.findViewById<TextView>(R.id.tvTitle)?.text = title
            val tvCount = dialog.findViewById<TextView>(R.id.tvCount)
            tvCount?.apply {
                // The counter text is set even when the counter is hidden.
                text = "0/$maxInputLength"
                visibility = if (maxInputLength > 0) View.VISIBLE else View.GONE
            }
            val editText: AppCompatEditText? = dialog.findViewById<AppCompatEditText>(R.id.etInput)?.apply {
                this.hint = inputHint
                if (maxInputLength > 0) {
                    this.filters = arrayOf(InputFilter.LengthFilter(maxInputLength))

                    // Limited inputs get a fixed 96dp height across the full width, and these
                    // params replace the ones from the layout file.
                    layoutParams = ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ScreenUtils.dp2px(96f).toInt()
                    )

                    this.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                        }

                        // The length is read after the LengthFilter has applied, so the counter
                        // shows values such as "12/50" and does not go past the maximum.
                        override fun afterTextChanged(s: Editable?) {
                            val textCount = s.toString().length
                            tvCount?.text = "${textCount}/${maxInputLength}"
                        }
                    })
                }
            }
            dialog.findViewById<TextView>(R.id.tvCancel)?.setOnClickListener {
                dialog.dismiss()
            }
            val tvSure = dialog.findViewById<TextView>(R.id.tvSure)
            tvSure?.apply {
                // A null or empty sureText keeps the label defined in the layout.
                if (!sureText.isNullOrEmpty()) text = sureText
                setOnClickListener {
                    // If no listener is set, the button still dismisses the dialog.
                    lisenter?.let {
                        // s is null if the layout has no etInput view.
                        val s = editText?.text?.toString()?.trim()
                        it.clickSureLisenter(s)
                    }
                    dialog.dismiss()
                }
            }
            return dialog
        }
    }

    interface OnInputAlertDialogLisenter {
        fun clickSureLisenter(inputString: String?)
    }

}
