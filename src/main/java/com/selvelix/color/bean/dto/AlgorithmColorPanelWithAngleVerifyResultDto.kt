/*
 * Holds deltaE and sam results, each paired with its own nullable threshold.
 */
package com.selvelix.color.bean.dto

class AlgorithmColorPanelWithAngleVerifyResultDto {
    var deThreshold: Double? = null
    var deltaE: Double? = null

    // spectral angle mapping
    var samThreshold: Double? = null
    var sam: Double? = null
}
