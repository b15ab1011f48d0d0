/*
 * Holds a mall order with its customer details, line items and payment data, and moves it through
 * a Parcel using the same flag-then-value scheme as the other mall DTOs. The write and read sides
 * walk the fields in one fixed order and must stay aligned. receiveAddress reshapes the contact,
 * area and address fields into an AddressDto.
 */
package com.selvelix.color.bean.dto

import android.os.Parcel
import android.os.Parcelable

import com.selvelix.common.isNullOrZero
import com.selvelix.common.dto.LookupDto

class MallOrderDto(var id: Long? = null,
                   var contact: String? = null,
                   var area: AreaDto? = null,
                   var cellphone: String? = null,
                   var address: String? = null,
                   var status: LookupDto? = null,
                   var serialNo: String? = null,
                   var totalAmount: String? = null,
                   var amount: String? = null,
                   var preparedBy: UserDto? = null,
                   var paidDatetime: String? = null,
                   var finishedDatetime: String? = null,
                   var preparedDatetime: String? = null,
                   var modifiedDatetime: String? = null,
                   var mallOrderGoods: MutableList<MallOrderGoodsDto> = mutableListOf(),
                   var category: String? = null,
                   var categories: MutableList<String> = mutableListOf(),
                   var paint: UserDto? = null,
                   var payType: LookupDto? = null,
                   var paintCustomer: PaintCustomerDto? = null,
                   var discountRate: String? = null) : Parcelable {
	override fun describeContents() = 0
	
	override fun writeToParcel(parcel: Parcel, type: Int) {
		parcel.run {
			id?.also { writeInt(1); writeLong(it) } ?: writeInt(0)
			writeString(contact)
			// area, preparedBy, paint and paintCustomer are written inline after a 1 flag rather
			// than through writeParcelable, so the reader calls each type's CREATOR directly and
			// no class name is stored.
			area?.also { writeInt(1); it.writeToParcel(this, type) } ?: writeInt(0)
			writeString(cellphone)
			writeString(address)
			writeParcelable(status, type)
			writeString(serialNo)
			writeString(totalAmount)
			writeString(amount)
			preparedBy?.also { writeInt(1); it.writeToParcel(this, type) } ?: writeInt(0)
			writeString(paidDatetime)
			writeString(finishedDatetime)
			writeString(preparedDatetime)
			writeString(modifiedDatetime)
			// The list is written as a count followed by each entry inline, with no per-entry
			// flag, so entries must be non-null; two items write 2 and then two full
			// MallOrderGoodsDto records. Each entry also writes its own mallOrder field inline,
			// nesting that order's data inside the entry.
			mallOrderGoods.run { writeInt(size); forEach { it.writeToParcel(parcel, type) } }
			writeString(category)
			writeStringList(categories)
			paint?.also { writeInt(1); it.writeToParcel(this, type) } ?: writeInt(0)
			writeParcelable(payType, type)
			paintCustomer?.also { writeInt(1); it.writeToParcel(this, type) } ?: writeInt(0)
			writeString(discountRate)
		}
	}
	
	/**
	 * Computed on every read, so each access returns a new AddressDto and changes to it don't
	 * reach this order. companyName comes from preparedBy and is null when preparedBy is null, and
	 * changeable is set from id.isNullOrZero().
	 */
	val receiveAddress: AddressDto
		get() = AddressDto().apply {
			companyName = preparedBy?.companyName
			area = this@MallOrderDto.area
			address = this@MallOrderDto.address
			contact = this@MallOrderDto.contact
			cellphone = this@MallOrderDto.cellphone
			changeable = id.isNullOrZero()
		}
	
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<MallOrderDto> = object : Parcelable.Creator<MallOrderDto> {
			// Rebuilds the fields in write order. The goods list is read as a count followed by
			// that many records, so the ArrayList is sized to the count up front.
			override fun createFromParcel(parcel: Parcel) = MallOrderDto(
					if (parcel.readInt() == 0) null else parcel.readLong(),
					parcel.readString(),
					if (parcel.readInt() == 0) null else AreaDto.CREATOR.createFromParcel(parcel),
					parcel.readString(),
					parcel.readString(),
					parcel.readParcelable<LookupDto>(MallOrderDto::class.java.classLoader),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() == 0) null else UserDto.CREATOR.createFromParcel(parcel),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readInt().let { size ->
						ArrayList<MallOrderGoodsDto>(size)
								.apply { repeat(size) { add(MallOrderGoodsDto.CREATOR.createFromParcel(parcel)) } }
					},
					parcel.readString(),
					parcel.createStringArrayList(),
					if (parcel.readInt() == 0) null else UserDto.CREATOR.createFromParcel(parcel),
					parcel.readParcelable<LookupDto>(MallOrderDto::class.java.classLoader),
					if (parcel.readInt() == 0) null else PaintCustomerDto.CREATOR.createFromParcel(parcel),
					parcel.readString())
			
			override fun newArray(size: Int) = arrayOfNulls<MallOrderDto>(size)
		}
	}
}
