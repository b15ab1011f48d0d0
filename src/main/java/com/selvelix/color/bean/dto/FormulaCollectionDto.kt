/*
 * Describes a formula collection by its category, paint type, image and creator;
 * formulaCollectionColorPanels starts as an empty list, while every other field starts as null.
 */
package com.selvelix.color.bean.dto

import com.selvelix.common.dto.LookupDto

class FormulaCollectionDto {
    var id: Long? = null
    var type: LookupDto? = null
    var formulaCategory: ColorFormulaCategoryDto? = null
    var paintType: LookupDto? = null
    var imgUrl: String? = null
    var preparedBy: UserDto? = null
    var preparedDatetime: String? = null
    var formulaCollectionColorPanels: List<FormulaCollectionColorPanelDto> = arrayListOf()
}
