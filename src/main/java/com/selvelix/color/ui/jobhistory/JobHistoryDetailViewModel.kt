/*
 * Backs a job-history detail screen. It loads one job history record from the API into
 * jobHistoryDto, and the other methods read that record and change it in place. Measurement
 * results replace its color panels, and syncGoods replaces its paint details from the spray work
 * order. The selected colorLayer drives what showGoods and weight show for one layer. Saving and
 * sending to the car pass the same gates, then create or update the record depending on its id;
 * sending to the car then calls finishJobHistory. Every request ends in operateSuccess or
 * operateFail, which show any message and hide the progress indicator.
 */
package com.selvelix.color.ui.jobhistory

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.selvelix.color.R
import com.selvelix.color.base.ApiService
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.bean.dto.ColorPanelDto
import com.selvelix.color.bean.dto.FormulaDetailDto
import com.selvelix.color.bean.dto.JobDetailDto
import com.selvelix.color.bean.dto.JobHistoryDto
import com.selvelix.color.bean.enums.ColorLayer
import com.selvelix.color.bean.enums.JobHistoryStatus
import com.selvelix.color.bean.event.RefreshJobEvent
import com.selvelix.color.data.ColorRepository
import com.selvelix.color.ui.CommonDialogActivity
import com.selvelix.color.ui.palette.PaletteDetailListActivity
import com.selvelix.color.view.FourAngleColorPanelDto
import com.selvelix.common.base.BaseRequest
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.binding.command.BindingCommand
import com.selvelix.common.binding.command.BindingConsumer
import com.selvelix.common.bus.RxBus
import com.selvelix.common.bus.event.SingleLiveEvent
import com.selvelix.common.dto.LookupDto
import com.selvelix.common.http.RetrofitClient
import com.selvelix.common.http.RxUtils
import com.selvelix.common.isNullOrZero
import com.selvelix.common.toBigDecimalOrZero
import com.selvelix.common.toDecimal2

class JobHistoryDetailViewModel : BaseViewModel<ColorRepository>() {
    var type = "colorPaint"
    val jobHistoryDto: MutableLiveData<JobHistoryDto> = MutableLiveData()
    /**
     * Set to true by lookColorRecording; the view observes it to show the color recording.
     */
    val showColorRecording = SingleLiveEvent(false)
    val measuring = MutableLiveData(false)  //正在测量
    val finished = MutableLiveData(false)  //已经测量完成
    /**
     * When not true, setShowGoodsByColorLayer leaves showGoods empty.
     */
    val expand = MutableLiveData(false)
    /**
     * Holds the color panel from the 0-degree measurement, or null if no result has angle 0.
     */
    val angle0ColorPanel = MutableLiveData<ColorPanelDto>()
    val showGoods = ObservableArrayList<FormulaDetailDto>()

    /**
     * setShowGoodsByColorLayer and setWeightByColorLayer both read this, so set it before calling
     * them.
     */
    var colorLayer: ColorLayer = ColorLayer.COLOR
    val weight = MutableLiveData<String>()

    /**
     * angle0ColorPanel is updated even when no job history is loaded, because the early return
     * comes after it. The panel list is changed inside the existing record and jobHistoryDto is
     * not reassigned, so its observers are not notified.
     */
    fun setMeasureAngleColorPanels(results: List<FourAngleColorPanelDto>) {
        val dto = results.find {
            it.angle == 0
        }
        angle0ColorPanel.value = dto?.colorPanel
        val jobHistoryColorPanel = results.map {
            it.toJobHistoryColorPanelDto()
        }
        val jobHistory = jobHistoryDto.value ?: return
        // Clear then addAll replaces the contents but keeps the same list instance the record
        // holds.
        jobHistory.jobHistoryColorPanels.clear()
        jobHistory.jobHistoryColorPanels.addAll(jobHistoryColorPanel)
    }

    /**
     * Rebuilds showGoods from the loaded record's goods for the current colorLayer, converted with
     * toFormulaDetailDto.
     */
    fun setShowGoodsByColorLayer() {
        val jobHistory = jobHistoryDto.value ?: return
        // Once a record is loaded the list is always cleared, so a collapsed state shows nothing.
        showGoods.clear()
        if (expand.value == true) {
            val goods = jobHistory.goodsByColorLayer(colorLayer)
            showGoods.addAll(goods.map {
                it.toFormulaDetailDto()
            })
        }
    }

    /**
     * Adds up the weights of the details whose layer code equals colorLayer.messageCode. For
     * example, matching weights 1.5 and 2.25 give 3.75 before toDecimal2 formats it. If no detail
     * matches, the sum is 0.
     */
    fun setWeightByColorLayer() {
        val jobHistory = jobHistoryDto.value ?: return
        val details = jobHistory.details.filter {
            it.colorLayer?.code == colorLayer.messageCode
        }
        var weight = 0.toBigDecimal()
        details.forEach {
            weight = weight.add(it.weight.toBigDecimalOrZero())
        }
        // toPlainString keeps BigDecimal from printing scientific notation.
        this.weight.value = weight.toDecimal2().toPlainString()
    }


