/*
 * Represents one ingredient line of a formula: a goods item, its weight as text and its colour
 * layer. Only changed notifies data binding, and the object crosses Android boundaries as a
 * Parcelable. Goods id plus colour layer code serve as its identity for equals, hashCode and the
 * isDiff lookup.
 */
package com.selvelix.color.bean.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.selvelix.common.dto.LookupDto
import com.selvelix.common.isNullOrZero
import com.selvelix.common.toBigDecimalOrZero
import com.selvelix.common.toDecimal2
import java.math.BigDecimal

class FormulaDetailDto : BaseObservable, Parcelable {
    var id: Long? = null
    var formula: FormulaDto? = null
    var goods: GoodsDto? = null
    var weight: String? = null
    var colorLayer: LookupDto? = null

    /**
     * Every assignment fires the notification, including those in the constructors, even when the
     * value does not change.
     */
    @get:Bindable
    var changed: Boolean = false
        set(value) {
            field = value
            // generated binding id of "changed"
            notifyPropertyChanged(20)
        }

    //차이를 계산하기위하여 비교하는 중량
    var compareWeight: String? = null

    constructor()

    constructor(
        id: Long?,
        formula: FormulaDto? = null,
        goods: GoodsDto?,
        weight: String?,
        colorLayer: LookupDto?,
        isChanged: Boolean = false,
    ) : this() {
        this.id = id
        this.formula = formula
        this.goods = goods
        this.weight = weight
        this.colorLayer = colorLayer
        this.changed = isChanged
    }

    /**
     * Reads must follow the exact write order in writeToParcel, and id goes through readValue so
     * that a null id survives the round trip.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        formula = parcel.readParcelable(FormulaDto::class.java.classLoader)
        goods = parcel.readParcelable(GoodsDto::class.java.classLoader)
        weight = parcel.readString()
        colorLayer = parcel.readParcelable(LookupDto::class.java.classLoader)
        compareWeight = parcel.readString()
        changed = parcel.readByte() != 0.toByte()
    }

    /**
     * Only id, goods, colorLayer and weight carry over, so formula, compareWeight and changed are
     * dropped; toColorDetail below does the same for ColorDetailDto.
     */
    fun toJobDetail(): JobDetailDto = JobDetailDto(
        this.id,
        goods = this.goods,
        colorLayer = this.colorLayer,
        weight = this.weight
    )

    fun toColorDetail(): ColorDetailDto = ColorDetailDto(
        id = this.id,
        goods = this.goods,
        colorLayer = this.colorLayer,
        weight = this.weight
    )

    /**
     * 차이값 리턴
     */
    fun getDifference(): BigDecimal = weight.toBigDecimalOrZero()
        .subtract(compareWeight.toBigDecimalOrZero())
        .toDecimal2()

    /**
     * 갱신시 수정이 되였는지 판단
     */
    fun isDiff(referenceFormula: FormulaDto?): Boolean {
        //신규자재추가는 변경된걸로 간주한다
        if (id.isNullOrZero()) return true
        //원래자재
        val origin: FormulaDetailDto? = referenceFormula?.details
            ?.firstOrNull { originDto ->
                originDto.goods?.id == goods?.id && originDto.colorLayer?.code == colorLayer?.code
            }
        // A missing reference formula, or no reference detail with the same goods id and colour
        // layer code, also counts as changed.
        if (origin == null) return true   //자재추가는 변경된걸로 간주
        // compareTo ignores scale, so a weight of "12.50" against an original "12.5" gives 0 and
        // the line counts as unchanged.
        return weight.toBigDecimalOrZero().compareTo(origin.weight.toBigDecimalOrZero()) != 0
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeParcelable(formula, flags)
        parcel.writeParcelable(goods, flags)
        parcel.writeString(weight)
        parcel.writeParcelable(colorLayer, flags)
        parcel.writeString(compareWeight)
        parcel.writeByte(if (changed) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<FormulaDetailDto> {
        override fun createFromParcel(parcel: Parcel): FormulaDetailDto {
            return FormulaDetailDto(parcel)
        }

        override fun newArray(size: Int): Array<FormulaDetailDto?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Two details are equal when goods id and colour layer code match, whatever their id, weight
     * or formula; details with both keys null are equal too.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is FormulaDetailDto -> {
                this.colorLayer?.code == other.colorLayer?.code && this.goods?.id == other.goods?.id
            }
            else -> false
        }
    }

    /**
     * Uses the same two keys as equals, and a null key hashes to 0, so with both keys null the
     * result is 31 * (31 * 17) = 16337.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + colorLayer?.code.hashCode()
        result = 31 * result + goods?.id.hashCode()
        return result
    }
}
