/*
 * Describes a spectro device and its latest check, judges whether that check passed and is still
 * fresh, and flattens the device to an Android Parcel. getWithin24Hours and getDiffHour both use
 * DatesUtils.parseISOToCalander to read lastAssertDatetime. writeToParcel and
 * CREATOR.createFromParcel must keep one field order.
 */
package com.selvelix.color.bean.dto

import android.os.Parcel
import android.os.Parcelable
import com.selvelix.color.utils.DatesUtils
import com.selvelix.common.dto.LookupDto
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar

data class ColorSpectroDto(var id: Long? = null, var brand: String? = null, var serialNo: String? = null, var name: String? = null,
                           var manufacturerDate:String? = null, var lastAssertDatetime: String? = null, var lastAssertResult: LookupDto? = null):Parcelable {
    /**
     * Adds one calendar day to the last check time and compares it with now, so a check counts as
     * recent until a day after it. A null or empty time gives false.
     */
    fun getWithin24Hours(): Boolean {
        if (lastAssertDatetime.isNullOrEmpty()) {
            return false
        }

        var lastAssertParsed = DatesUtils.parseISOToCalander(this.lastAssertDatetime)
        lastAssertParsed.add(Calendar.DATE, 1)

        return lastAssertParsed.after(Calendar.getInstance())
    }

    fun getDiffHour():Int {
        var lastAssertParsed = DatesUtils.parseISOToCalander(this.lastAssertDatetime)
        var nowParsed = Calendar.getInstance()

        // The difference is absolute, and divide keeps the dividend's scale of 0, so hours are
        // rounded half-even to a whole number before setScale. Example: 90 minutes gives 1.5,
        // which rounds to 2 and leaves 22 hours.
        var diffHour = BigDecimal.valueOf(Math.abs(lastAssertParsed.timeInMillis - nowParsed.timeInMillis)).divide(BigDecimal(
            3600000), RoundingMode.HALF_EVEN).setScale(1, RoundingMode.FLOOR).toInt()
        var hourLeft = 24 - diffHour

        // Clamped so that a check older than 24 hours reports 0.
        return if (hourLeft < 0) 0 else hourLeft
    }

    fun isPass(): Boolean {
        return lastAssertResult?.code == "Y"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The id is written as a presence flag followed by the value
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(brand)
        parcel.writeString(serialNo)
        parcel.writeString(name)
        parcel.writeString(manufacturerDate)
        parcel.writeString(lastAssertDatetime)
        parcel.writeParcelable(lastAssertResult, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ColorSpectroDto> {
        override fun createFromParcel(parcel: Parcel): ColorSpectroDto {
            return ColorSpectroDto(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(ColorSpectroDto::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<ColorSpectroDto?> {
            return arrayOfNulls(size)
        }
    }
}
