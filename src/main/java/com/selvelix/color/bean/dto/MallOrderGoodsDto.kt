/*
 * Represents one line of a mall order: a goods item with its count, price, specification and unit.
 * It moves through a Parcel with a presence flag before each nullable field that is not a string.
 */
package com.selvelix.color.bean.dto

import android.os.Parcel
import android.os.Parcelable

class MallOrderGoodsDto(var id: Long? = null,
                        var mallGoods: MallGoodsDto? = null,
                        var mallOrder: MallOrderDto? = null,
                        var count: Int? = null,
                        var price: String? = null,
                        var specification: String? = null,
                        var unit: String? = null) : Parcelable {
	override fun describeContents() = 0
	
	override fun writeToParcel(parcel: Parcel, type: Int) {
		parcel.run {
			id?.also { writeInt(1); writeLong(it) } ?: writeInt(0)
			mallGoods?.also { writeInt(1); it.writeToParcel(this, type) } ?: writeInt(0)
			mallOrder?.also { writeInt(1); it.writeToParcel(this, type) } ?: writeInt(0)
			// count uses the same 1/0 flag as id because writeInt has no null form; a count of 3
			// is written as 1 then 3.
			count?.also { writeInt(1); writeInt(it) } ?: writeInt(0)
			writeString(price)
			writeString(specification)
			writeString(unit)
		}
	}
	
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<MallOrderGoodsDto> = object : Parcelable.Creator<MallOrderGoodsDto> {
			// Reads in write order, and the nested MallOrderDto is rebuilt through its own
			// CREATOR, which in turn reads that order's goods list.
			override fun createFromParcel(parcel: Parcel) = MallOrderGoodsDto(
					if (parcel.readInt() == 0) null else parcel.readLong(),
					if (parcel.readInt() == 0) null else MallGoodsDto.CREATOR.createFromParcel(parcel),
					if (parcel.readInt() == 0) null else MallOrderDto.CREATOR.createFromParcel(parcel),
					if (parcel.readInt() == 0) null else parcel.readInt(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString())
			
			override fun newArray(size: Int) = arrayOfNulls<MallOrderGoodsDto>(size)
		}
	}
}
