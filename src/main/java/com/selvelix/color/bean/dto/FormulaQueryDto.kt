/*
 * Holds one formula record together with screen-side extras (selection, average deltaE, history
 * flag, score) so it can be passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel form a pair that must write and read the fields in exactly the same
 * order, because a Parcel carries no field names. Nullable ids, years and angle objects are
 * preceded by an int presence flag, LookupDto fields go through writeParcelable, and booleans
 * travel as ints.
 */
package com.selvelix.color.bean.dto

import android.os.Parcel
import android.os.Parcelable
import com.selvelix.common.dto.LookupDto

class FormulaQueryDto(
    var id: Long? = null,//id
    var serialNo: String? = null,//配方编号

    var colorSerialNo: String? = null,//标准色板编号
    var type: String? = null,//车身漆
    var paintType: LookupDto? = null,//漆类
    var colorCode: String? = null,//原厂色号
    var colorName: String? = null,//原厂色名
    var procedureType: LookupDto? = null,//流程
    var vehicleBrand: String? = null,//整车品牌
    var vehicleSpec: String? = null,//整车型号
    var year: Int? = null,//年份
    var preparedDatetime: String? = null,//配制时间
    var status: LookupDto? = null,//状态
    var goodsCount: Int = 0,//物料数
    var referencedCount: Int = 0,//被引用数量
    var angle15: ColorPanelAngleDto? = null,//15度
    var angle45: ColorPanelAngleDto? = null,//45度
    var angle110: ColorPanelAngleDto? = null,//110度
    var vehicleSpecs: ArrayList<String>? = null,//适用车型

    //额外属性
    var isSelected: Boolean = false,//选中
    var avgDeltaE: String? = null,//平均误差
    var isHistoryFormula: Boolean = false,//是否是历史配方，区别纯配方和曾经微调后的配方
    var score: Int = 0//评分
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag: 0 means null and nothing follows, 1 means the value follows. For example,
        // id 42 writes 1 then 42L, and the reader sees 1 and reads the long.
        if (id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
        parcel.writeString(serialNo)
        parcel.writeString(colorSerialNo)
        parcel.writeString(type)
        // writeParcelable records null by itself, so no flag is needed; readParcelable in CREATOR
        // reads it back with this class's loader.
        parcel.writeParcelable(paintType, flags)
        parcel.writeString(colorCode)
        parcel.writeString(colorName)
        parcel.writeParcelable(procedureType, flags)
        parcel.writeString(vehicleBrand)
        parcel.writeString(vehicleSpec)
        if (year == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(year!!)
        }
        parcel.writeString(preparedDatetime)
        parcel.writeParcelable(status, flags)
        parcel.writeInt(goodsCount)
        parcel.writeInt(referencedCount)
        // The angles are written inline through their own writeToParcel, which records no class
        // name. The reader must therefore call ColorPanelAngleDto.CREATOR directly after checking
        // the flag.
        if (angle15 == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            angle15!!.writeToParcel(parcel, flags)
        }
        if (angle45 == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            angle45!!.writeToParcel(parcel, flags)
        }
        if (angle110 == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            angle110!!.writeToParcel(parcel, flags)
        }
        // writeStringList also handles a null list, and createStringArrayList returns an ArrayList
        // to match the field type.
        parcel.writeStringList(vehicleSpecs)
        // Booleans are stored as 1 or 0. The reader treats any nonzero int as true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(avgDeltaE)
        parcel.writeInt(if (isHistoryFormula) 1 else 0)
        parcel.writeInt(score)
    }

    /**
     * Returns 0 because no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FormulaQueryDto> {
        override fun createFromParcel(parcel: Parcel): FormulaQueryDto {
            // Constructor arguments are positional and follow the write order one to one. A field
            // added to the class must go into both methods at the same position, or every later
            // read shifts.
            return FormulaQueryDto(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<LookupDto>(FormulaQueryDto::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<LookupDto>(FormulaQueryDto::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readParcelable<LookupDto>(FormulaQueryDto::class.java.classLoader),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else ColorPanelAngleDto.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ColorPanelAngleDto.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ColorPanelAngleDto.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        /**
         * Used by the framework to build arrays when a list of these objects is unparcelled.
         */
        override fun newArray(size: Int): Array<FormulaQueryDto?> {
            return arrayOfNulls(size)
        }
    }
}
