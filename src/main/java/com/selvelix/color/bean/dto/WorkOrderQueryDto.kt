/*
 * Carries one work order query record between Android components as a Parcelable, and builds a
 * styled one-line title for it. writeToParcel writes every property in declaration order. The
 * Parcel constructor reads them back in that same order, and CREATOR hands incoming parcels to
 * that constructor. Nullable numbers are written as an int flag, 0 for null and 1 for present,
 * followed by the value only when present. Strings and LookupDto fields use the Parcel's own
 * null-aware string and Parcelable calls.
 */
package com.selvelix.color.bean.dto

import android.os.Parcel
import android.os.Parcelable
import com.selvelix.color.R
import com.selvelix.common.dto.LookupDto
import com.selvelix.common.utils.ResUtils
import com.selvelix.common.utils.SpanUtils

/**
 * 施工单查询
 */
class WorkOrderQueryDto(
        var id: Long? = null,
        /**
         * 施工单号
         */
        var serialNo: String? = null,
        /**
         * 车牌
         */
        var plateNo: String? = null,

        var surfaceCodes: String? = null,
        var cellphone: String? = null,
        /**
         * 施工日期
         */
        var businessDatetime: String? = null,
        /**
         * 建单日
         */
        var preparedDatetime: String? = null,
        /**
         * 提交日
         */
        var committedDatetime: String? = null,

        var tenantShortName: String? = null,
        var tenantJoinDate: String? = null,
        var vehicleSpec: String? = null,
        var vin: String? = null,
        var square: String? = null,
        var price: String? = null,
        var primeCost: String? = null,
        /**
         * 测量方式
         */
        var measuringType: LookupDto? = null,
        /**
         * 返工单
         */
        var rework: LookupDto? = null,
        /**
         * 索赔件
         */
        var warrantyStatus: LookupDto? = null,
        var preparedBy: String? = null,
        var status: LookupDto? = null,
        var serviceId: Long? = null,
        var serviceSerialNo: String? = null,
        var serviceStatus: LookupDto? = null,
        var serviceTerminalType: LookupDto? = null,
        var serviceTerminalVersion: String? = null,
        /**
         * 板面改动
         */
        var surfaceModifying: LookupDto? = null,
        /**
         * 色漆增减
         */
        var paintModifying: LookupDto? = null,
        var workingTeam: String? = null,
        var assignees: String? = null,
        var colorCode: String? = null,
        var colorName: String? = null,
        var year: Int? = null,
        var comment: String? = null,
        var body: String? = null,
        /**
         * 提交失败原因
         */
        var commitFailureReason: String? = null,

        var sprayDatetime: String? = null,
        var colorUsage: String? = null,
        /**
         * 费用系数
         */
        var costRate: Double? = null,
        var surfaceMessage: String? = null
)
    : Parcelable {
    // Reads purely by position, so its sequence of reads must match writeToParcel call for call. A
    // field added, dropped or moved on only one side shifts every later read onto the wrong data.
    // For a flagged number, a flag of 0 yields null and no value is read, so the next read starts
    // at the following field.
    constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it == 0) null else parcel.readLong() },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(WorkOrderQueryDto::class.java.classLoader),
            parcel.readParcelable(WorkOrderQueryDto::class.java.classLoader),
            parcel.readParcelable(WorkOrderQueryDto::class.java.classLoader),
            parcel.readString(),
            parcel.readParcelable(WorkOrderQueryDto::class.java.classLoader),
            parcel.readInt().let { if (it == 0) null else parcel.readLong() },
            parcel.readString(),
            parcel.readParcelable(WorkOrderQueryDto::class.java.classLoader),
            parcel.readParcelable(WorkOrderQueryDto::class.java.classLoader),
            parcel.readString(),
            parcel.readParcelable(WorkOrderQueryDto::class.java.classLoader),
            parcel.readParcelable(WorkOrderQueryDto::class.java.classLoader),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
            parcel.readString()
    ) {
    }

    // Joins the plate number with the serial in parentheses, but only when serialNo is neither
    // null nor empty. The plate segment is chained with its own color resource and bold, and the
    // serial segment with size 14 and a second color resource. For plateNo "A1" and serialNo "S9"
    // the text is "A1(S9)". With an empty serialNo it is just "A1", and a null plateNo contributes
    // an empty string.
    fun getWorkerOrderSpannableString(): CharSequence {
        val stringBuilder = SpanUtils()
                .append(plateNo ?: "").setForegroundColor(ResUtils.getColor(R.color.color_d9000000)).setBold()
                .append(if (serialNo.isNullOrEmpty()) "" else "($serialNo)").setFontSize(14, true).setForegroundColor(ResUtils.getColor(R.color.color_8c8c8c))
                .create()
        return stringBuilder
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id writes only the flag 0 and no long, so the reader must test the flag before
        // reading. A present id such as 42 writes 1 and then 42.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
        parcel.writeString(serialNo)
        parcel.writeString(plateNo)
        parcel.writeString(surfaceCodes)
        parcel.writeString(cellphone)
        parcel.writeString(businessDatetime)
        parcel.writeString(preparedDatetime)
        parcel.writeString(committedDatetime)
        parcel.writeString(tenantShortName)
        parcel.writeString(tenantJoinDate)
        parcel.writeString(vehicleSpec)
        parcel.writeString(vin)
        parcel.writeString(square)
        parcel.writeString(price)
        parcel.writeString(primeCost)
        // A null LookupDto is recorded as null here and comes back as null from readParcelable.
        // That call uses this class's class loader to find the creator.
        parcel.writeParcelable(measuringType, flags)
        parcel.writeParcelable(rework, flags)
        parcel.writeParcelable(warrantyStatus, flags)
        parcel.writeString(preparedBy)
        parcel.writeParcelable(status, flags)
        // serviceId uses the same 0/1 flag layout as id.
        if (serviceId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(serviceId!!)
        }
        parcel.writeString(serviceSerialNo)
        parcel.writeParcelable(serviceStatus, flags)
        parcel.writeParcelable(serviceTerminalType, flags)
        parcel.writeString(serviceTerminalVersion)
        parcel.writeParcelable(surfaceModifying, flags)
        parcel.writeParcelable(paintModifying, flags)
        parcel.writeString(workingTeam)
        parcel.writeString(assignees)
        parcel.writeString(colorCode)
        parcel.writeString(colorName)
        // year uses the flag layout with an int payload, so a null year takes one int and a
        // present year takes two.
        if (year == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(year!!)
        }
        parcel.writeString(comment)
        parcel.writeString(body)
        parcel.writeString(commitFailureReason)
        parcel.writeString(sprayDatetime)
        parcel.writeString(colorUsage)
        // costRate uses the flag layout with a double payload, which the constructor matches with
        // readDouble.
        if (costRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(costRate!!)
        }
        // surfaceMessage is the final write and must stay the final read in the constructor.
        parcel.writeString(surfaceMessage)
    }

    // Reports no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds a Parcelable's creator through a static member named CREATOR, and a companion
    // object with that name provides it. Renaming it breaks unparceling.
    companion object CREATOR : Parcelable.Creator<WorkOrderQueryDto> {
        override fun createFromParcel(parcel: Parcel): WorkOrderQueryDto {
            return WorkOrderQueryDto(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<WorkOrderQueryDto?> {
            return arrayOfNulls(size)
        }
    }
}
