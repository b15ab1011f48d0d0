/*
 * Pairs a formula collection with a colour panel at an angle.
 */
package com.selvelix.color.bean.dto

class FormulaCollectionColorPanelDto {
    var id: Long? = null
    var angle: Int? = null
    var formulaCollection: FormulaCollectionDto? = null
    var colorPanel: ColorPanelDto? = null
}
