/*
 * Formats money strings with an optional yen mark, either as plain text or as a span that enlarges
 * the integer part. The Format variants first round to two decimals and treat null or unparseable
 * input as zero.
 */
package com.selvelix.common.utils

import android.text.SpannableStringBuilder
import java.math.BigDecimal
import java.math.RoundingMode

class AmountUtils {
    companion object {
        @JvmStatic
        fun amountWithMark(amount: String?, isMark: Boolean = true): String {
            // Null or empty input returns an empty result, so a bare mark is never produced.
            if(amount.isNullOrEmpty()) return ""
            return "${if(isMark) "¥ " else ""}$amount"
        }

        @JvmStatic
        fun amountFormatWithMark(amount: String?, isMark: Boolean = true): String {

            val bigAmount = amount?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            // HALF_UP to two places: "3.145" gives "¥ 3.15", and "abc" gives "¥ 0.00".
            // toPlainString keeps exponent notation out of the text.
            return amountWithMark(bigAmount.setScale(2, RoundingMode.HALF_UP).toPlainString(), isMark)
        }

        @JvmStatic
        fun amountSmallWithMark(amount: String?, bigSp: Int, isMark: Boolean = true): SpannableStringBuilder {
            if(amount.isNullOrEmpty()) return SpannableStringBuilder()
            val spanUtils = SpanUtils()
            if(isMark) spanUtils.append("¥ ")

            // The string is split at the first dot. For "12.50", "12" gets size bigSp and ".50" is
            // appended after it. A string without a dot is enlarged whole.
            val pointIndex = amount.indexOf(".")
            if(pointIndex == -1) {
                spanUtils.append(amount)
                    .setFontSize(bigSp, true)
            } else {
                spanUtils.append(amount.substring(0, pointIndex))
                    .setFontSize(bigSp, true)
                    .append(amount.substring(pointIndex, amount.length))
            }
            return spanUtils.create()
        }

        @JvmStatic
        fun amountSmallFormatWithMark(amount: String?, bigSp: Int, isMark: Boolean = true): SpannableStringBuilder {
            val bigDecimal = amount?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            return amountSmallWithMark(bigDecimal.setScale(2, RoundingMode.HALF_UP).toPlainString(), bigSp, isMark)
        }
    }
}
