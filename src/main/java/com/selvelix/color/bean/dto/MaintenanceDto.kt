/*
 * Describes one maintenance type with its name, hint, remark, spray surface and a selection flag,
 * and parcels itself field by field. As a data class, its equals and hashCode cover all six
 * properties, including isSelected, so toggling selection changes equality.
 */
package com.selvelix.color.bean.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * 维护类型的描述的类
 */
data class MaintenanceDto(
    // ID
    var id: Long? = null,
    // 备注
    var comment: String?=null,
    // 名称
    var name: String?=null,
    // 名称提示
    var nameHint: String?=null,
    // 喷涂面
    var spraySurface: String?=null,
    var isSelected: Boolean=false
):Parcelable{

    /**
     * Reads in writeToParcel's order: a flag and then a long for id, the four strings comment,
     * name, nameHint and spraySurface, and finally the selection int.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id==null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
        parcel.writeString(comment)
        parcel.writeString(name)
        parcel.writeString(nameHint)
        parcel.writeString(spraySurface)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MaintenanceDto> {
        override fun createFromParcel(parcel: Parcel): MaintenanceDto {
            return MaintenanceDto(parcel)
        }

        override fun newArray(size: Int): Array<MaintenanceDto?> {
            return arrayOfNulls(size)
        }
    }

}
