/*
 * Holds one area of a tree, linked up through parent and down through children, and lets it travel
 * in an Android Parcel and appear in a picker through IPickerViewData. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them, so the two must change together.
 * Nullable numbers and the parent each come after an int presence flag. The children follow as a
 * count and then each child in full, so writing one area also writes its whole ancestor chain and
 * subtree.
 */
package com.selvelix.color.bean.dto

import android.os.Parcel
import android.os.Parcelable
import com.contrarywind.interfaces.IPickerViewData
import com.selvelix.common.dto.LookupDto

class AreaDto(
    var id: Long? = null,
    var name: String? = null,
    var fullName: String? = null,
    var code: Long? = null,
    var level: LookupDto? = null,
    var parent: AreaDto? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var hasChildren: Boolean = false,
    var children: List<AreaDto> = ArrayList()
) : IPickerViewData, Parcelable {
    /**
     * Rebuilds an area from the layout that writeToParcel produces; parent and children come from
     * recursive createFromParcel calls, so they are new instances.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readParcelable(AreaDto::class.java.classLoader),
        if (parcel.readInt() == 0) null else CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readInt() != 0,
        ArrayList<AreaDto>().apply {
            // The child count is read first; a count of 0 gives an empty list.
            repeat(parcel.readInt()) { add(CREATOR.createFromParcel(parcel)) }
        }
    )

    override fun toString(): String {
        // Builds a slash path from the topmost ancestor down, e.g. parent "North" with no parent
        // of its own and name "East" gives "North/East"; a null name prints as "null".
        return if (parent == null) name.toString() else "$parent/$name";
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(name)
        parcel.writeString(fullName)
        val code = this.code
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(code)
        }
        parcel.writeParcelable(level, flags)
        val parent = this.parent
        if (parent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parent.writeToParcel(parcel, flags)
        }
        val latitude = this.latitude
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        val longitude = this.longitude
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
        parcel.writeInt(if (hasChildren) 1 else 0)
        parcel.writeInt(children.size)
        for (child in children) {
            child.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AreaDto> {
        override fun createFromParcel(parcel: Parcel): AreaDto {
            return AreaDto(parcel)
        }

        override fun newArray(size: Int): Array<AreaDto?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The picker shows only this area's own name, not the path that toString builds.
     */
    override fun getPickerViewText(): String? {
        return name
    }
}
