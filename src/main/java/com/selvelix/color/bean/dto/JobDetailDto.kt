/*
 * Represents one weighed ingredient of a job: a color, its layer and weight, linked to a job
 * history. isDiff compares it with a reference formula, toFormulaDetailDto converts it for formula
 * use, and the Parcelable pair nests JobHistoryDto and GoodsDto inline behind 0/1 presence flags.
 */
package com.selvelix.color.bean.dto

import android.os.Parcel
import android.os.Parcelable
import com.selvelix.common.dto.LookupDto
import com.selvelix.common.isNullOrZero
import com.selvelix.common.toBigDecimalOrZero

class JobDetailDto(
    var id: Long? = null,
    var jobHistory: JobHistoryDto? = null,//作业历史
    var goods: GoodsDto? = null,//纯色
    var colorLayer: LookupDto? = null,//色层
    var weight: String? = null,//称量
    var isChanged: Boolean = false//添加删除物料时使用
) : Parcelable {

    /**
     * Returns true when the reference formula has no entry with the same goods id and colorLayer
     * code. It also returns true when that entry's weight differs numerically. A null
     * referenceFormula or null details finds no entry, so the result is true.
     */
    fun isDiff(referenceFormula: FormulaDto?): Boolean {
        // Rows whose id passes isNullOrZero are treated as newly added and always count as
        // different.
        return if (id.isNullOrZero()) {
            true//新增的都有差异
        } else {
            // Takes the first detail that matches. If both goods are null, their ids compare as
            // null == null and still match.
            val refDetail = referenceFormula?.details?.firstOrNull {
                it.goods?.id == goods?.id && it.colorLayer?.code == colorLayer?.code
            }
            //参考配方中不存在时，是差异
            if (refDetail == null) true else {
                // Uses compareTo rather than equals, so for BigDecimal values 1.5 and 1.50 count
                // as the same weight.
                weight.toBigDecimalOrZero().compareTo(refDetail.weight.toBigDecimalOrZero()) != 0
            }
        }
    }

    /**
     * Copies id, goods, colorLayer and weight by reference. jobHistory and isChanged are not
     * carried over.
     */
    fun toFormulaDetailDto() = FormulaDetailDto().apply {
        id = this@JobDetailDto.id
        goods = this@JobDetailDto.goods
        colorLayer = this@JobDetailDto.colorLayer
        weight = this@JobDetailDto.weight
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
        // Nested objects are written inline after a flag, so createFromParcel must call their
        // CREATORs in this same order.
        if (jobHistory == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            jobHistory!!.writeToParcel(parcel, flags)
        }
        if (goods == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            goods!!.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(colorLayer, flags)
        parcel.writeString(weight)
        parcel.writeInt(if (isChanged) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobDetailDto> {
        override fun createFromParcel(parcel: Parcel): JobDetailDto {
            return JobDetailDto(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else JobHistoryDto.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else GoodsDto.CREATOR.createFromParcel(parcel),
                parcel.readParcelable<LookupDto>(JobDetailDto::class.java.classLoader),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<JobDetailDto?> {
            return arrayOfNulls(size)
        }
    }
}
