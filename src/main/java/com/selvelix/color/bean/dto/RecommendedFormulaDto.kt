/*
 * Extends FormulaDto with retouch colour details, a colour difference value, a history flag and a
 * score, and makes it parcelable through a hand-written Parceler. The write extension puts the
 * base-class fields first and the four own fields last. create reads them back into a fresh
 * default instance in exactly that order, so a field added on one side must be added to the other
 * at the same position.
 */
package com.selvelix.color.bean.dto

import android.os.Parcel
import android.os.Parcelable
import com.selvelix.common.dto.LookupDto
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class RecommendedFormulaDto(
    var retouch: MutableList<ColorDetailDto> = ArrayList(),
    var deltaE: Double = 0.0,
    var isHistoryFormula: Boolean = false,
    var score: Int = 0
) : FormulaDto(), Parcelable {
    /**
     * Using the companion as the Parceler replaces the generated parcelize code, so every field
     * must be handled here by hand.
     */
    companion object : Parceler<RecommendedFormulaDto> {
        override fun RecommendedFormulaDto.write(parcel: Parcel, flags: Int) {
            // A null id is written as 0, so it comes back as 0 rather than null after reading;
            // year below works the same way.
            parcel.writeLong(id ?: 0)
            parcel.writeString(serialNo)
            parcel.writeParcelable(colorPanel, flags)
            parcel.writeString(colorSerialNo)
            parcel.writeParcelable(type, flags)
            parcel.writeParcelable(paintType, flags)
            parcel.writeString(colorCode)
            parcel.writeString(colorName)
            parcel.writeParcelable(procedureType, flags)
            parcel.writeString(vehicleBrand)
            parcel.writeStringList(vehicleSpec)
            parcel.writeInt(year ?: 0)
            parcel.writeString(preparedDatetime)
            parcel.writeParcelable(status, flags)
            parcel.writeList(details)
            parcel.writeString(comment)
            parcel.writeStringList(imgUrls)
            parcel.writeString(diffCode)
            parcel.writeList(colorFamilies)
            parcel.writeParcelable(visible, flags)
            parcel.writeParcelable(category, flags)

            parcel.writeList(retouch)
            parcel.writeDouble(deltaE)
            // The flag travels as a single byte, 1 for true and 0 for false.
            parcel.writeByte(if (isHistoryFormula) 1 else 0)
            parcel.writeInt(score)
        }

        override fun create(parcel: Parcel): RecommendedFormulaDto {
            // create starts from default values and fills them in one read at a time, so each read
            // must match the write at the same position.
            return RecommendedFormulaDto().apply {
                id = parcel.readLong()
                serialNo = parcel.readString()
                colorPanel = parcel.readParcelable(ColorPanelDto::class.java.classLoader)
                colorSerialNo = parcel.readString()
                type = parcel.readParcelable(LookupDto::class.java.classLoader)
                paintType = parcel.readParcelable(LookupDto::class.java.classLoader)
                colorCode = parcel.readString()
                colorName = parcel.readString()
                procedureType = parcel.readParcelable(LookupDto::class.java.classLoader)
                vehicleBrand = parcel.readString()
                // Consume the list even when there is no target to keep the parcel position in sync
                parcel.readStringList(vehicleSpec ?: ArrayList())
                year = parcel.readInt()
                preparedDatetime = parcel.readString()
                status = parcel.readParcelable(LookupDto::class.java.classLoader)
                // readList fills the list the new instance already holds rather than assigning a
                // new one; imgUrls and colorFamilies are read the same way.
                parcel.readList(details, FormulaDetailDto::class.java.classLoader)
                comment = parcel.readString()
                parcel.readStringList(imgUrls)
                diffCode = parcel.readString()
                parcel.readList(colorFamilies, LookupDto::class.java.classLoader)
                visible = parcel.readParcelable(LookupDto::class.java.classLoader)
                category = parcel.readParcelable(ColorFormulaCategoryDto::class.java.classLoader)

                // retouch starts as an empty ArrayList, so the decoded ColorDetailDto items are
                // appended to it.
                parcel.readList(retouch, ColorDetailDto::class.java.classLoader)
                deltaE = parcel.readDouble()
                // Any byte other than 1 decodes as false.
                isHistoryFormula = parcel.readByte() == 1.toByte()
                score = parcel.readInt()
            }
        }
    }
}
