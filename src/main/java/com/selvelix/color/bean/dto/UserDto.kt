/*
 * Holds a user's identity, role, contact, area and bind lists as a Parcelable, with derived values
 * for the full address text and role checks. The Parcel constructor must read fields in exactly
 * the order writeToParcel writes them: nullable Longs and the area carry a 0/1 presence flag
 * first, and each list carries its size first. The CREATOR companion rebuilds instances through
 * that constructor.
 */
package com.selvelix.color.bean.dto

import android.os.Parcel
import android.os.Parcelable
import com.selvelix.color.bean.enums.UserType
import com.selvelix.common.dto.LookupDto

data class UserDto(
        var id: Long? = null,
        var type: LookupDto? = null,
        var companyName: String? = null,
        var ssoUserId: String? = null,
        var tenantId: String? = null,
        var branchId: Long? = null,
        var avatar: String? = null,
        var nickname: String? = null,
        var name: String? = null,
        var contact: String? = null,
        var areaCode: String? = null,
        var area: AreaDto? = null,
        var cellphone: String? = null,
        var address: String? = null,
        var status: LookupDto? = null,
        var certificationExpirationDatetime: String? = null,
        var certification: Boolean = false,
        var paintBinds: MutableList<PaintRepairBindDto> = arrayListOf(),
        var repairBinds: MutableList<PaintRepairBindDto> = arrayListOf(),
        var paintCustomers: MutableList<PaintCustomerDto> = arrayListOf(),
        var bindStatus: LookupDto? = null,
) : Parcelable {

    /**
     * 全部地址：从最上级区域到最下级区域依次拼接，再接上详细地址
     */
    val details: String
        get() {
            // Follows parent links from the innermost area outward, so the list starts innermost;
            // for example, a district under a city under a province is collected as district,
            // city, province.
            val list = arrayListOf<AreaDto?>()
            var parent = area
            while (parent != null) {
                list.add(parent)
                parent = parent.parent
            }

            // Reversing puts the top-level area first, as province, city, district, and they are
            // joined with no separator using each AreaDto's string form.
            val areaText = list.reversed().joinToString("")

            // A null address adds nothing, so a user with no area and no address yields an empty
            // string.
            return "$areaText${address ?: ""}"
        }

    /**
     * 未配置角色
     */
    val isNoRole: Boolean
        get() = type?.code.isNullOrEmpty() || type?.code == UserType.NA.messageCode


    /**
     * 喷漆角色
     */
    val isPaintRole: Boolean
        get() = type?.code == UserType.PAINT.messageCode


    /**
     * A null type or code gives false here.
     */
    val isRepairRole: Boolean
        get() = type?.code == UserType.REPAIR.messageCode


    /**
     * Reads follow the write sequence one to one; changing the order or adding a field on only one
     * side shifts every later read.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readParcelable(UserDto::class.java.classLoader),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) {
                // The area was written inline by its own writeToParcel without a class name, so it
                // is read back with AreaDto's creator rather than readParcelable.
                AreaDto.CREATOR.createFromParcel(parcel)
            } else {
                null
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(UserDto::class.java.classLoader),
            parcel.readString(),
            parcel.readInt() != 0,
            arrayListOf<PaintRepairBindDto>().apply {
                // The count written ahead of the list decides how many items are read.
                repeat(parcel.readInt()) {
                    add(PaintRepairBindDto.CREATOR.createFromParcel(parcel))
                }
            },
            arrayListOf<PaintRepairBindDto>().apply {
                repeat(parcel.readInt()) {
                    add(PaintRepairBindDto.CREATOR.createFromParcel(parcel))
                }
            },
            arrayListOf<PaintCustomerDto>().apply {
                repeat(parcel.readInt()) {
                    add(PaintCustomerDto.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readParcelable(UserDto::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy lets the mutable property smart-cast to Long; a flag of 0 means null, and
        // 1 means a Long follows.
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeParcelable(type, flags)
        parcel.writeString(companyName)
        parcel.writeString(ssoUserId)
        parcel.writeString(tenantId)
        val branchId = branchId
        if (branchId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(branchId)
        }
        parcel.writeString(avatar)
        parcel.writeString(nickname)
        parcel.writeString(name)
        parcel.writeString(contact)
        parcel.writeString(areaCode)
        // The flag tells the reader whether the area's inline fields follow.
        if (area == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            area?.writeToParcel(parcel, flags)
        }

        parcel.writeString(cellphone)
        parcel.writeString(address)
        parcel.writeParcelable(status, flags)
        parcel.writeString(certificationExpirationDatetime)
        // The Boolean is stored as an Int, 1 for true and 0 for false.
        parcel.writeInt(if (certification) 1 else 0)

        // The size goes first so the reader knows how many inline items to read; an empty list
        // writes just 0.
        parcel.writeInt(paintBinds.size)
        paintBinds.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(repairBinds.size)
        repairBinds.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(paintCustomers.size)
        paintCustomers.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeParcelable(bindStatus, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field that Android's Parcelable lookup
     * expects.
     */
    companion object CREATOR : Parcelable.Creator<UserDto> {
        override fun createFromParcel(parcel: Parcel): UserDto {
            return UserDto(parcel)
        }

        /**
         * Every slot of the returned array starts as null.
         */
        override fun newArray(size: Int): Array<UserDto?> {
            return arrayOfNulls(size)
        }
    }
}
