/*
 * Holds a paint customer's contact, discount, amount and timestamp fields as strings, plus an
 * optional repair UserDto. It copies them to and from a Parcel. writeToParcel and CREATOR must
 * follow the same field order and null flags.
 */
package com.selvelix.color.bean.dto

import android.os.Parcel
import android.os.Parcelable
import com.selvelix.common.isNullOrZero

data class PaintCustomerDto(
	var id: Long? = null,
	var companyName: String? = null,
	var name: String? = null,
	var cellphone: String? = null,
	var discountRate: String? = null,
	var comment: String? = null,
	var preparedDatetime: String? = null,
	var modifiedDatetime: String? = null,
	var creditAmount: String? = null,
	var cashAmount: String? = null,
	var repair: UserDto? = null,
	var contact: String? = null
) : Parcelable {
	/**
	 * True when repair?.id.isNullOrZero() is false; a null repair gives a null id to that check.
	 */
	val fromApplied: Boolean
		get() = !repair?.id.isNullOrZero()

	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Precedes the nullable Long with a 0/1 flag so null round-trips. The Long is written only
		// after a 1.
		if (id == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeLong(id!!)
		}
		parcel.writeString(companyName)
		parcel.writeString(name)
		parcel.writeString(cellphone)
		parcel.writeString(discountRate)
		parcel.writeString(comment)
		parcel.writeString(preparedDatetime)
		parcel.writeString(modifiedDatetime)
		parcel.writeString(creditAmount)
		parcel.writeString(cashAmount)
		// The repair user is written inline through its own writeToParcel after a flag, with no
		// class name. The reader must therefore call UserDto.CREATOR directly.
		if (repair == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			repair!!.writeToParcel(parcel, flags)
		}
		parcel.writeString(contact)
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<PaintCustomerDto> {
			override fun createFromParcel(parcel: Parcel): PaintCustomerDto {
				// Arguments are evaluated left to right and mirror the write order: flag and id,
				// ten strings, flag and user, then contact. With id = 5, the reader sees 1, reads
				// 5L, then continues with companyName.
				return PaintCustomerDto(
					if (parcel.readInt() == 0) null else parcel.readLong(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() == 0) null else UserDto.CREATOR.createFromParcel(parcel),
					parcel.readString()
				)
			}

			override fun newArray(size: Int) = arrayOfNulls<PaintCustomerDto?>(size)
		}
	}
}
