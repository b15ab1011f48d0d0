package com.selvelix.color.bean.dto

class VehicleModelDto {
    var id: Long? = null
    var name: String? = null
    var nameHint: String? = null
}
