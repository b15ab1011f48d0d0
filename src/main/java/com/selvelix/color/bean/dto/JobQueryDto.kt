/*
 * Holds one row of the color-job list (vehicle, customer, payment and status lookups, formula
 * count and three angle panels) with no behavior of its own.
 */
package com.selvelix.color.bean.dto

import com.selvelix.common.dto.LookupDto

/**
 * 调色作业列表返回信息
 */
class JobQueryDto {
    var id: Long? = null
    var name: String? = null
    var plateNo: String? = null
    var paintCustomer: PaintCustomerDto? = null
    var vin: String? = null
    var ownerName: String? = null
    var preparedDatetime: String? = null
    var modifiedDatetime: String? = null
    var serialNo: String? = null
    var vehicleSpec: String? = null
    var spectroJobNo: String? = null
    var colorCode: String? = null
    var colorName: String? = null
    var amount: String? = null
    var payType: LookupDto? = null
    var payStatus: LookupDto? = null
    var status: LookupDto? = null
    /**
     * Defaults to 0 rather than null when the field is absent.
     */
    var formulaCount: Int = 0
    var angle15: ColorPanelAngleDto? = null
    var angle45: ColorPanelAngleDto? = null
    var angle110: ColorPanelAngleDto? = null
    var year: Int? = null
}