    /**
     * Handles clicks by the clicked view's id; any other id does nothing.
     */
    val clickCommand = BindingCommand(null, object : BindingConsumer<Int> {
        override fun call(t: Int?) {
            when (t) {
                R.id.btnBack -> {
                    finish()
                }
                R.id.btnPalette -> {
                    val bundle = Bundle()
                    // The palette screen receives a one-element list holding referencedFormula
                    // under "ids", along with the job and a formula-type marker.
                    bundle.putParcelableArrayList(
                        "ids",
                        arrayListOf(jobHistoryDto.value?.referencedFormula)
                    )
                    bundle.putParcelable("extra_job", jobHistoryDto.value?.job)
                    bundle.putString("extra_type", "extra_formula_type")
                    startActivity(PaletteDetailListActivity::class.java, bundle)
                }
            }
        }
    })

    fun lookColorRecording(view: View) {
        showColorRecording.value = true
    }

    /**
     * save and finish only choose which fallback message operateFail shows. A null or zero id
     * fails at once, with no request.
     */
    fun getJobHistory(
        jobHistoryId: Long?,
        save: Boolean = false,
        finish: Boolean = false
    ) {
        if (jobHistoryId.isNullOrZero()) {
            operateFail("", save, finish)
            return
        }
        // Hidden again in onSuccess or through operateFail.
        showProgressLoading()
        RetrofitClient.getInstance().create(ApiService::class.java).getJobHistory(jobHistoryId!!)
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<JobHistoryDto>(mCompositeDisposable) {
                override fun onFailure(code: String?, message: String?) {
                    operateFail(message, save, finish)
                }

                override fun onSuccess(data: ArrayList<JobHistoryDto>?) {
                    super.onSuccess(data)
                    // Only the first element of the result list is used; a null or empty list
                    // counts as a failure.
                    val jobHistoryDto = data?.firstOrNull()
                    if (jobHistoryDto != null) {
                        this@JobHistoryDetailViewModel.jobHistoryDto.value = jobHistoryDto!!
                    } else {
                        operateFail("", save, finish)
                    }
                    hideProgressLoading()
                }
            })
    }

    /**
     * Checks run in a fixed order, and the first one that fails shows its message and stops. A
     * record without an id is created; one with an id is updated.
     */
    fun toSave(view: View) {
        val jobHistoryDto = jobHistoryDto.value ?: return
        if (measuring.value == true) {
            showShort("正在测量，请稍后重试")
            return
        }
        // Requires that the four-angle measurement has finished.
        if (finished.value == false) {
            showShort("请先通过四个角度的测量")
            return
        }
        if (jobHistoryDto.details.size < 1) {
            showShort("请先同步色母")
            return
        }
        // A record already marked VERIFIED cannot be saved or sent again.
        if (jobHistoryDto.status?.code == JobHistoryStatus.VERIFIED.messageCode) {
            showShort("配方已上车")
            return
        }
        if (jobHistoryDto.id.isNullOrZero()) {
            createJobHistory(jobHistoryDto)
        } else {
            updateJobHistory(jobHistoryDto)
        }
    }

    /**
     * Uses the same gates as toSave, but passes the finishing flag, so a successful create or
     * update goes on to finishJobHistory.
     */
    fun goCar(view: View) {
        val jobHistoryDto = jobHistoryDto.value ?: return
        if (measuring.value == true) {
            showShort("正在测量，请稍后重试")
            return
        }
        if (finished.value == false) {
            showShort("请先通过四个角度的测量")
            return
        }
        if (jobHistoryDto.details.size < 1) {
            showShort("请先同步色母")
            return
        }
        if (jobHistoryDto.status?.code == JobHistoryStatus.VERIFIED.messageCode) {
            showShort("配方已上车")
            return
        }
        if (jobHistoryDto.id.isNullOrZero()) {
            createJobHistory(jobHistoryDto, isFinished = true)
        } else {
            updateJobHistory(jobHistoryDto, isSave = false, isFinished = true)
        }
    }

    /**
     * On success, the returned id and PROPOSAL status are written into the current record, so a
     * later save takes the update path. On failure, a plain save shows the save message and a
     * send-to-car shows the car message.
     */
    private fun createJobHistory(history: JobHistoryDto, isFinished: Boolean = false) {
        showProgressLoading()
        RetrofitClient.getInstance().create(ApiService::class.java)
            .createJobHistory(BaseRequest(history))
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<Long>(mCompositeDisposable) {
                override fun onFailure(code: String?, message: String?) {
                    operateFail("", !isFinished, isFinished)
                }

                override fun onSuccess(data: ArrayList<Long>?) {
                    super.onSuccess(data)
                    val id = data?.firstOrNull()
                    if (id != null) {
                        // Changes the record in place without assigning jobHistoryDto.value, so
                        // observers are not notified.
                        this@JobHistoryDetailViewModel.jobHistoryDto.value?.id = id
                        this@JobHistoryDetailViewModel.jobHistoryDto.value?.status =
                            LookupDto(JobHistoryStatus.PROPOSAL.messageCode)
                        if (isFinished) {
                            finishJobHistory(id)
                        } else {
                            operateSuccess(save = true, finish = false)
                        }
                    } else {
                        operateFail("", !isFinished, isFinished)
                    }
                }
            })
    }

    /**
     * On success the status goes back to PROPOSAL. The finishing path then calls finishJobHistory
     * with history.id; otherwise operateSuccess gets isSave.
     */
    private fun updateJobHistory(
        history: JobHistoryDto,
        isSave: Boolean = true,
        isFinished: Boolean = false
    ) {
        showProgressLoading()
        RetrofitClient.getInstance().create(ApiService::class.java)
            .updateJobHistory(BaseRequest(history))
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<Any>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<Any>?) {
                    super.onSuccess(data)
                    this@JobHistoryDetailViewModel.jobHistoryDto.value?.status =
                        LookupDto(JobHistoryStatus.PROPOSAL.messageCode)
                    if (isFinished) {
                        finishJobHistory(history.id)
                    } else {
                        operateSuccess(isSave, isFinished)
                    }
                }

                override fun onFailure(code: String?, message: String?) {
                    operateFail(message, true, false)
                }
            })
    }

    /**
     * Marks the record VERIFIED on the server and locally, then opens the follow-up dialog through
     * operateSuccess. Returns without a request if the id is null or zero.
     */
    private fun finishJobHistory(jobHistoryId: Long?) {
        if (jobHistoryId.isNullOrZero()) return
        showProgressLoading()
        RetrofitClient.getInstance().create(ApiService::class.java).finishJobHistory(jobHistoryId!!)
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<Any>(mCompositeDisposable) {
                override fun onFailure(code: String?, message: String?) {
                    operateFail(message, false, true)
                }

                override fun onSuccess(data: ArrayList<Any>?) {
                    super.onSuccess(data)
                    this@JobHistoryDetailViewModel.jobHistoryDto.value?.status =
                        LookupDto(JobHistoryStatus.VERIFIED.messageCode)
                    operateSuccess(save = false, finish = true)
                }
            })
    }

    /**
     * A message is shown only when saving. finish opens CommonDialogActivity with the record id,
     * if any, and its procedureType. save posts RefreshJobEvent with the job id over RxBus.
     */
    private fun operateSuccess(save: Boolean = false, finish: Boolean = false) {
        var msg = ""
        if (save) {
            msg = "保存成功"
        }
        if (msg.isNotEmpty()) {
            showShort(msg)
        }
        hideProgressLoading()
        if (finish) {
            val bundle = Bundle()
            bundle.putString("extra_type", "NewFormulaFragment")
            jobHistoryDto.value?.id?.run {
                bundle.putLong("extra_id", this)
            }
            bundle.putSerializable(
                "extra_look_up", jobHistoryDto.value?.procedureType
            )
            startActivity(CommonDialogActivity::class.java, bundle)
        }
        // Posted after the dialog is started, and only for saves, not for finishing.
        if (save) {
            RxBus.getDefault().post(RefreshJobEvent(jobHistoryDto.value?.job?.id))
        }
    }

    /**
     * A non-empty server message wins. Otherwise the save message takes priority over the car
     * message when both flags are set. With neither flag and no message, nothing is shown, but the
     * progress indicator is still hidden.
     */
    private fun operateFail(message: String?, save: Boolean = false, finish: Boolean = false) {
        var msg = message
        if (msg.isNullOrEmpty()) {
            if (save) {
                msg = "保存失败"
            } else if (finish) {
                msg = "上车失败"
            }
        }
        if (!msg.isNullOrEmpty()) {
            showShort(msg)
        }
        hideProgressLoading()
    }


    /**
     * Fetches the paint details for the job's spray work order and replaces the record's details.
     * Returns without a request if that work order id is null or zero.
     */
    fun syncGoods() {
        val id = this.jobHistoryDto.value?.job?.sprayWorkOrder?.id
        if (id.isNullOrZero()) return
        showProgressLoading()
        RetrofitClient.getInstance().create(ApiService::class.java).getWorkOrderPaint(id!!)
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<JobDetailDto>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<JobDetailDto>?) {
                    super.onSuccess(data)
                    if (data != null) {
                        val value = jobHistoryDto.value
                        if(value == null){
                            return
                        }
                        // With the id cleared, the next toSave or goCar creates a new record
                        // instead of updating.
                        value.id = null
                        value.details.clear()
                        value.details.addAll(data)
                        // Earlier measured panels are dropped, because they belonged to the
                        // previous details.
                        value.jobHistoryColorPanels.clear()
                        value.status = LookupDto(JobHistoryStatus.PROPOSAL.messageCode)
                        // Assigning the same object again makes LiveData notify its observers.
                        jobHistoryDto.value = value
                    }
                    hideProgressLoading()
                }

                override fun onFailure(code: String?, message: String?) {
                    super.onFailure(code, message)
                    hideProgressLoading()
                }
            })
    }
}
