/*
 * Holds an id, goods, colour layer and weight, passes them through an Android Parcel, and converts
 * them into a FormulaDetailDto. The Parcel constructor must read in the same order writeToParcel
 * writes: the id flag and value, then the goods flag and nested goods, then the layer, then the
 * weight.
 */
package com.selvelix.color.bean.dto

import android.os.Parcel
import android.os.Parcelable
import com.selvelix.common.dto.LookupDto

class ColorDetailDto(
        var id: Long? = null,
        var goods: GoodsDto? = null,
        var colorLayer: LookupDto? = null,
        var weight: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() != 0) GoodsDto.CREATOR.createFromParcel(parcel) else null,
            parcel.readParcelable(ColorDetailDto::class.java.classLoader),
            parcel.readString()
    )

    /**
     * Copies the four fields by reference, so goods and colorLayer are shared with the new
     * FormulaDetailDto, not duplicated.
     */
    fun toFormulaDetailDto(): FormulaDetailDto {
        return FormulaDetailDto().also {
            it.id = this.id
            it.goods = this.goods
            it.weight = this.weight
            it.colorLayer = this.colorLayer
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        val goods = this.goods
        if (goods == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            goods.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(colorLayer, flags)
        parcel.writeString(weight)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ColorDetailDto> {
        override fun createFromParcel(parcel: Parcel): ColorDetailDto {
            return ColorDetailDto(parcel)
        }

        override fun newArray(size: Int): Array<ColorDetailDto?> {
            return arrayOfNulls(size)
        }
    }
}
