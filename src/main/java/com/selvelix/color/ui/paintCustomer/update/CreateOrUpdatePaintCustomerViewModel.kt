/*
 * Backs the merchant form with two-way data binding and loads, creates and updates one merchant
 * record on the server. The bindable properties read and write straight through to paintCustomer,
 * so replacing that object (which notifies every field) refreshes the whole form, while each
 * setter notifies only its own field. A save validates and converts the result of copy(), then
 * calls either create or update. Both then fetch the record again through getPaintCustomer, whose
 * isCreate and isUpdate flags decide the progress and toast behaviour. The discount is edited as a
 * percentage, sent as a ratio from 0 to 1 and multiplied back by 100 when loaded.
 */
package com.selvelix.color.ui.paintCustomer.update

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import com.selvelix.color.R
import com.selvelix.color.base.ApiService
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.bean.dto.PaintCustomerDto
import com.selvelix.color.bean.dto.UserDto
import com.selvelix.color.bean.event.PaintCustomerListRefreshEvent
import com.selvelix.color.data.ColorRepository
import com.selvelix.common.base.BaseRequest
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.binding.command.BindingCommand
import com.selvelix.common.binding.command.BindingConsumer
import com.selvelix.common.bus.RxBus
import com.selvelix.common.bus.event.SingleLiveEvent
import com.selvelix.common.http.RetrofitClient
import com.selvelix.common.http.RxUtils
import com.selvelix.common.isNullOrZero
import com.selvelix.common.toBigDecimalOrZero
import com.selvelix.common.toDecimal2
import com.selvelix.common.toDecimal4
import java.math.BigDecimal
import java.math.RoundingMode

class CreateOrUpdatePaintCustomerViewModel : BaseViewModel<ColorRepository>(),Observable{

    /**
     * Receives the clicked view's id. Only the add-or-update button is handled; any other id does
     * nothing.
     */
    val clickCommand = BindingCommand<Int>(null, BindingConsumer {
        when(it){
            R.id.btnAddOrUpdate->{
                createOrUpdate()
            }
        }
    })

    /**
     * The setter notifies field 0, which tells data binding that every bindable property changed.
     * Changing a field of the object in place, as toCreate does with id, sends no notification.
     */
    var paintCustomer: PaintCustomerDto = PaintCustomerDto()
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * Marks that a custom discount applies. It is set after each load when the rate is below 100,
     * and createOrUpdate reads it to decide whether the entered rate is used.
     */
    val isChecked = SingleLiveEvent(false)
    /**
     * Holds the callbacks that data binding registers through addOnPropertyChangedCallback; both
     * notify methods dispatch through it.
     */
    private val callbacks = PropertyChangeRegistry()

    /**
     * Each property below reads and writes the matching field of paintCustomer, then notifies its
     * own generated field id.
     */
    @get:Bindable
    var id: Long?
        get() = paintCustomer.id
        set(value) {
            paintCustomer.id = value
            notifyPropertyChanged(57)
        }
    @get:Bindable
    var companyName: String?
        get() = paintCustomer.companyName
        set(value) {
            assertValide(value, paintCustomer.companyName)
            paintCustomer.companyName = value
            notifyPropertyChanged(28)
        }
    @get:Bindable
    var contact: String?
        get() = paintCustomer.contact
        set(value) {
            assertValide(value, paintCustomer.contact)
            paintCustomer.contact = value
            notifyPropertyChanged(33)
        }
    @get:Bindable
    var cellphone: String?
        get() = paintCustomer.cellphone
        set(value) {
            assertValide(value, paintCustomer.cellphone)
            paintCustomer.cellphone = value
            notifyPropertyChanged(18)
        }
    @get:Bindable
    var discountRate: String?
        get() = paintCustomer.discountRate
        set(value) {
            assertValide(value, paintCustomer.discountRate)
            paintCustomer.discountRate = value
            notifyPropertyChanged(39)
        }
    @get:Bindable
    var comment: String?
        get() = paintCustomer.comment
        set(value) {
            assertValide(value, paintCustomer.comment)
            paintCustomer.comment = value
            notifyPropertyChanged(27)
        }
    /**
     * This property is read-only, so the view sees a change only when paintCustomer is replaced.
     */
    @get:Bindable
    val fromApplied: Boolean
        get() = paintCustomer.fromApplied

    /**
     * This is a plain method, not a bindable property. It stores the repair user on the current
     * object and notifies a single field id.
     */
    fun setRepair(repair: UserDto?) {
        paintCustomer.repair = repair
        notifyPropertyChanged(53)
    }

    /**
     * 判断值变更
     */
    private inline fun assertValide(value: String?, oldValue: String?) {
        if (!value.isNullOrEmpty()) {
            value == oldValue
        }
    }

    private fun createOrUpdate() {
        // The required-field checks and the rate rewrite below act on the result of copy(), and
        // that result is what gets sent.
        val dto = paintCustomer.copy()
        // The checks run in order and stop at the first empty field, showing one toast for it.
        if (dto.companyName.isNullOrEmpty()) {
            showShort("请输入企业名称")
            return
        }
        if (dto.contact.isNullOrEmpty()) {
            showShort("请输入联系人")
            return
        }
        if (dto.cellphone.isNullOrEmpty()) {
            showShort("请输入联系人手机号码")
            return
        }
        // When the switch is unchecked there is no discount, so "100" (full price) replaces
        // whatever was typed.
        val dInt = if(isChecked.value == true) dto.discountRate else "100"
        // Converts percent to ratio: "85" becomes 0.85, "120" becomes 1.2 and is clamped to "1",
        // and "-5" becomes "0". divide with a rounding mode keeps the dividend's scale.
        val discountRate = dInt
            .toBigDecimalOrZero().toDecimal4().divide(BigDecimal(100), RoundingMode.HALF_EVEN)
        dto.discountRate = if (discountRate > BigDecimal.ONE) {
            "1"
        } else if (discountRate < BigDecimal.ZERO) {
            "0"
        } else {
            discountRate.toPlainString()
        }
        // A null or 0 id means the record does not exist yet, so it is created.
        if (dto.id.isNullOrZero()) {
            toCreate(dto)
        } else {
            toUpdate(dto)
        }
    }

