/*
 * One entry of a VehicleBrandDto's models: its name and nameHint.
 */
package com.selvelix.color.bean.dto

class VehicleModelDto {
    var name: String? = null
    var nameHint: String? = null
}
