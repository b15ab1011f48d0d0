/*
 * Holds one color-mixing history record (its job, formulas, detail lines and color panels) and
 * derives from them a procedure type and whether the mix differs from its referenced formula. Two
 * derivations exist: procedureType checks formula first, while procedureType2 checks
 * referencedFormula first. Both fall back to looking for a pearl-layer detail, and
 * getGoodsByProcedureType filters details by procedureType2. Parceling is written by hand, so
 * writeToParcel and CREATOR must handle the fields in exactly the same order, using 0/1 presence
 * flags and list-size prefixes.
 */
package com.selvelix.color.bean.dto

import android.os.Parcel
import android.os.Parcelable
import com.selvelix.color.bean.enums.ColorLayer
import com.selvelix.color.bean.enums.ProcedureType
import com.selvelix.common.dto.LookupDto
import com.selvelix.common.toBigDecimalOrZero
import kotlinx.parcelize.parcelableCreator

/**
 * 调色历史
 */
class JobHistoryDto(
    var id: Long? = null,           //  ID
    var job: JobDto? = null,        //  调色记录信息
    var formula: FormulaDto? = null,//  配方信息
    var colorSerialNo: String? = null,    //  调色编号
    var referencedFormula: FormulaDto? = null,      //  参考配方
    var preparedDatetime: String? = null,   //  调色时间
    var auditDatetime: String? = null,      //      审核时间
    var status: LookupDto? = null,          //  审核状态
    var details: MutableList<JobDetailDto> = arrayListOf(), //  配方明细
    var favorite: LookupDto? = null,        //  是否收藏
    var displayName: String? = null,         //  显示名称
    var jobHistoryColorPanels: MutableList<JobHistoryColorPanelDto> = arrayListOf(),    //  色板明细
    var formulaCategory: ColorFormulaCategoryDto? = null    //  色组
) : Parcelable {
    /**
     * Returns STEPS_3 when formula already carries the three-step code, or when any detail is on
     * the pearl layer; otherwise STEPS_2. So a formula marked two-step still yields STEPS_3 if a
     * pearl detail exists.
     */
    val procedureType: ProcedureType
        get() {
            if (formula?.procedureType?.code == ProcedureType.STEPS_3.messageCode)
                return ProcedureType.STEPS_3

            //  是否有珠光层
            val pearl = details.firstOrNull {
                it.colorLayer?.code == ColorLayer.PEARL.messageCode
            }
            if (pearl != null)
                return ProcedureType.STEPS_3

            //  默认两步法
            return ProcedureType.STEPS_2
        }

    /**
     * 调色与配方之间是否存在差异
     * true：存在差异
     * false：无差异
     */
    fun isDifferenceByGoods(): Boolean {
        // Without a referenced formula there is nothing to compare against, so no difference is
        // reported.
        val referencedFormula = referencedFormula ?: return false

        val refDetails: List<FormulaDetailDto> = referencedFormula.details

        // A different line count is treated as a difference without inspecting weights.
        if (details.size != refDetails.size)
            return true

        var result = false
        for (detail in details) {
            // Lines are paired by goods id and color layer code; a null id or code on both sides
            // counts as equal.
            val refDetail = refDetails.firstOrNull { it.goods?.id == detail.goods?.id && it.colorLayer?.code == detail.colorLayer?.code }
            if (refDetail != null) {
                // compareTo ignores BigDecimal scale, so weights of 1.0 and 1.00 are treated as
                // equal.
                if (detail.weight.toBigDecimalOrZero().compareTo(refDetail.weight.toBigDecimalOrZero()) == 0) {
                    result = false
                    continue
                }
            }

            // Reached when no reference line matches or the weights differ, and the loop stops at
            // the first such line. For example, details [A/base 10, B/pearl 5] against reference
            // [A/base 10, B/pearl 6] match on A, then differ on B and return true.
            result = true
            break
        }

        return result
    }

    /**
     * Returns the referenced formula's procedure code whenever it is non-empty, even if the
     * details contain a pearl layer. Otherwise it returns the two- or three-step code depending on
     * whether any detail is on the pearl layer.
     */
    val procedureType2: LookupDto
        get() {
            //  是否有配方
            val formulaCode = referencedFormula?.procedureType?.code
            if (!formulaCode.isNullOrEmpty())
                return LookupDto(formulaCode)

            //  调色
            //  是否有珠光层
            val pearl = details.firstOrNull {
                it.colorLayer?.code == ColorLayer.PEARL.messageCode
            }

            return LookupDto(if (pearl == null)
                ProcedureType.STEPS_2.messageCode
            else
                ProcedureType.STEPS_3.messageCode)
        }

    /**
     * Returns null when no panel has angle 0.
     */
    val angle0ColorPanel: ColorPanelDto?
        get() = jobHistoryColorPanels.firstOrNull { it.angle == 0 }?.colorPanel

    /**
     * 返回当前配方步骤对应的原料
     */
    fun getGoodsByProcedureType(): List<JobDetailDto> {
        // procedureType2 is recomputed for every detail, and a detail is kept only when its layer
        // code equals that lookup code.
        return details.filter {
            it.colorLayer?.code == procedureType2.code
        }
    }

    /**
     * 根据颜色层次检索原料
     */
    fun goodsByColorLayer(colorLayer: ColorLayer?): List<JobDetailDto> {
        // A null argument keeps the details whose layer code is null.
        return details.filter {
            it.colorLayer?.code == colorLayer?.messageCode
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes a presence flag before the id, and CREATOR reads the same flag to decide whether
        // a long follows.
        if (id == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(id!!)
        }

        if (job == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The job is written inline without a class name, so CREATOR must rebuild it directly
            // with the JobDto creator.
            job!!.writeToParcel(dest, flags)
        }

        // writeParcelable records null or the class name itself, and is paired with readParcelable
        // on the read side.
        dest.writeParcelable(formula, flags)
        dest.writeString(colorSerialNo)
        dest.writeParcelable(referencedFormula, flags)
        dest.writeString(preparedDatetime)
        dest.writeString(auditDatetime)
        dest.writeParcelable(status, flags)

        // Writes the count first so CREATOR knows how many inline detail records to read back.
        dest.writeInt(details.size)
        for (detail in details) {
            detail.writeToParcel(dest, flags)
        }

        dest.writeParcelable(favorite, flags)
        dest.writeString(displayName)

        dest.writeInt(jobHistoryColorPanels.size)
        for (jobHistoryColorPanel in jobHistoryColorPanels) {
            jobHistoryColorPanel.writeToParcel(dest, flags)
        }

        // Uses the same 0/1 flag pattern as id and job.
        if (formulaCategory == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            formulaCategory!!.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobHistoryDto> = object : Parcelable.Creator<JobHistoryDto> {
            override fun createFromParcel(source: Parcel): JobHistoryDto {
                // Every read must mirror the write order in writeToParcel; a single mismatch
                // shifts all later fields.
                val id = if (source.readInt() == 0)
                    null
                else
                    source.readLong()
                val job = if (source.readInt() == 0)
                    null
                else
                    parcelableCreator<JobDto>().createFromParcel(source)
                val formula = source.readParcelable<FormulaDto>(JobHistoryDto::class.java.classLoader)
                val colorSerialNo = source.readString()
                val referencedFormula = source.readParcelable<FormulaDto>(JobHistoryDto::class.java.classLoader)
                val preparedDatetime = source.readString()
                val auditDatetime = source.readString()
                val status = source.readParcelable<LookupDto>(JobHistoryDto::class.java.classLoader)
                // The Array constructor runs the lambda once per index in order, and each call
                // consumes one detail record from the parcel.
                val details = Array<JobDetailDto?>(source.readInt()) {
                    JobDetailDto.CREATOR.createFromParcel(source)
                }
                val favorite = source.readParcelable<LookupDto>(JobHistoryDto::class.java.classLoader)
                val displayName = source.readString()
                // Reads color panels the same way, using the size prefix written before them.
                val jobHistoryColorPanels = Array<JobHistoryColorPanelDto?>(source.readInt()) {
                    parcelableCreator<JobHistoryColorPanelDto>().createFromParcel(source)
                }
                val formulaCategory = if (source.readInt() == 0)
                    null
                else
                    ColorFormulaCategoryDto.CREATOR.createFromParcel(source)
                // requireNoNulls converts the arrays to non-null lists and throws if any entry is
                // null.
                return JobHistoryDto(
                    id, job, formula, colorSerialNo, referencedFormula,
                    preparedDatetime, auditDatetime, status,
                    details.requireNoNulls().toMutableList(), favorite, displayName,
                    jobHistoryColorPanels.requireNoNulls().toMutableList(), formulaCategory
                )
            }

            override fun newArray(size: Int): Array<JobHistoryDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
