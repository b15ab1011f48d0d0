/*
 * Drives a screen that creates, edits, completes and settles a paint job order through remote
 * calls, keeping the form state in one mutable JobDto. A save tap goes to the create or update
 * request, and on success the job is re-fetched by getJob with a flag naming the action;
 * createOrUpdateSuccess then copies the server copy back into the form state and shows that
 * action's text, while createOrUpdateFail shows the server message or that action's fallback text.
 * Finishing and settling first save the current edits and only then call the action endpoint.
 * Other screens are told to reload through RxBus events.
 */
package com.selvelix.color.ui.paintorder

import com.selvelix.color.R
import com.selvelix.color.base.ApiService
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.base.DataObserver
import com.selvelix.color.bean.dto.JobDto
import com.selvelix.color.bean.dto.PaintCustomerDto
import com.selvelix.color.bean.enums.JobPayType
import com.selvelix.color.bean.event.PaintJobFormulaRefreshEvent
import com.selvelix.color.bean.event.PaintJobListRefreshEvent
import com.selvelix.color.bean.event.PaintOrderListRefreshEvent
import com.selvelix.color.data.ColorRepository
import com.selvelix.common.base.BaseRequest
import com.selvelix.common.base.BaseResponse
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.binding.command.BindingCommand
import com.selvelix.common.binding.command.BindingConsumer
import com.selvelix.common.bus.RxBus
import com.selvelix.common.bus.event.SingleLiveEvent
import com.selvelix.common.http.RetrofitClient
import com.selvelix.common.http.RxUtils
import com.selvelix.common.isNullOrZero

class CreateOrUpdatePaintOrderViewModel : BaseViewModel<ColorRepository>() {

    /**
     * Despite the name this is a plain JobDto, not LiveData; it is a val, so results are written
     * into its fields rather than replacing it.
     */
    val jobDtoLiveData = JobDto()

    /**
     * Cache of customers for the picker, filled by getPaintCustomerList and reused by later taps.
     */
    val paintCustomerList by lazy { arrayListOf<PaintCustomerDto>() }
    val showPaintCustomerDialog: SingleLiveEvent<Boolean> = SingleLiveEvent(false)

    /**
     * True when the loaded job's discount rate is below "1" (see createOrUpdateSuccess).
     */
    val paintOrderIsDiscount: SingleLiveEvent<Boolean> = SingleLiveEvent(false)

    /**
     * Length of the comment text, fed by textChanged.
     */
    val commentCount: SingleLiveEvent<Int> = SingleLiveEvent(0)

    fun getJob(jobId: Long?, isCreate: Boolean = false, isUpdate: Boolean = false,
               isFinished: Boolean = false, isSettle: Boolean = false) {
        // With no usable id, a follow-up fetch reports its action as failed, while a plain fetch
        // just returns without any message.
        if (jobId.isNullOrZero()) {
            if (isCreate || isUpdate || isFinished || isSettle) createOrUpdateFail(null, isCreate, isUpdate, isFinished, isSettle)
            return
        }
        // Follow-up fetches run while the loading shown by the earlier request is still up, so
        // only a plain fetch shows it here; success and failure both hide it.
        if (!(isCreate || isUpdate || isFinished || isSettle)) showProgressLoading()
        RetrofitClient.getInstance().create(ApiService::class.java)
                .getJobForClient(jobId!!)
                .compose(RxUtils.schedulersTransformers())
                .subscribe(object : BaseObserver<JobDto>(mCompositeDisposable) {
                    override fun onSuccess(data: ArrayList<JobDto>?) {
                        super.onSuccess(data)
                        data?.firstOrNull()?.run {
                            createOrUpdateSuccess(this, isCreate, isUpdate, isFinished, isSettle)
                        } ?: run {
                            // An empty result counts as a failure. Passing null means the
                            // fallback text is used.
                            createOrUpdateFail(null, isCreate, isUpdate, isFinished, isSettle)
                        }
                    }

                    override fun onFailure(code: String?, message: String?) {
                        createOrUpdateFail(message, isCreate, isUpdate, isFinished, isSettle)
                    }
                })
    }

    val clickCommand = BindingCommand<Int>(null, object : BindingConsumer<Int> {
        override fun call(t: Int?) {
            when (t) {
                R.id.llPaintCustomer -> {
                    // The first tap loads the list and opens the dialog when it arrives; later
                    // taps reuse the cached list.
                    if (paintCustomerList.isEmpty()) getPaintCustomerList(true) else showPaintCustomerDialog.postValue(true)
                }
                R.id.btnCreateOrUpdate -> {
                    createOrUpdatePaintOrder()
                }
            }
        }
    })

