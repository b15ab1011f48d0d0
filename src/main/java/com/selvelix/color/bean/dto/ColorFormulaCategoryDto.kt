/*
 * Holds a formula category with its paint type, name, status, price and seq, and passes it through
 * an Android Parcel. Fields are read in exactly the order writeToParcel writes them. The id and
 * seq each carry an int presence flag first, while the two LookupDto fields rely on
 * writeParcelable and readParcelable.
 */
package com.selvelix.color.bean.dto

import android.os.Parcel
import android.os.Parcelable
import com.selvelix.common.dto.LookupDto

class ColorFormulaCategoryDto(
    var id: Long? = null,
    var paintType: LookupDto? = null,
    var name: String? = null,
    var status: LookupDto? = null,
    var price: String? = null,
    var seq: Int? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readParcelable(ColorFormulaCategoryDto::class.java.classLoader),
        parcel.readString(),
        parcel.readParcelable(ColorFormulaCategoryDto::class.java.classLoader),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeParcelable(paintType, flags)
        parcel.writeString(name)
        parcel.writeParcelable(status, flags)
        parcel.writeString(price)
        val seq = this.seq
        if (seq == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(seq)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ColorFormulaCategoryDto> {
        override fun createFromParcel(parcel: Parcel): ColorFormulaCategoryDto {
            return ColorFormulaCategoryDto(parcel)
        }

        override fun newArray(size: Int): Array<ColorFormulaCategoryDto?> {
            return arrayOfNulls(size)
        }
    }
}
