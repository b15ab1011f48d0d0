/*
 * Describes a pure color (id, paint type lookup, number, name, RGB text) that can be carried
 * through Parcels. writeToParcel and createFromParcel must keep the same field order, with the
 * optional id guarded by a 0/1 flag.
 */
package com.selvelix.color.bean.dto

import android.os.Parcel
import android.os.Parcelable
import com.selvelix.common.dto.LookupDto

class GoodsDto(
    var id: Long? = null,
    var paintType: LookupDto? = null,//漆类--》库位
    var serialNo: String? = null,//纯色编号
    var name: String? = null,//颜色名称
    var rgb: String? = null//RGB值
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag means the id is null. Otherwise a 1 is followed by the long id.
        if (id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
        parcel.writeParcelable(paintType, flags)
        parcel.writeString(serialNo)
        parcel.writeString(name)
        parcel.writeString(rgb)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoodsDto> {
        override fun createFromParcel(parcel: Parcel): GoodsDto {
            // Reads the fields back in write order: id flag, paintType, serialNo, name, rgb.
            return GoodsDto(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readParcelable<LookupDto>(GoodsDto::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GoodsDto?> {
            return arrayOfNulls(size)
        }
    }
}
