/*
 * Converts dp to pixels and reports the screen size, reading the metrics anew on each call.
 */
package com.selvelix.common.utils

import android.util.TypedValue

/**
 * Sizes from the display metrics of the application context.
 */
class ScreenUtils {
    companion object {
        /**
         * px = dp × density: 8 dp at density 2.5 gives 20.0, left as Float for callers to round.
         */
        @JvmStatic
        fun dp2px(dp: Float): Float = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, Utils.getContext().resources.displayMetrics
        )

        @JvmStatic
        fun getScreenWidth(): Int = Utils.getContext().resources.displayMetrics.widthPixels

        @JvmStatic
        fun getScreenHeight(): Int = Utils.getContext().resources.displayMetrics.heightPixels
    }
}
