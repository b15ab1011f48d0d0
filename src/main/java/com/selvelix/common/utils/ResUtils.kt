/*
 * Usable once BaseApplication has called Utils.init, without an activity at hand.
 */
package com.selvelix.common.utils

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/**
 * Resources read from the application context of Utils.
 */
class ResUtils {
    companion object {
        @JvmStatic
        fun getString(@StringRes id: Int): String = Utils.getContext().getString(id)

        /**
         * Colours resolve against the application's theme, not an activity's, so theme-dependent
         * colours may differ from what a screen shows.
         */
        @JvmStatic
        fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(Utils.getContext(), id)

        @JvmStatic
        fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(Utils.getContext(), id)
    }
}
