/*
 * Shows a short toast from the app context, positioned at the top with a 90 dp vertical offset.
 */
package com.selvelix.common.utils

import android.view.Gravity
import android.widget.Toast

class ToastUtils {
    companion object {
        @JvmStatic
        fun showToast(message: String? = "") {
            val toast = Toast.makeText(Utils.getContext(), message, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.TOP, 0, ScreenUtils.dp2px(90f).toInt())
            toast.show()
        }
    }
}
