/*
 * Carries a work order's identifiers, vehicle spec and colour references between Android
 * components as a Parcelable, and builds a styled label from the plate and serial numbers.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order. Nullable
 * numbers are written as a 0/1 presence flag, followed by the value only when it is present.
 */
package com.selvelix.color.bean.dto

import android.os.Parcel
import android.os.Parcelable
import com.selvelix.color.R
import com.selvelix.common.utils.ResUtils
import com.selvelix.common.utils.SpanUtils

class WorkOrderDto(
        var id: Long? = null,
        var serialNo: String? = null,
        var plateNo: String? = null,
        var vin: String? = null,
        var vehicleSpec: VehicleSpecNames = VehicleSpecNames(),
        var year: Int? = null,
        var colorCode: String? = null,
        var referencedColorFormulaId: Long? = null
) : Parcelable {

    /**
     * Plate number, or empty if null, then the serial in parentheses only when it is non-empty.
     * For example, plate X1 with serial 7 gives X1(7), and an empty serial adds nothing.
     */
    val workerOrderSpannableString: CharSequence
        get() {
            return SpanUtils()
                    .append((plateNo ?: ""))
                    .setForegroundColor(ResUtils.getColor(R.color.color_d9000000))
                    .setBold()
                    .append(if (!serialNo.isNullOrEmpty()) "(${serialNo ?: ""})" else "")
                    .setFontSize(14, true)
                    .setForegroundColor(ResUtils.getColor(R.color.color_8c8c8c))
                    .create()
        }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // A flag of 0 means null and no value follows, while 1 means a Long follows; the
            // reader checks the flag before reading the value.
            if (id == null) writeInt(0) else {
                writeInt(1)
                writeLong(id!!)
            }
            writeString(this@WorkOrderDto.serialNo)
            writeString(plateNo)
            writeString(vin)
            // The spec list goes through Java serialization, and the reader casts it back to
            // VehicleSpecNames.
            writeSerializable(vehicleSpec)
            if (year == null) writeInt(0) else {
                writeInt(1)
                writeInt(year!!)
            }
            writeString(colorCode)
            if (referencedColorFormulaId == null) writeInt(0) else {
                writeInt(1)
                writeLong(referencedColorFormulaId!!)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WorkOrderDto> {
            // Reads in exactly the write order, so reordering either side shifts every later
            // field.
            override fun createFromParcel(source: Parcel) = with(source) {
                WorkOrderDto(
                        if (readInt() == 0) null else readLong(),
                        readString(),
                        readString(),
                        readString(),
                        readSerializable() as VehicleSpecNames,
                        if (readInt() == 0) null else readInt(),
                        readString(),
                        if (readInt() == 0) null else readLong()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<WorkOrderDto?>(size)

        }
    }
}
