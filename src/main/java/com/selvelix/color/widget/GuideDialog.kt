/*
 * A guide dialog built through its Builder, which places layout_guide_dialog on a centered
 * BaseDialog at 80% of the screen width and lets the back key, an outside tap or the close image
 * dismiss it.
 */
package com.selvelix.color.widget

import android.content.Context
import android.widget.ImageView
import com.selvelix.color.R

class GuideDialog(context: Context) : BaseDialog(context) {

    class Builder(val context: Context) {
        fun create(): GuideDialog {
            val dialog = GuideDialog(context)
            dialog.setContentView(R.layout.layout_guide_dialog)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            // When the layout has no ivClose view, no close button is wired up.
            dialog.findViewById<ImageView>(R.id.ivClose)?.let {
                it.setOnClickListener { dialog.dismiss() }
            }
            return dialog
        }
    }
}