    private fun createOrUpdatePaintOrder() {
        // If the copy gives null, nothing is sent.
        val updateJobDto = jobDtoLiveData.copy() ?: return
        // A missing or zero id means the job was never saved, so this is a create; a customer must
        // be chosen first.
        if (updateJobDto.id.isNullOrZero()) {
            // 创建
            if (updateJobDto.paintCustomer?.id.isNullOrZero()) {
                showShort("请选择商户")
                return
            }
            createPaintOrder(updateJobDto)
        } else {
            // 更新
            updatePaintOrder(updateJobDto)
        }
    }

    private fun createPaintOrder(createOrUpdateJob: JobDto) {
        showProgressLoading()
        RetrofitClient.getInstance()
                .create(ApiService::class.java)
                .createJobForClient(BaseRequest(createOrUpdateJob))
                .compose(RxUtils.schedulersTransformers())
                .subscribe(object : BaseObserver<Long>(mCompositeDisposable) {
                    override fun onSuccess(data: ArrayList<Long>?) {
                        super.onSuccess(data)
                        data?.firstOrNull()?.run {
                            // Storing the new id first makes the next save tap take the update
                            // branch instead of creating a second job.
                            jobDtoLiveData.id = this
                            getJob(this, isCreate = true)
                            refreshFormulaList(this)
                            refreshPreList()
                        } ?: run {
                            // An empty id list only hides the loading, with no message.
                            hideProgressLoading()
                        }
                    }

                    override fun onFailure(code: String?, message: String?) {
                        createOrUpdateFail(message, isCreate = true)
                    }
                })
    }

    private fun updatePaintOrder(createOrUpdateJob: JobDto) {
        showProgressLoading()
        RetrofitClient.getInstance()
                .create(ApiService::class.java)
                .updateJobForClient(BaseRequest(createOrUpdateJob))
                .compose(RxUtils.schedulersTransformers())
                .subscribe(object : BaseObserver<Any>(mCompositeDisposable) {
                    override fun onSuccess(data: ArrayList<Any>?) {
                        super.onSuccess(data)
                        // Uses the id of the copy that was sent, then re-fetches so the form shows
                        // the server's saved values.
                        getJob(createOrUpdateJob.id, isUpdate = true)
                        refreshFormulaList(createOrUpdateJob.id)
                    }

                    override fun onFailure(code: String?, message: String?) {
                        createOrUpdateFail(message, isUpdate = true)
                    }
                })
    }

    private fun refreshFormulaList(jobId: Long?) {
        RxBus.getDefault().post(PaintJobFormulaRefreshEvent(jobId))
    }

    private fun createOrUpdateSuccess(jobDto: JobDto, isCreate: Boolean = false, isUpdate: Boolean = false,
                                      isFinished: Boolean = false, isSettle: Boolean = false) {
        hideProgressLoading()
        // A plain fetch sets no flag, so the empty text is passed.
        showShort(when {
            isCreate -> "开单成功"
            isUpdate -> "保存成功"
            isFinished -> "工单完成"
            isSettle -> "结算完成"
            else -> ""
        })
        // Fields not listed here keep whatever value the form state already held.
        jobDtoLiveData.run {
            id = jobDto.id
            payType = jobDto.payType
            colorName = jobDto.colorName
            colorCode = jobDto.colorCode
            name = jobDto.name
            serialNo = jobDto.serialNo
            sprayWorkOrder = jobDto.sprayWorkOrder
            colorPanel = jobDto.colorPanel
            year = jobDto.year
            owner = jobDto.owner
            formulaId = jobDto.formulaId
            formulaCount = jobDto.formulaCount
            amount = jobDto.amount
            discountRate = jobDto.discountRate
            favorite = jobDto.favorite
            paintCustomer = jobDto.paintCustomer
            plateNo = jobDto.plateNo
            preparedBy = jobDto.preparedBy
            preparedDatetime = jobDto.preparedDatetime
            status = jobDto.status
            surfaces = jobDto.surfaces
            vehicleSpec = jobDto.vehicleSpec
            payStatus = jobDto.payStatus
            comment = jobDto.comment
        }
        // This is a string comparison: "0.9" sorts below "1" because '0' < '1', giving true; a
        // null rate becomes "1" and "1" < "1" is false.
        paintOrderIsDiscount.postValue((jobDto.discountRate ?: "1") < "1")
    }

    private fun createOrUpdateFail(message: String?, isCreate: Boolean = false, isUpdate: Boolean = false,
                                   isFinished: Boolean = false, isSettle: Boolean = false) {
        hideProgressLoading()
        // A server message wins; the flag only picks the fallback text, checked in the order
        // create, update, finish, settle.
        showShort(message ?: when {
            isCreate -> "开单失败"
            isUpdate -> "保存失败"
            isFinished -> "工单完成失败"
            isSettle -> "工单结算失败"
            else -> ""
        })
    }

