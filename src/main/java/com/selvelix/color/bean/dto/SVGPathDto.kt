package com.selvelix.color.bean.dto

import android.graphics.Path

/**
 * Holds one drawable vector path with its stroke and fill styling, its identifiers, a spray
 * surface label and a selection flag.
 */
data class SVGPathDto(
    var id: String? = "",
    var name: String? = "",
    var spraySurface: String? = "",
    var pathData: Path = Path(),
    var strokeWidth: Double = 0.0,
    var strokeColor: String? = "",
    var fillColor: String? = "",
    var isSelected: Boolean = false
)
