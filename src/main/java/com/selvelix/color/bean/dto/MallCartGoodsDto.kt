/*
 * Represents one cart line: the cart id, quantity, goods details, previous quantity and a checked
 * flag, parcelled field by field. Each nullable field is preceded by a 0/1 int flag. The nested
 * MallGoodsDto is written inline through its own writeToParcel and read back through
 * MallGoodsDto.CREATOR, so both sides must keep the same order.
 */
package com.selvelix.color.bean.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * 商城购物车商品类
 * @property id 购物车id
 * @property count 数量
 * @property mallGoods 商城商品的信息
 * @property lastCount 上次的数量
 * @property isChecked 是否选中 默认为false
 */
data class MallCartGoodsDto(
    var id: Long? = null,
    var count: Int?=null,
    var mallGoods: MallGoodsDto? = null,
    var lastCount: Int?=null,
    var isChecked: Boolean=false
) : Parcelable {

    /**
     * For example, id=7, count=null, mallGoods=null, lastCount=2 and unchecked is written as 1,
     * 7L, 0, 0, 1, 2, 0 and read back in exactly that sequence.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else MallGoodsDto.CREATOR.createFromParcel(parcel),
        if (parcel.readInt()==0) null else parcel.readInt(),
        parcel.readInt() != 0
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id==null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
        if (count==null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(count!!)
        }
        if (mallGoods==null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            mallGoods!!.writeToParcel(parcel, flags)
        }
        if (lastCount==null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(lastCount!!)
        }
        // isChecked is a constructor property of this data class, so it takes part in equals and
        // hashCode.
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MallCartGoodsDto> {
        override fun createFromParcel(parcel: Parcel): MallCartGoodsDto {
            return MallCartGoodsDto(parcel)
        }

        override fun newArray(size: Int): Array<MallCartGoodsDto?> {
            return arrayOfNulls(size)
        }
    }


}
