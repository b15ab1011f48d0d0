package com.selvelix.color.bean.dto

/**
 * A vehicle brand with its models; nameHint is its pinyin, whose first letter groups the brands A to Z.
 */
class VehicleBrandDto {
    var name: String? = null
    var nameHint: String? = null
    var models: ArrayList<VehicleModelDto>? = null
}
