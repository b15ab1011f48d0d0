/*
 * Carries a mall goods record between Android components by flattening it into a Parcel and
 * rebuilding it through CREATOR. writeToParcel and createFromParcel must walk the fields in the
 * same order, because a Parcel stores no field names. Nullable Long and nested DTO fields are
 * preceded by an int flag, while strings, string lists and the LookupDto status rely on Parcel's
 * own null handling.
 */
package com.selvelix.color.bean.dto

import android.os.Parcel
import android.os.Parcelable

import com.selvelix.common.dto.LookupDto

class MallGoodsDto(var id: Long? = null,
                   var goods: GoodsDto? = null,
                   var serialNo: String? = null,
                   var name: String? = null,
                   var category: MallGoodsCategoryDto? = null,
                   var banner: String? = null,
                   var banners: MutableList<String> = mutableListOf(),
                   var tag: String? = null,
                   var price: String? = null,
                   var channelPrice: String? = null,
                   var cost: String? = null,
                   var specification: String? = null,
                   var unit: String? = null,
                   var detail: String? = null,
                   var details: MutableList<String> = mutableListOf(),
                   var status: LookupDto? = null) :
        Parcelable {
	override fun describeContents() = 0
	
	override fun writeToParcel(parcel: Parcel, type: Int) {
		parcel.run {
			// A null id writes only 0, while an id such as 7 writes 1 then 7; the reader checks
			// that flag before it reads the long.
			id?.also { writeInt(1); writeLong(it) } ?: writeInt(0)
			goods?.also { writeInt(1); it.writeToParcel(this, type) } ?: writeInt(0)
			writeString(serialNo)
			writeString(name)
			category?.also { writeInt(1); it.writeToParcel(this, type) } ?: writeInt(0)
			writeString(banner)
			writeStringList(banners)
			writeString(tag)
			writeString(price)
			writeString(channelPrice)
			writeString(cost)
			writeString(specification)
			writeString(unit)
			writeString(detail)
			writeStringList(details)
			// writeParcelable stores the class name with the value, which is why the reader passes
			// a class loader to readParcelable.
			writeParcelable(status, type)
		}
	}
	
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<MallGoodsDto> = object : Parcelable.Creator<MallGoodsDto> {
			// Reads each value in exactly the order it was written, so a new field has to go in at
			// the same position on both sides.
			override fun createFromParcel(parcel: Parcel) = MallGoodsDto(
					if (parcel.readInt() == 0) null else parcel.readLong(),
					if (parcel.readInt() == 0) null else GoodsDto.CREATOR.createFromParcel(parcel),
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() == 0) null else MallGoodsCategoryDto.CREATOR.createFromParcel(parcel),
					parcel.readString(),
					parcel.createStringArrayList(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.createStringArrayList(),
					parcel.readParcelable<LookupDto>(MallGoodsDto::class.java.classLoader))
			
			override fun newArray(size: Int) = arrayOfNulls<MallGoodsDto>(size)
		}
	}
}
