/*
 * Pairs a single formula with a colour panel at an angle.
 */
package com.selvelix.color.bean.dto

class FormulaColorPanelDto {
    var id: Long? = null
    var angle: Int? = null
    var formula: FormulaDto? = null
    var colorPanel: ColorPanelDto? = null
}
