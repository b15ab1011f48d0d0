/*
 * Holds an address with company and contact details, and builds a one-line detail string from the
 * area hierarchy. Parcelling goes through the companion Parceler, which reads and writes each
 * field in one fixed sequence.
 */
package com.selvelix.color.bean.dto

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import java.util.ArrayList

@Parcelize
class AddressDto: Parcelable {
    var companyName: String? = null
    var area: AreaDto? = null
    var address: String? = null
    var contact: String? = null
    var cellphone: String? = null
    var changeable: Boolean = true

    /**
     * Walks parent links from area to city to province and joins names with no separator. For
     * example, names A, B and C with address "12 Road" give "ABC12 Road"; absent levels or null
     * names are skipped, and a null address adds nothing.
     */
    val detail: String
        get() {
            val provinceCityAreas = ArrayList<AreaDto>()
            val city = area?.parent
            val province = city?.parent
            province?.let { provinceCityAreas.add(it) }
            city?.let { provinceCityAreas.add(it) }
            area?.let { provinceCityAreas.add(it) }
            val components = provinceCityAreas.mapNotNull { it.name }
            return components.joinToString(separator = "") + (address ?: "")
        }

    // Properties live in the class body, so they are written and read by hand
    private companion object : Parceler<AddressDto> {
        override fun create(parcel: Parcel): AddressDto {
            return AddressDto().apply {
                companyName = parcel.readString()
                // Uses AreaDto's class loader to rebuild the nested area.
                area = parcel.readParcelable(AreaDto::class.java.classLoader)
                address = parcel.readString()
                contact = parcel.readString()
                cellphone = parcel.readString()
                // Stored as an int, 1 for true and 0 for false.
                changeable = parcel.readInt() != 0
            }
        }

        /**
         * Must write fields in exactly the order create reads them, or every later field is read
         * wrongly.
         */
        override fun AddressDto.write(parcel: Parcel, flags: Int) {
            parcel.writeString(companyName)
            parcel.writeParcelable(area, flags)
            parcel.writeString(address)
            parcel.writeString(contact)
            parcel.writeString(cellphone)
            parcel.writeInt(if (changeable) 1 else 0)
        }
    }
}
