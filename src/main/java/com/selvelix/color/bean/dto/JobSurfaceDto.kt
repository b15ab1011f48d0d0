/*
 * Carries one job surface entry (id, surface lookup, square value and count) between Android
 * components as a Parcelable. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them. Each nullable primitive is preceded by a 0/1 int flag so that null
 * survives the round trip.
 */
package com.selvelix.color.bean.dto

import android.os.Parcel
import android.os.Parcelable
import com.selvelix.common.dto.LookupDto

class JobSurfaceDto(
    var id: Long? = null,
    var surface: LookupDto? = null,// 涂装名称
    var square: String? = null,// 涂装平米数
    var count: Int? = null// 数量
) : Parcelable {


    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readParcelable(JobSurfaceDto::class.java.classLoader),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For id = 5 the parcel gets [1, 5L]; for null it gets only [0], and the constructor then
        // skips readLong.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }

        parcel.writeParcelable(surface, flags)
        parcel.writeString(square)

        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<JobSurfaceDto> {
        override fun createFromParcel(parcel: Parcel): JobSurfaceDto {
            return JobSurfaceDto(parcel)
        }

        override fun newArray(size: Int): Array<JobSurfaceDto?> {
            return arrayOfNulls(size)
        }
    }

}
