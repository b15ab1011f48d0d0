/*
 * Reflection helper that nulls a view reference held inside the system input method manager and
 * ignores any failure.
 */
package com.selvelix.common.utils

import android.content.Context
import android.view.inputmethod.InputMethodManager

class FixMemLeak {

    companion object {
        /**
         * 清除 InputMethodManager 持有的 mLastSrvView，避免内存泄漏
         */
        @JvmStatic
        fun fixLeak(context: Context) {
            // Returns quietly when the service is unavailable.
            val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager? ?: return
            try {
                // getDeclaredField throws when the field is absent, so that case reaches the
                // catch, which only prints the trace.
                val field = inputManager.javaClass.getDeclaredField("mLastSrvView") ?: return
                field.isAccessible = true
                field[inputManager] = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