    /**
     * The create response is a list whose first element is the new id. Without that id, the create
     * is reported as failed with the default message.
     */
    private fun toCreate(request: PaintCustomerDto) {
        showProgressLoading()
        RetrofitClient.getInstance().create(ApiService::class.java)
            .createPaintCustomerForClient(BaseRequest(request))
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<Long>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<Long>?) {
                    super.onSuccess(data)
                    if(data?.firstOrNull() != null) {
                        val paintCustomerId = data.firstOrNull() ?:0L
                        // The id is set before the fetch, so if the fetch fails, a second save
                        // still updates rather than creating again.
                        paintCustomer.id = paintCustomerId
                        getPaintCustomer(paintCustomerId,true, false)
                        // Posts the list refresh event on the bus as soon as the fetch starts, not
                        // after it finishes.
                        refreshPreList()
                    }else{
                        createOrUpdateFail("", true, false)
                    }
                }

                override fun onFailure(code: String?, message: String?) {
                    createOrUpdateFail(message, true, false)
                }
            })
    }

    fun refreshPreList() {
        RxBus.getDefault().post(PaintCustomerListRefreshEvent())
    }

    /**
     * 更新
     */
    private fun toUpdate(request: PaintCustomerDto) {
        // This progress stays up through the follow-up fetch, because getPaintCustomer skips its
        // own progress when isUpdate is set and the success or fail handler hides it.
        showProgressLoading()
        RetrofitClient.getInstance().create(ApiService::class.java)
            .updatePaintCustomerForClient(BaseRequest(request))
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<Any>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<Any>?) {
                    super.onSuccess(data)
                    // Fetches again with isUpdate set, so the saved toast appears only once the
                    // fresh record has loaded.
                    getPaintCustomer(request.id,false,true)
                }
                override fun onFailure(code: String?, message: String?) {
                    createOrUpdateFail(message,false, true)
                }
            })
    }
    /**
     * 获取商户详情
     */
    fun getPaintCustomer(paintCustomerId: Long?, isCreate: Boolean = false, isUpdate: Boolean = false) {
        // A missing id fails at once. With both flags false the fail message is empty, so only the
        // progress is hidden.
        if (paintCustomerId.isNullOrZero()) {
            createOrUpdateFail("", isCreate, isUpdate)
            return
        }
        // Create and update have already shown progress, so only a plain load shows it here.
        if (!isCreate && !isUpdate) {
            showProgressLoading()
        }
        RetrofitClient.getInstance().create(ApiService::class.java)
            .getPaintCustomerForClient(paintCustomerId ?:0L)
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<PaintCustomerDto>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<PaintCustomerDto>?) {
                    super.onSuccess(data)
                    if(data?.firstOrNull() != null) {
                        val info = data.firstOrNull()!!
                        // Converts the ratio back to percent: 0.85 becomes 85 after toDecimal2,
                        // clamped to 0..100 before it reaches the form.
                        info.discountRate = info.discountRate.toBigDecimalOrZero().multiply(
                            BigDecimal(
                                100
                            )).toDecimal2().let { d ->
                            if (d > BigDecimal(100)) {
                                "100"
                            } else if (d < BigDecimal.ZERO) {
                                "0"
                            } else {
                                d.toPlainString()
                            }
                        }
                        createOrUpdateSuccess(info, isCreate, isUpdate)
                    }else{
                        createOrUpdateFail("", isCreate, isUpdate)
                    }
                }

                override fun onFailure(code: String?, message: String?) {
                    createOrUpdateFail(message, isCreate, isUpdate)
                }
            })
    }

    private fun createOrUpdateSuccess(paintCustomerDto: PaintCustomerDto, isCreate: Boolean = false, isUpdate: Boolean = false) {
        hideProgressLoading()
        val msg = when {
            isCreate -> "添加成功"
            isUpdate -> "保存成功"
            else -> ""
        }
        if (msg.isNotEmpty()) {
            showShort(msg)
        }
        paintCustomer = paintCustomerDto
        // A rate of "85" turns the discount switch on; "100" leaves it off.
        isChecked.postValue(paintCustomerDto.discountRate.toBigDecimalOrZero() < BigDecimal("100"))
    }

    private fun createOrUpdateFail(message: String?, isCreate: Boolean = false, isUpdate: Boolean = false) {
        hideProgressLoading()
        // A server message takes priority. Otherwise create and update get default failure text,
        // and a plain load shows nothing.
        val msg = if (message.isNullOrEmpty()) { when {
            isCreate -> "创建失败"
            isUpdate -> "保存失败"
            else -> ""
        }} else message
        if (msg.isNotEmpty()) {
            showShort(msg)
        }
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }
    /**
     * Notifies listeners that all properties of this instance have changed.
     */
    fun notifyChange() {
        callbacks.notifyCallbacks(this, 0, null)
    }
    /**
     * Notifies listeners that a specific property has changed. The getter for the property
     * that changes should be marked with the @Bindable annotation to generate a field in
     * the BR class to be used as `fieldId`.
     *
     * @param fieldId The generated BR id for the Bindable field.
     */
    fun notifyPropertyChanged(fieldId: Int) {
        callbacks.notifyCallbacks(this, fieldId, null)
    }

}
