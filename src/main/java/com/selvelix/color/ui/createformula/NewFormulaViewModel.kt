/*
 * Collects the choices for a new formula tied to a job history record, checks them and uploads
 * them. The selections live in SingleLiveEvent fields bound to the UI. clickCommand sends the save
 * button to uploadJobHistoryFormulaData and every other id to clickElementLiveData. A failed check
 * shows a short message and sets isClickSave. A successful upload posts JobHistoryChangedEvent and
 * closes the screen.
 */
package com.selvelix.color.ui.createformula

import com.selvelix.color.R
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.bean.dto.FormulaDto
import com.selvelix.color.bean.enums.FormulaBiasColor
import com.selvelix.color.bean.enums.FormulaCategoryType
import com.selvelix.color.bean.enums.FormulaDepth
import com.selvelix.color.bean.enums.FormulaPrimaryColor
import com.selvelix.color.bean.enums.ProcedureType
import com.selvelix.color.bean.event.JobHistoryChangedEvent
import com.selvelix.color.data.ColorRepository
import com.selvelix.common.base.BaseRequest
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.binding.command.BindingCommand
import com.selvelix.common.binding.command.BindingConsumer
import com.selvelix.common.bus.RxBus
import com.selvelix.common.bus.event.SingleLiveEvent
import com.selvelix.common.http.RxUtils
import java.util.ArrayList

class NewFormulaViewModel(colorRepository: ColorRepository) : BaseViewModel<ColorRepository>(colorRepository) {
    //需要上传配方的工单历史纪录Id
    var jobHistoryId: Long = 0
    /**
     * Category, primary color, bias and depth must each carry a non-empty messageCode before
     * saving, while procedureType is never checked and may stay unset.
     */
    val category = SingleLiveEvent<FormulaCategoryType>()
    val primaryColor = SingleLiveEvent<FormulaPrimaryColor>()
    val biasColor = SingleLiveEvent<FormulaBiasColor>()
    val depth = SingleLiveEvent<FormulaDepth>()
    val procedureType = SingleLiveEvent<ProcedureType>()
    /**
     * The name is required before upload, but the comment may stay null.
     */
    val colorNameLiveData = SingleLiveEvent<String?>()
    val commentLiveData = SingleLiveEvent<String?>()
    /**
     * Set to true on every failed validation through assertAlert, and nothing in this class resets
     * it.
     */
    val isClickSave = SingleLiveEvent<Boolean>()
    val clickCommand = BindingCommand<Int?>(null, object : BindingConsumer<Int?> {
        override fun call(ele: Int?) {
            when (ele) {
                // Reads the jobHistoryId field as it is at click time, so the field must be set
                // before the user saves.
                R.id.btnSave -> uploadJobHistoryFormulaData(jobHistoryId)
                else -> clickElementLiveData.setValue(ele)
            }
        }
    })

    /**
     * Declared after clickCommand, but it is only read when a click arrives, and by then
     * construction has finished.
     */
    val clickElementLiveData = SingleLiveEvent<Int?>()
    /**
     * 提交配方数据
     */
    fun uploadJobHistoryFormulaData(jobHistoryId: Long) {
        // Checks run in field order and stop at the first missing value, so each attempt shows at
        // most one message.
        if (category.value?.messageCode.isNullOrEmpty()) {
            assertAlert("请选择类别")
            return
        }
        if (primaryColor.value?.messageCode.isNullOrEmpty()) {
            assertAlert("请选择主色")
            return
        }
        if (biasColor.value?.messageCode.isNullOrEmpty()) {
            assertAlert("请选择偏向")
            return
        }
        if (depth.value?.messageCode.isNullOrEmpty()) {
            assertAlert("请选择深浅")
            return
        }
        if (colorNameLiveData.value.isNullOrEmpty()) {
            assertAlert("请输入配方名称")
            return
        }
        val formulaDto = FormulaDto()
        formulaDto.colorName = colorNameLiveData.value
        formulaDto.comment = commentLiveData.value
        // For example, codes A, B, C and D with no procedure type give ABCD, and a set procedure
        // type appends its own code.
        formulaDto.colorSerialNo = currnetColorSerialNo
        //提交数据
        showProgressLoading()
        // The subscription is registered with mCompositeDisposable, and a null model means no
        // request is sent.
        model?.uploadJobHistoryFormulaData(jobHistoryId, BaseRequest(formulaDto))
            ?.compose(RxUtils.schedulersTransformers())
            ?.subscribe(object : BaseObserver<Any>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<Any>?) {
                    hideProgressLoading()
                    //发送配方更改事件
                   RxBus.default.post(JobHistoryChangedEvent())
                   // The change event is posted before finish, so listeners hear about the new
                   // formula as the screen closes.
                   finish()
                }

                override fun onFailure(code: String?, message: String?) {
                    // The base failure handling runs first, and then the loader shown before the
                    // request is hidden.
                    super.onFailure(code, message)
                    hideProgressLoading()
                }
            })
    }

    /**
     * Shared by every validation failure: it shows the text as a short message and flags
     * isClickSave.
     */
    private fun assertAlert(alert: String) {
        showShort(alert)
        isClickSave.value = true
    }

    //当前色号
    private val currnetColorSerialNo: String?
        get() = (category.value?.messageCode ?: "") + (primaryColor.value?.messageCode ?: "") +
                (biasColor.value?.messageCode ?: "") + (depth.value?.messageCode ?: "") + (procedureType.value?.messageCode ?: "")

    //色号是否未选全
    private fun isEmptyColorSerialNo(): Boolean {
        return listOf(
                category.value?.messageCode,
                primaryColor.value?.messageCode,
                biasColor.value?.messageCode,
                depth.value?.messageCode
        )
                .any { it.isNullOrEmpty() }
    }

}
