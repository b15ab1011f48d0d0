/*
 * Computes a peek height capped by the screen space left below a full-width 16:9 block.
 */
package com.selvelix.common.utils

class NumberUtils {
    companion object {
        /**
         * 建议peekHeight最佳的高度
         */
        @JvmStatic
        fun getPeekHeight(maxHeight: Float, isDp: Boolean = true): Int {
            val defaultHeight = ScreenUtils.getScreenHeight() - ScreenUtils.getScreenWidth() * 9 / 16
            // The smaller value wins, with maxHeight converted from dp when isDp is true.
            return minOf(
                (if(isDp) ScreenUtils.dp2px(maxHeight) else maxHeight).toInt(),
                defaultHeight
            )
        }
    }
}
