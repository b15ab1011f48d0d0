/*
 * Builds a retry message from the given text, or a default network-error text when it is null,
 * followed by a comma and a clickable retry label.
 */
package com.selvelix.common.utils

import android.text.SpannableStringBuilder

class StringUtils {
    companion object {
        @JvmStatic
        fun getErrorSpannableString(message: String?, customeClickSpan: CustomClickSpan): SpannableStringBuilder {
            val spanUtils = SpanUtils().append(message ?: "网络异常")
                .append("，")
                .append("点击重试")
                .setClickSpan(customeClickSpan)
            return spanUtils.create()
        }
    }
}
