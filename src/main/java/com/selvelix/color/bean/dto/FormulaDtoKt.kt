/*
 * Builds a RecommendedFormulaDto from a FormulaDto by creating an empty one and assigning each
 * constructor field of the source to the property of the same name.
 */
package com.selvelix.color.bean.dto

fun FormulaDto.toRecommandFormulaDto(): RecommendedFormulaDto {
    // 将this的字段赋值给RecommandFormulaDto
    return RecommendedFormulaDto().also { recommandFormulaDto ->
        recommandFormulaDto.id = id
        // Fields are assigned one by one, so a field added to FormulaDto stays at
        // RecommendedFormulaDto's default until a matching assignment is written here.
        recommandFormulaDto.serialNo = serialNo
        recommandFormulaDto.colorPanel = colorPanel
        recommandFormulaDto.colorSerialNo = colorSerialNo
        recommandFormulaDto.type = type
        recommandFormulaDto.paintType = paintType
        recommandFormulaDto.colorCode = colorCode
        recommandFormulaDto.colorName = colorName
        recommandFormulaDto.procedureType = procedureType
        recommandFormulaDto.vehicleBrand = vehicleBrand
        recommandFormulaDto.vehicleSpec = vehicleSpec
        recommandFormulaDto.year = year
        recommandFormulaDto.preparedDatetime = preparedDatetime
        recommandFormulaDto.status = status
        recommandFormulaDto.details = details
        recommandFormulaDto.comment = comment
        recommandFormulaDto.imgUrls = imgUrls
        recommandFormulaDto.diffCode = diffCode
        recommandFormulaDto.colorFamilies = colorFamilies
        recommandFormulaDto.visible = visible
        recommandFormulaDto.category = category
    }
}
