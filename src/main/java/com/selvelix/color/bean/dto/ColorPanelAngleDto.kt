/*
 * Stores 31 reflectance readings for one angle as nullable ints and passes them through an Android
 * Parcel, with reflectance() giving a plain array for calculation. The list constructor and the
 * Parcel constructor both feed the primary constructor in wavelength order. writeToParcel lists
 * the fields in that same order, so all three must stay aligned. Parcelling uses writeValue and
 * readValue, which keep nulls as nulls; only reflectance() turns them into 0.
 */
package com.selvelix.color.bean.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * One measuring angle of a colour panel: reflectance from 400 nm to 700 nm in 10 nm steps, in
 * hundredths of a percent (10000 is 100 %).
 */
class ColorPanelAngleDto(
    var nm400: Int? = null,
    var nm410: Int? = null,
    var nm420: Int? = null,
    var nm430: Int? = null,
    var nm440: Int? = null,
    var nm450: Int? = null,
    var nm460: Int? = null,
    var nm470: Int? = null,
    var nm480: Int? = null,
    var nm490: Int? = null,
    var nm500: Int? = null,
    var nm510: Int? = null,
    var nm520: Int? = null,
    var nm530: Int? = null,
    var nm540: Int? = null,
    var nm550: Int? = null,
    var nm560: Int? = null,
    var nm570: Int? = null,
    var nm580: Int? = null,
    var nm590: Int? = null,
    var nm600: Int? = null,
    var nm610: Int? = null,
    var nm620: Int? = null,
    var nm630: Int? = null,
    var nm640: Int? = null,
    var nm650: Int? = null,
    var nm660: Int? = null,
    var nm670: Int? = null,
    var nm680: Int? = null,
    var nm690: Int? = null,
    var nm700: Int? = null
) : Parcelable {

    /** Values in wavelength order, index i is 400 + 10·i nm. */
    constructor(values: List<Int?>) : this(
        values[0], values[1], values[2], values[3], values[4], values[5], values[6], values[7], values[8], values[9], values[10], values[11], values[12], values[13], values[14], values[15], values[16], values[17], values[18], values[19], values[20], values[21], values[22], values[23], values[24], values[25], values[26], values[27], values[28], values[29], values[30]
    )

    /**
     * Builds a 31-element list from the Parcel and hands it to the list constructor, which indexes
     * 0 through 30, so a shorter list would throw and extra entries would be ignored.
     */
    constructor(parcel: Parcel) : this(List(31) { parcel.readValue(Int::class.java.classLoader) as Int? })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Swapping two entries here would silently move readings to other wavelengths on the
        // receiving side.
        listOf(
            nm400, nm410, nm420, nm430, nm440, nm450, nm460, nm470, nm480, nm490, nm500, nm510, nm520, nm530, nm540, nm550, nm560, nm570, nm580, nm590, nm600, nm610, nm620, nm630, nm640, nm650, nm660, nm670, nm680, nm690, nm700
        ).forEach(parcel::writeValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ColorPanelAngleDto> {
        override fun createFromParcel(parcel: Parcel): ColorPanelAngleDto {
            return ColorPanelAngleDto(parcel)
        }

        override fun newArray(size: Int): Array<ColorPanelAngleDto?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Reflectance values from 400 nm to 700 nm in 10 nm steps; missing values count as 0.
 */
fun ColorPanelAngleDto.reflectance(): IntArray {
    // For example, a panel with only nm550 = 4200 set gives 31 zeros except at index 15, which
    // holds 4200.
    return intArrayOf(
            nm400 ?: 0,
            nm410 ?: 0,
            nm420 ?: 0,
            nm430 ?: 0,
            nm440 ?: 0,
            nm450 ?: 0,
            nm460 ?: 0,
            nm470 ?: 0,
            nm480 ?: 0,
            nm490 ?: 0,
            nm500 ?: 0,
            nm510 ?: 0,
            nm520 ?: 0,
            nm530 ?: 0,
            nm540 ?: 0,
            nm550 ?: 0,
            nm560 ?: 0,
            nm570 ?: 0,
            nm580 ?: 0,
            nm590 ?: 0,
            nm600 ?: 0,
            nm610 ?: 0,
            nm620 ?: 0,
            nm630 ?: 0,
            nm640 ?: 0,
            nm650 ?: 0,
            nm660 ?: 0,
            nm670 ?: 0,
            nm680 ?: 0,
            nm690 ?: 0,
            nm700 ?: 0
    )
}
