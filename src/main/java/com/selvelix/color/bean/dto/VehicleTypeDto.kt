package com.selvelix.color.bean.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * 车型: travels inside MaintenanceVehicleTypeDto and VehicleDto; the app reads none of its fields.
 */
class VehicleTypeDto : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object CREATOR : Parcelable.Creator<VehicleTypeDto> {
        override fun createFromParcel(parcel: Parcel): VehicleTypeDto {
            return VehicleTypeDto()
        }

        override fun newArray(size: Int): Array<VehicleTypeDto?> {
            return arrayOfNulls(size)
        }
    }
}
