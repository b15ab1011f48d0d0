/*
 * Plain holder for one formula query result with no behaviour of its own; vehicleSpec is a single
 * String here, and three ColorPanelAngleDto slots hold readings at 15, 45 and 110.
 */
package com.selvelix.color.bean.dto

import com.selvelix.common.dto.LookupDto

class JobFormulaQueryDto {

    var id:Long? = null
    var score:String? = null
    var formulaId:Long? = null
    var preparedDatetime:String? = null
    var colorCode:String? = null
    var colorName:String? = null
    var colorSerialNo:String? = null
    var vehicleSpec:String? = null
    var year:Int? = null
    var status:LookupDto? = null
    var type:LookupDto? = null
    var angle15: ColorPanelAngleDto? = null
    var angle45: ColorPanelAngleDto? = null
    var angle110: ColorPanelAngleDto? = null
}
