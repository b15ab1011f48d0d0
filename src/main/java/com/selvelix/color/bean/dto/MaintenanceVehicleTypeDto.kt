/*
 * Pairs a maintenance type with a vehicle type and holds the labor hours, unit price and fixed
 * price for that pair as strings. The nested MaintenanceDto and VehicleTypeDto are parcelled
 * inline through their own writeToParcel and createFromParcel, each behind a 0/1 presence flag. As
 * a result, the nested classes' field layout becomes part of this parcel's layout.
 */
package com.selvelix.color.bean.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * 维护类型/车型的描述的类
 */
class MaintenanceVehicleTypeDto(
    var id: Long? = null,
    // 维护类型表
    var maintenance: MaintenanceDto? = null,
    // 车型
    var vehicleType: VehicleTypeDto? = null,
    // 工时
    var laborHour: String? = null,
    // 单价
    var unitPrice: String? = null,
    // 固定价格
    var fixedPrice: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt()==0) null else MaintenanceDto.createFromParcel(parcel),
        if (parcel.readInt()==0) null else VehicleTypeDto.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id==null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }

        // A null maintenance writes only 0. A non-null one writes 1 followed directly by its
        // fields, with no class name, unlike writeParcelable.
        if (maintenance==null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            maintenance!!.writeToParcel(parcel, flags)
        }

        if (vehicleType==null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            vehicleType!!.writeToParcel(parcel, flags)
        }

        parcel.writeString(laborHour)
        parcel.writeString(unitPrice)
        parcel.writeString(fixedPrice)
    }

    companion object CREATOR : Parcelable.Creator<MaintenanceVehicleTypeDto> {
        override fun createFromParcel(parcel: Parcel): MaintenanceVehicleTypeDto {
            return MaintenanceVehicleTypeDto(parcel)
        }

        override fun newArray(size: Int): Array<MaintenanceVehicleTypeDto?> {
            return arrayOfNulls(size)
        }
    }


}
