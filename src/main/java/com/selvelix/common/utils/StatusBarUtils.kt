package com.selvelix.common.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * Status bar colour and mode through the window's system UI flags.
 */
class StatusBarUtils {
    companion object {
        /**
         * Dark icons and text on a light status bar.
         */
        @JvmStatic
        fun setStatusBarDarkMode(activity: Activity) {
            setDarkMode(activity, true)
        }

        @JvmStatic
        fun setTransparentForImageView(activity: Activity, needOffsetView: View?, isDarkMode: Boolean) {
            setTranslucentForImageView(activity, 0, needOffsetView, isDarkMode)
        }

        /**
         * Content is drawn under a status bar of the given alpha (0 transparent, 255 black);
         * needOffsetView is moved down by the status bar's height so that it stays below it.
         */
        @JvmStatic
        fun setTranslucentForImageView(activity: Activity, alpha: Int, needOffsetView: View?, isDarkMode: Boolean) {
            val window = activity.window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.argb(alpha, 0, 0, 0)
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            setDarkMode(activity, isDarkMode)
            needOffsetView?.let {
                it.setPadding(it.paddingLeft, it.paddingTop + getStatusBarHeight(activity), it.paddingRight, it.paddingBottom)
            }
        }

        /**
         * Status bar of the given colour with alpha (0..255) darkening over it.
         */
        @JvmStatic
        fun setColor(activity: Activity, color: Int, alpha: Int) {
            val window = activity.window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            val a = 1 - alpha / 255f
            window.statusBarColor = Color.argb(
                255, (Color.red(color) * a).toInt(), (Color.green(color) * a).toInt(), (Color.blue(color) * a).toInt()
            )
        }

        private fun setDarkMode(activity: Activity, isDarkMode: Boolean) {
            val decorView = activity.window.decorView
            decorView.systemUiVisibility = if (isDarkMode) {
                decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }

        private fun getStatusBarHeight(activity: Activity): Int {
            val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
        }
    }
}
