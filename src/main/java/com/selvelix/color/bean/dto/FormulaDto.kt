/*
 * Holds one paint formula with its lookups, detail lines and color families. It turns the leading
 * characters of colorSerialNo into display text, and it decides on the pay and weight-editing
 * actions from the visible lookup and the current user's roles in UserManager. It implements
 * Parcelable, so writeToParcel and the CREATOR's createFromParcel must handle the same fields in
 * the same order. Any field added to the constructor needs a matching step in both. Nullable
 * scalars and inline nested objects are preceded by a 0/1 presence flag, and lists by their size.
 */
package com.selvelix.color.bean.dto

import android.os.Parcel
import android.os.Parcelable

import com.selvelix.color.base.UserManager
import com.selvelix.color.bean.enums.ColorLayer
import com.selvelix.color.bean.enums.FormulaBiasColor
import com.selvelix.color.bean.enums.FormulaCategoryType
import com.selvelix.color.bean.enums.FormulaDepth
import com.selvelix.color.bean.enums.FormulaPrimaryColor
import com.selvelix.common.dto.LookupDto

// 配方
open class FormulaDto(
    var id: Long? = null,
    var serialNo: String? = null,
    var colorPanel: ColorPanelDto? = null,
    var colorSerialNo: String? = null,
    var type: LookupDto? = null,                        // 配方类型
    var paintType: LookupDto? = null,                   // 面漆类型
    var colorCode: String? = null,
    var colorName: String? = null,
    var procedureType: LookupDto? = null,               // 工序类型
    var vehicleBrand: String? = null,                   // 品牌
    var vehicleSpec: ArrayList<String>? = null,         // 车型
    var year: Int? = null,                              // 年份
    var preparedDatetime: String? = null,               // 配方更新时间
    var status: LookupDto? = null,
    var details: List<FormulaDetailDto> = mutableListOf(),
    var comment: String? = null,                        // 配方备注
    var imgUrls: List<String> = mutableListOf(),        // 调整后颜色图片
    var diffCode: String? = null,                       // 色差编码
    var colorFamilies: List<LookupDto> = mutableListOf(),      // 色系
    var visible: LookupDto? = null,                     // 付费可见标识
    var category: ColorFormulaCategoryDto? = null,
) : Parcelable {

    /**
     * Takes the first character of colorSerialNo and returns the message of the
     * FormulaCategoryType whose messageCode equals it. A null serial, an empty serial or an
     * unmatched code all yield "".
     */
    val colorCategory: String
        get() {
            val category = colorSerialNo?.getOrNull(0)?.toString()
            if (category.isNullOrEmpty()) return ""

            return FormulaCategoryType.values().find { it.messageCode == category }?.message ?: ""
        }

    /**
     * Works like colorCategory, but on the second character and against FormulaPrimaryColor.
     */
    val primaryColor: String
        get() {
            val color = colorSerialNo?.getOrNull(1)?.toString()
            if (color.isNullOrEmpty()) return ""

            return FormulaPrimaryColor.values().find { it.messageCode == color }?.message ?: ""
        }

    /**
     * Uses the third character against FormulaBiasColor; for a two-character serial getOrNull(2)
     * is null, so this returns "".
     */
    val biasColor: String
        get() {
            val color = colorSerialNo?.getOrNull(2)?.toString()
            if (color.isNullOrEmpty()) return ""

            return FormulaBiasColor.values().find { it.messageCode == color }?.message ?: ""
        }

    /**
     * Uses the fourth character against FormulaDepth, with the same "" fallback when the serial is
     * shorter than four characters.
     */
    val depth: String
        get() {
            val depth = colorSerialNo?.getOrNull(3)?.toString()
            if (depth.isNullOrEmpty()) return ""

            return FormulaDepth.values().find { it.messageCode == depth }?.message ?: ""
        }

    /**
     * Compares each detail's colorLayer code with the enum's messageCode and keeps details order.
     * A detail whose colorLayer is null never matches.
     */
    fun getGoodsByColorLayer(colorLayer: ColorLayer): List<FormulaDetailDto> {
        return details.filter { it.colorLayer?.code == colorLayer.messageCode }
    }

    /**
     * Drops families whose message is null or empty and joins the rest with "/", so messages "a",
     * null, "b" give "a/b", and an empty list gives "".
     */
    fun getColorFamily(): String {
        return colorFamilies.filter { !it.message.isNullOrEmpty() }.joinToString("/") { it.message ?: "" }
    }

    fun isShowAdjust(): Boolean {
        return UserManager.getInstance().isErpSprayTenant()
    }

    // 是否显示"去付费"按钮
    fun isShowToPay(): Boolean {
        // Needs the visible code to be exactly "N", so a null visible gives false whatever the
        // user's role.
        return visible?.code == "N" && (UserManager.getInstance().isRepairRole() || UserManager.getInstance().isPaintRole())
    }

    // 是否可编辑克重
    fun isEditableWeight(): Boolean {
        // A null visible, or any code other than "Y", leaves the weight read-only.
        return visible?.code == "Y"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // id is a nullable Long, so the 0/1 flag tells createFromParcel whether a long
            // follows.
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(id!!)
            }

            writeString(serialNo)

            // colorPanel is written inline through its own writeToParcel with no class name, so
            // the reader has to call ColorPanelDto.CREATOR directly instead of readParcelable.
            if (colorPanel == null) {
                writeInt(0)
            } else {
                writeInt(1)
                colorPanel?.writeToParcel(parcel, flags)
            }

            writeString(colorSerialNo)
            // writeParcelable stores the class name and handles null itself, so the LookupDto
            // fields need no presence flag.
            writeParcelable(type, flags)
            writeParcelable(paintType, flags)
            writeString(colorCode)
            writeString(colorName)
            writeParcelable(procedureType, flags)
            writeString(vehicleBrand)
            writeStringList(vehicleSpec)

            // year uses the same 0/1 flag scheme as id.
            if (year == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(year!!)
            }

            writeString(preparedDatetime)
            writeParcelable(status, flags)

            // details
            writeInt(details.size)
            // Each detail follows the count through writeParcelable, which matches the reader's
            // MutableList(detailsSize) loop.
            details.forEach {
                writeParcelable(it, flags)
            }

            writeString(comment)
            writeStringList(imgUrls)
            writeString(diffCode)

            //colorFamilies
            writeInt(colorFamilies.size)
            colorFamilies.forEach {
                writeParcelable(it, flags)
            }

            writeParcelable(visible, flags)

            // category is written inline like colorPanel and read back through
            // ColorFormulaCategoryDto.CREATOR.
            if (category == null) {
                writeInt(0)
            } else {
                writeInt(1)
                category?.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FormulaDto> = object : Parcelable.Creator<FormulaDto> {
            // readParcelable returns a nullable type, so details and colorFamilies are built as
            // lists of nullable elements and then cast at the constructor call.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): FormulaDto {
                return with(parcel) {
                    // Reads run strictly in write order, and each presence flag is consumed before
                    // its value.
                    val id = if (readInt() == 0) null else readLong()
                    val serialNo = readString()
                    val colorPanel = if (readInt() == 0) null else ColorPanelDto.CREATOR?.createFromParcel(parcel)
                    val colorSerialNo = readString()
                    // Passing FormulaDto's class loader lets the stored class name for LookupDto
                    // be resolved.
                    val type = readParcelable<LookupDto>(FormulaDto::class.java.classLoader)
                    val paintType = readParcelable<LookupDto>(FormulaDto::class.java.classLoader)
                    val colorCode = readString()
                    val colorName = readString()
                    val procedureType = readParcelable<LookupDto>(FormulaDto::class.java.classLoader)
                    val vehicleBrand = readString()
                    val vehicleSpec = createStringArrayList()
                    val year = if (readInt() == 0) null else readInt()

                    val preparedDatetime = readString()
                    val status = readParcelable<LookupDto>(FormulaDto::class.java.classLoader)

                    // details
                    val detailsSize = readInt()
                    // The count written by writeToParcel decides how many readParcelable calls run
                    // here; a count of 0 gives an empty list.
                    val details = MutableList(detailsSize) {
                        readParcelable<FormulaDetailDto>(FormulaDto::class.java.classLoader)
                    }

                    val comment = readString()
                    val imgUrls = createStringArrayList()!!
                    val diffCode = readString()

                    // colorFamilies
                    val colorFamiliesSize = readInt()
                    val colorFamilies = MutableList(colorFamiliesSize) {
                        readParcelable<LookupDto>(FormulaDto::class.java.classLoader)
                    }

                    val visible = readParcelable<LookupDto>(FormulaDto::class.java.classLoader)
                    val category = if (readInt() == 0) null else ColorFormulaCategoryDto.CREATOR?.createFromParcel(parcel)

                    // The arguments are positional, so they must stay in the constructor's
                    // parameter order.
                    FormulaDto(id, serialNo, colorPanel, colorSerialNo, type, paintType, colorCode, colorName, procedureType, vehicleBrand, vehicleSpec, year, preparedDatetime, status, details as List<FormulaDetailDto>, comment, imgUrls, diffCode, colorFamilies as List<LookupDto>, visible, category)
                }
            }

            override fun newArray(size: Int): Array<FormulaDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