    /**
     * One request asks for up to 200 customers; nothing else is paged in.
     */
    fun getPaintCustomerList(isShowDialog: Boolean = false) {
        RetrofitClient.getInstance()
                .create(ApiService::class.java)
                .listPaintCustomersForClient(hashMapOf("pageSize" to "200"))
                .compose(RxUtils.schedulersTransformers())
                .subscribe(object : BaseObserver<PaintCustomerDto>(mCompositeDisposable) {
                    override fun onSuccess(data: ArrayList<PaintCustomerDto>?) {
                        super.onSuccess(data)
                        data?.run {
                            // Results replace the current list.
                            paintCustomerList.clear()
                            paintCustomerList.addAll(this)
                        }
                        // Posted even when data is null, so a tap still opens the dialog with
                        // whatever list is cached.
                        showPaintCustomerDialog.postValue(isShowDialog)
                    }

                    override fun onFailure(code: String?, message: String?) {
                        super.onFailure(code, message)
                    }
                })
    }

    val textChanged: BindingCommand<String> = BindingCommand(null, object : BindingConsumer<String> {
        override fun call(t: String?) {
            // A null text counts as 0 characters.
            commentCount.postValue(t?.length ?: 0)
        }
    })

    fun finishPaintOrder() {
        // A null id returns here and a zero id on the next line, so only a saved job can be
        // finished.
        val jobId = jobDtoLiveData.id ?: return
        if (jobId.isNullOrZero()) return // 没有保存
        // The current edits are saved first so they are not lost when the job is completed.
        val updateJobDto = jobDtoLiveData.copy() ?: return  //处理基本信息
        showProgressLoading()
        RetrofitClient.getInstance()
                .create(ApiService::class.java)
                .updateJobForClient(BaseRequest(updateJobDto))
                .flatMap {
                    // flatMap starts the complete call only after the update emits; if the update
                    // fails, the complete call is never made.
                    RetrofitClient.getInstance()
                            .create(ApiService::class.java)
                            .completeJobForClient(jobId)
                }
                .compose(RxUtils.schedulersTransformers())
                .subscribe(object : DataObserver<BaseResponse<Any>>(mCompositeDisposable) {
                    override fun onComplete() {
                        super.onComplete()
                        hideProgressLoading()
                        // The loading is hidden just before this fetch; since isFinished is set,
                        // getJob does not show it again.
                        getJob(jobId, isFinished = true)
                        refreshPreList()
                    }

                    override fun onFailure(code: String?, message: String?) {
                        super.onFailure(code, message)
                        hideProgressLoading()
                        // createOrUpdateFail hides the loading as well, so it is hidden twice on
                        // this path.
                        createOrUpdateFail(message, isFinished = true)
                    }
                })
    }

    fun settleMallOrder() {
        val jobId = jobDtoLiveData.id ?: return
        // A blank pay type code or the NA code both count as no pay type chosen.
        if (jobDtoLiveData.payType?.code.isNullOrEmpty() || jobDtoLiveData.payType?.code == JobPayType.NA.messageCode) {
            showShort("请选择支付类型")
            return
        }
        val updateJobDto = jobDtoLiveData.copy() ?: return  //处理基本信息
        showProgressLoading()
        RetrofitClient.getInstance()
                .create(ApiService::class.java)
                .updateJobForClient(BaseRequest(updateJobDto))
                .flatMap {
                    // As in finishPaintOrder, the settle call runs only after the edits are saved.
                    RetrofitClient.getInstance()
                            .create(ApiService::class.java)
                            .settleJobForClient(jobId)
                }
                .compose(RxUtils.schedulersTransformers())
                .subscribe(object : DataObserver<BaseResponse<Any>>(mCompositeDisposable) {
                    override fun onFailure(code: String?, message: String?) {
                        super.onFailure(code, message)
                        createOrUpdateFail(message, isSettle = true)
                    }

                    // The loading is not hidden here; it stays up until the follow-up getJob
                    // reaches its success or failure path, which hides it.
                    override fun onComplete() {
                        super.onComplete()
                        getJob(jobId, isSettle = true)
                        refreshPreList()
                    }
                })
    }

    private fun refreshPreList() {
        // Two events are posted so both the job list and the order list reload after a create,
        // finish or settle.
        RxBus.getDefault().post(PaintJobListRefreshEvent())
        RxBus.getDefault().post(PaintOrderListRefreshEvent())
    }

    companion object {
        private const val TAG = "CreateOrUpdatePaintOrde"
    }

}
