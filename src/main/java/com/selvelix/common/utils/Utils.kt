package com.selvelix.common.utils

import android.annotation.SuppressLint
import android.content.Context

/**
 * Holds the application context. BaseApplication calls init once at start; getContext throws if
 * nothing did.
 */
class Utils {
    companion object {
        @SuppressLint("StaticFieldLeak")
        private var context: Context? = null

        @JvmStatic
        fun init(context: Context) {
            this.context = context.applicationContext
        }

        @JvmStatic
        fun getContext(): Context {
            return context ?: throw IllegalStateException("Utils.init was not called")
        }
    }
}
