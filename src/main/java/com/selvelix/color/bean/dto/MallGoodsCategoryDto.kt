/*
 * Carries a goods category's id and name between Android components as a Parcelable. The Parcel
 * constructor must read the fields in the same order and form that writeToParcel writes them: a
 * flag, the id, then the name.
 */
package com.selvelix.color.bean.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * 商品分类
 */
class MallGoodsCategoryDto(
    var id: Long? = null,
    var name: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Long has no parcel form of its own, so a 0 or 1 flag goes first, and the
        // Parcel constructor reads the long only after a 1.
        if (id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<MallGoodsCategoryDto> {
        override fun createFromParcel(parcel: Parcel): MallGoodsCategoryDto {
            return MallGoodsCategoryDto(parcel)
        }

        override fun newArray(size: Int): Array<MallGoodsCategoryDto?> {
            return arrayOfNulls(size)
        }
    }
}
