package com.selvelix.color

import com.selvelix.color.bean.dto.VehicleSpecNames

/** The vehicle names of a spec joined with "/", the inverse of VehicleSpecNames.getStringName(). */
fun toVehicleNames(spec: String?): VehicleSpecNames =
    VehicleSpecNames(spec?.split("/")?.filter { it.isNotEmpty() } ?: emptyList())

/** An ISO time (yyyy-MM-dd'T'HH:mm:ss, maybe with fraction or zone) as "yyyy-MM-dd HH:mm:ss"; null gives "". */
fun String?.replaceTimeString(): String = this?.take(19)?.replace('T', ' ') ?: ""
