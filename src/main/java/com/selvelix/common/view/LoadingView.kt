package com.selvelix.common.view

import android.app.Dialog
import android.content.Context
import com.selvelix.common.R

/**
 * The loading dialog of the base pages (layout_loading_dialog); taps outside it don't close it.
 */
class LoadingView(context: Context) : Dialog(context, R.style.CustomDialogStyle) {

    class Builder(private val context: Context) {
        fun create(): LoadingView {
            val dialog = LoadingView(context)
            dialog.setContentView(R.layout.layout_loading_dialog)
            dialog.setCanceledOnTouchOutside(false)
            return dialog
        }
    }
}
