/*
 * Links a paint user and a repair user with a status lookup and a prepared time, and moves that
 * link through a Parcel. The id and both users use 0/1 presence flags. The status is written as a
 * self-describing Parcelable.
 */
package com.selvelix.color.bean.dto

import android.os.Parcel
import android.os.Parcelable
import com.selvelix.common.dto.LookupDto

data class PaintRepairBindDto(
	var id: Long? = null,
	var paint: UserDto? = null,
	var repair: UserDto? = null,
	var status: LookupDto? = null,
	var preparedDatetime: String? = null
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (id == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeLong(id!!)
		}
		// Each UserDto is flagged, then written inline. On reading, a 0 flag gives null and skips
		// reading that user.
		if (paint == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			paint!!.writeToParcel(parcel, flags)
		}
		if (repair == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			repair!!.writeToParcel(parcel, flags)
		}
		// writeParcelable records the class name along with the data, which is why the reader
		// needs a class loader.
		parcel.writeParcelable(status, flags)
		parcel.writeString(preparedDatetime)
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<PaintRepairBindDto> {
			// Reads id, paint, repair, status and time in the same order they were written.
			override fun createFromParcel(parcel: Parcel) = PaintRepairBindDto(
				if (parcel.readInt() == 0) null else parcel.readLong(),
				if (parcel.readInt() == 0) null else UserDto.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else UserDto.CREATOR.createFromParcel(parcel),
				parcel.readParcelable(PaintRepairBindDto::class.java.classLoader),
				parcel.readString()
			)

			override fun newArray(size: Int) = arrayOfNulls<PaintRepairBindDto?>(size)
		}
	}
}
