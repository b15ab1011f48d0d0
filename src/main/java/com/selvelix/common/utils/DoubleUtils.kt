package com.selvelix.common.utils

/**
 * Debounces taps with one timestamp shared by every caller.
 */
class DoubleUtils {

    companion object {

        private var lastTime = 0L
        const val CLICK_INTERVAL = 500

        @JvmStatic
        fun isFastDoubleClick(): Boolean {
            val tap = System.currentTimeMillis()
            // A rejected tap leaves lastTime unchanged, so the window counts from the last
            // accepted tap.
            if(tap - lastTime < CLICK_INTERVAL) {
                return true
            }
            lastTime = tap
            return false
        }
    }

}
