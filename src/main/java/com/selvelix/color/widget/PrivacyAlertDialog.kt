/*
 * Builds a centered dialog from a fixed layout with a title, styled content and two buttons.
 * Callers set the title, content, button labels and click callbacks on Builder, then call onCreate
 * to get the configured dialog. The dialog's init sizes its window before any content is set. Each
 * button first dismisses the dialog, then forwards the click to its stored listener, if one was
 * given. Any value left unset or empty keeps whatever text the layout already holds.
 */
package com.selvelix.color.widget

import android.app.Dialog
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.selvelix.color.R

class PrivacyAlertDialog(
    context: Context
) : Dialog(context, R.style.CustomDialogStyle) {
    init {
        val lp = window?.attributes
        // The width is 80% of the display width, truncated; for example, a 1080-pixel-wide screen
        // gives 864 pixels.
        lp?.width = (context.resources.displayMetrics.widthPixels * 0.8).toInt()
        // Assigning the attributes back is what makes the window apply the changed width.
        window?.attributes = lp
        window?.setGravity(Gravity.CENTER)
    }

    companion object

    class Builder(val context: Context) {
        private var mTitle: String? = null
        private var mContent: SpannableStringBuilder? = null

        private var cancenBtnText: String? = null
        private var sureBtnText: String? = null

        private var cancelClickLisenter: View.OnClickListener? = null
        private var sureClickLisenter: View.OnClickListener? = null

        fun setTitle(title: String) = apply {
            mTitle = title
        }

        fun setContent(content: SpannableStringBuilder) = apply {
            mContent = content
        }

        fun setCancelButtonTextAndLisenter(btn: String, cancelListener: View.OnClickListener) =
            apply {
                cancenBtnText = btn
                cancelClickLisenter = cancelListener
            }

        fun setSureButtonTextAndLisenter(sureBtnText: String, sureLisenter: View.OnClickListener) =
            apply {
                this.sureBtnText = sureBtnText
                sureClickLisenter = sureLisenter
            }

        /**
         * isCancelable controls both the back key and touches outside the window; by default
         * neither of them closes the dialog.
         */
        fun onCreate(isCancelable: Boolean = false): PrivacyAlertDialog {
            val dialog = PrivacyAlertDialog(context)
            dialog.setContentView(R.layout.layout_privacy_dialog)
            dialog.setCancelable(isCancelable)
            dialog.setCanceledOnTouchOutside(isCancelable)

            val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
            if (!mTitle.isNullOrEmpty() && tvTitle != null)
                tvTitle.text = mTitle

            val tvContent = dialog.findViewById<TextView>(R.id.tvContent)
            // The movement method is set even when no content is supplied, so clickable spans in
            // the content can respond to taps.
            tvContent?.movementMethod = LinkMovementMethod.getInstance()
            if (!mContent.isNullOrEmpty() && tvContent != null)
                tvContent.text = mContent

            val tvCancel = dialog.findViewById<TextView>(R.id.tvCancel)
            if (!cancenBtnText.isNullOrEmpty() && tvCancel != null)
                tvCancel.text = cancenBtnText
            tvCancel?.setOnClickListener {
                // Dismissing before the callback means the listener runs with the dialog already
                // closed.
                dialog.dismiss()
                cancelClickLisenter?.onClick(it)
            }

            val tvSure = dialog.findViewById<TextView>(R.id.tvSure)
            if (!sureBtnText.isNullOrEmpty() && tvSure != null)
                tvSure.text = sureBtnText
            tvSure?.setOnClickListener {
                dialog.dismiss()
                sureClickLisenter?.onClick(it)
            }
            return dialog
        }
    }
}
