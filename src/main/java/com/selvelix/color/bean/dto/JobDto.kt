/*
 * Holds one paint job for data-binding screens and lets it travel between Android components as a
 * Parcelable. Setters of @Bindable properties call notifyPropertyChanged with their generated BR
 * id. The status and payStatus setters also raise the derived finished and settled flags, so bound
 * views re-read isFinished and isSettled. Properties without @Bindable are plain fields that
 * notify nothing. The companion Parceler writes and reads every field in one fixed order, and
 * copy() builds a new instance that shares every nested object with its source.
 */
package com.selvelix.color.bean.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.selvelix.color.BR
import com.selvelix.color.bean.enums.JobStatus
import com.selvelix.color.bean.enums.SettlementProgress
import com.selvelix.common.dto.LookupDto
import com.selvelix.common.toBigDecimalOrZero
import com.selvelix.common.toDecimal2
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class JobDto : BaseObservable(), Parcelable {

    @get:Bindable
    var id:Long? = null
        set(value) {
            field = value
            // Listeners are told only after the backing field is set, so a binding that reads id
            // in its callback sees the new value.
            notifyPropertyChanged(BR.id)
        }

    @get:Bindable
    var colorPanel:ColorPanelDto? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.colorPanel)
        }

    var sprayWorkOrder:WorkOrderQueryDto? = null

    var serialNo:String? = null

    var name:String? = null

    @get:Bindable
    var colorCode:String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.colorCode)
        }

    var colorName:String? = null

    /**
     * Never null; create() fills the instance made here through readStringList instead of
     * assigning a new one.
     */
    @get:Bindable
    var vehicleSpec: VehicleSpecNames = VehicleSpecNames()
        set(value) {
            field = value
            notifyPropertyChanged(BR.vehicleSpec)
        }

    var year:Int? = null
    var owner:UserDto? = null
    var preparedBy:UserDto? = null
    var preparedDatetime:String? = null
    var favorite:LookupDto? = null

    @get:Bindable
    var status:LookupDto? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.status)
            // isFinished depends only on status, so its id is raised here; data binding names that
            // id finished, dropping the getter's is prefix.
            notifyPropertyChanged(BR.finished)
        }

    var formulaId:Long? = null
    var formulaCount:Int = 0

    @get:Bindable
    var paintCustomer:PaintCustomerDto? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.paintCustomer)
        }

    @get:Bindable
    var amount:String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.amount)
        }

    @get:Bindable
    var discountRate:String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.discountRate)
        }

    @get:Bindable
    var surfaces:List<JobSurfaceDto> = ArrayList()
        set(value) {
            field = value
            notifyPropertyChanged(BR.surfaces)
        }

    @get:Bindable
    var plateNo:String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.plateNo)
        }

    @get:Bindable
    var payType:LookupDto? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.payType)
        }

    @get:Bindable
    var payStatus:LookupDto? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.payStatus)
            // isSettled depends only on payStatus, so the settled id is raised with it.
            notifyPropertyChanged(BR.settled)
        }

    @get:Bindable
    var comment:String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.comment)
        }

    var vin:String? = null
    var lastJobHistory:JobHistoryDto? = null

    val discountAmount:String get() {
        return amount.toBigDecimalOrZero()
            .multiply(discountRate.toBigDecimalOrZero()).toDecimal2().toPlainString()
    }

    /**
     * Shallow copy: nested DTOs, the vehicleSpec object and the surfaces list are the same
     * references as in the source, so a change made through either instance shows in both. Each
     * assignment runs its setter, which fires notifications on the new object before anyone can
     * have subscribed to it.
     */
    fun copy():JobDto {
        return JobDto().also {
            it.id = id
            it.colorPanel = colorPanel
            it.sprayWorkOrder = sprayWorkOrder
            it.serialNo = serialNo
            it.name = name
            it.colorCode = colorCode
            it.colorName = colorName
            it.vehicleSpec = vehicleSpec
            it.year = year
            it.owner = owner
            it.preparedBy = preparedBy
            it.preparedDatetime = preparedDatetime
            it.favorite = favorite
            it.status = status
            it.formulaId = formulaId
            it.formulaCount = formulaCount
            it.paintCustomer = paintCustomer
            it.amount = amount
            it.discountRate = discountRate
            it.surfaces = surfaces
            it.plateNo = plateNo
            it.payType = payType
            it.payStatus = payStatus
            it.comment = comment
            it.vin = vin
            it.lastJobHistory = lastJobHistory
        }
    }

    /**
     * Both flags compare a lookup's code with an enum messageCode; a null lookup yields a null
     * code and so false whenever messageCode is non-null.
     */
    @get:Bindable
    val isSettled:Boolean get() {
        return payStatus?.code == SettlementProgress.SETTLED.messageCode
    }

    @get:Bindable
    val isFinished:Boolean get() {
        return status?.code == JobStatus.FINISHED.messageCode
    }

    // Missing id, year and formulaId are written as 0 and read back as 0.
    private companion object : Parceler<JobDto> {
        override fun create(parcel: Parcel): JobDto {
            return JobDto().apply {
                id = parcel.readLong()
                colorPanel = parcel.readParcelable(ColorPanelDto::class.java.classLoader)
                sprayWorkOrder = parcel.readParcelable(WorkOrderQueryDto::class.java.classLoader)
                serialNo = parcel.readString()
                name = parcel.readString()
                colorCode = parcel.readString()
                colorName = parcel.readString()
                parcel.readStringList(vehicleSpec)
                year = parcel.readInt()
                owner = parcel.readParcelable(UserDto::class.java.classLoader)
                preparedBy = parcel.readParcelable(UserDto::class.java.classLoader)
                preparedDatetime = parcel.readString()
                favorite = parcel.readParcelable(LookupDto::class.java.classLoader)
                status = parcel.readParcelable(LookupDto::class.java.classLoader)
                formulaId = parcel.readLong()
                formulaCount = parcel.readInt()
                paintCustomer = parcel.readParcelable(PaintCustomerDto::class.java.classLoader)
                amount = parcel.readString()
                discountRate = parcel.readString()
                // Appends into the empty ArrayList made at construction rather than into a new
                // list.
                parcel.readList(surfaces, JobSurfaceDto::class.java.classLoader)
                plateNo = parcel.readString()
                payType = parcel.readParcelable(LookupDto::class.java.classLoader)
                payStatus = parcel.readParcelable(LookupDto::class.java.classLoader)
                comment = parcel.readString()
                vin = parcel.readString()
                lastJobHistory = parcel.readParcelable(JobHistoryDto::class.java.classLoader)
            }
        }

        override fun JobDto.write(parcel: Parcel, flags: Int) {
            parcel.writeLong(id ?: 0L)
            parcel.writeParcelable(colorPanel, flags)
            parcel.writeParcelable(sprayWorkOrder, flags)
            parcel.writeString(serialNo)
            parcel.writeString(name)
            parcel.writeString(colorCode)
            parcel.writeString(colorName)
            parcel.writeStringList(vehicleSpec)
            parcel.writeInt(year ?: 0)
            parcel.writeParcelable(owner, flags)
            parcel.writeParcelable(preparedBy, flags)
            parcel.writeString(preparedDatetime)
            parcel.writeParcelable(favorite, flags)
            parcel.writeParcelable(status, flags)
            parcel.writeLong(formulaId ?: 0L)
            parcel.writeInt(formulaCount)
            parcel.writeParcelable(paintCustomer, flags)
            parcel.writeString(amount)
            parcel.writeString(discountRate)
            // writeList stores each element with its type, and create() rebuilds the elements with
            // JobSurfaceDto's class loader.
            parcel.writeList(surfaces)
            parcel.writeString(plateNo)
            parcel.writeParcelable(payType, flags)
            parcel.writeParcelable(payStatus, flags)
            parcel.writeString(comment)
            parcel.writeString(vin)
            parcel.writeParcelable(lastJobHistory, flags)
        }
    }
}
