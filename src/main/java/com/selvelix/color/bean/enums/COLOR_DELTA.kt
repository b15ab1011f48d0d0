/*
 * Plain constants naming colour-difference formulas, carrying no code or label.
 */
package com.selvelix.color.bean.enums

enum class COLOR_DELTA {
    CIEDE, CIEDE94, CIEDE2000, DECMC21, DECMC11, DECMC,
    CIEDUV, DIN_E99,DEHUNTER
}
