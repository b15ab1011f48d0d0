/*
 * Holds the plate number, plate type and confidence from a plate OCR result, and passes them
 * through a Parcel. They travel as three nullable strings in a fixed order.
 */
package com.selvelix.color.bean.dto

import android.os.Parcel
import android.os.Parcelable

class OCRScanPlatenoDto(
	var Confidence: String? = null, //	number	置信度
	var PlateNumber: String? = null, //	string	车牌号码
	var PlateType: String? = null //	string	车牌类型	PlateType回参取决于车牌类型
) : Parcelable {

	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(Confidence)
		parcel.writeString(PlateNumber)
		parcel.writeString(PlateType)
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<OCRScanPlatenoDto> {
			// Reads the strings in the order writeToParcel wrote them, so changing either side's
			// order would put values in the wrong fields.
			override fun createFromParcel(parcel: Parcel) = OCRScanPlatenoDto(parcel.readString(), parcel.readString(),
					parcel.readString())

			// Returns a null-filled array of the requested size.
			override fun newArray(size: Int) = arrayOfNulls<OCRScanPlatenoDto?>(size)
		}
	}
}
