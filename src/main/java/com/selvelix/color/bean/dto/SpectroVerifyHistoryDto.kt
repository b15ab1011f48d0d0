/*
 * Records one spectro verification of a colour panel, with its colour difference, threshold and
 * time. It derives a pass result and two-decimal text forms of the difference and the threshold.
 */
package com.selvelix.color.bean.dto

import com.selvelix.common.toDecimal2
import java.math.BigDecimal

class SpectroVerifyHistoryDto {

    var id: Long? = null
    var deltaE: Double? = null
    var colorPanel: ColorPanelDto? = null
    var spectro: ColorSpectroDto? = null
    var preparedDatetime: String? = null
    var threshold: Double? = null

    /**
     * Passes only when both values are set and deltaE is at most threshold; for example, 1.2
     * against 1.5 passes, and equal values also pass.
     */
    val isPass: Boolean get() {
        return when {
            deltaE == null -> false
            threshold == null -> false
            else -> deltaE!! <= threshold!!
        }
    }

    val deltaDecimal2: String get() {
        return deltaE?.let {
            // Going through toString builds the BigDecimal from the printed decimal, not the exact
            // binary value of the double. The result is empty when deltaE is null or toDecimal2
            // returns null.
            BigDecimal(deltaE!!.toString()).toDecimal2()?.toPlainString().orEmpty()
        } ?: ""
    }

    val thresholdDecimal2: String get() {
        return threshold?.let {
            // Uses the same conversion as deltaDecimal2, applied to threshold.
            BigDecimal(threshold!!.toString()).toDecimal2()?.toPlainString().orEmpty()
        } ?: ""
    }
}
