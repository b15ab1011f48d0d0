/*
 * Carries one color panel measurement, its spectro device, per-angle results, and deltaE and sam
 * values with their thresholds, and flattens it to an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order, since a parcel holds no field names.
 * The spectro and each angle are written inline by their own writeToParcel and read back by their
 * own CREATORs. isPass derives a pass result from the four nullable measures.
 */
package com.selvelix.color.bean.dto

import android.os.Parcel
import android.os.Parcelable

class ColorPanelDto(var id: Long? = null, var spectro:ColorSpectroDto? = null, var spectroJobNo: String? = null, var preparedDatetime: String? = null,
                    var graininess: Double = 0.0, var angles:MutableList<ColorPanelAngleDto> = mutableListOf(), var deltaE: Double? = null, var deThreshold: Double? = null,
                    var sam: Double? = null, var samThreshold: Double? = null):
    Parcelable {
    /**
     * Passes only when all four values are present and each measure is at or under its threshold,
     * and any null gives false. Example: deltaE 1.5 with deThreshold 1.5 and sam 0.8 with
     * samThreshold 1.0 passes.
     */
    fun isPass():Boolean {
        return deltaE != null && deThreshold != null && sam != null && samThreshold != null && deltaE!! <= deThreshold!! && sam!! <= samThreshold!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are written as a presence flag followed by the value
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        val spectro = this.spectro
        if (spectro == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            spectro.writeToParcel(parcel, flags)
        }
        parcel.writeString(spectroJobNo)
        parcel.writeString(preparedDatetime)
        parcel.writeDouble(graininess)
        // The angle count goes first so the reader knows how many entries to read back, and an
        // empty list writes just 0.
        parcel.writeInt(angles.size)
        for (angle in angles) {
            angle.writeToParcel(parcel, flags)
        }
        val deltaE = this.deltaE
        if (deltaE == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(deltaE)
        }
        val deThreshold = this.deThreshold
        if (deThreshold == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(deThreshold)
        }
        val sam = this.sam
        if (sam == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(sam)
        }
        val samThreshold = this.samThreshold
        if (samThreshold == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(samThreshold)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ColorPanelDto> {
        override fun createFromParcel(parcel: Parcel): ColorPanelDto {
            // Kotlin evaluates these arguments left to right, so each read lines up with the
            // matching write in writeToParcel. A 0 flag yields null without consuming a value.
            return ColorPanelDto(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else ColorSpectroDto.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readDouble(),
                mutableListOf<ColorPanelAngleDto>().also {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        it.add(ColorPanelAngleDto.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readDouble(), if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(), if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<ColorPanelDto?> {
            return arrayOfNulls(size)
        }
    }

}
