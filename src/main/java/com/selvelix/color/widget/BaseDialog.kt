/*
 * Base dialog using CustomDialogStyle whose window is centered and sized to 80% of the screen
 * width, and whose show does nothing while the dialog is already showing.
 */
package com.selvelix.color.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import com.selvelix.color.R

open class BaseDialog( context: Context ): Dialog(context, R.style.CustomDialogStyle) {

    init {
        val dm = context.resources.displayMetrics
        val lp = window?.attributes
        // For example, a 1080px-wide display gives an 864px-wide window; the fraction is truncated
        // by toInt.
        lp?.width = (dm.widthPixels * 0.8).toInt()
        window?.attributes = lp
        window?.setGravity(Gravity.CENTER)
    }

    override fun show() {
        if (isShowing) {
            return
        }
        super.show()
    }
}
