/*
 * Holds a colour panel check result: a measured deltaE and its threshold, both nullable.
 */
package com.selvelix.color.bean.dto

class AlgorithmColorPanelVerifyResultDto {
    var threshold: Double? = null
    var deltaE: Double? = null


}
