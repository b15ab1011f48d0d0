/*
 * Backs a job detail screen: it loads one job into jobDto, saves edits to the job's color panel or
 * work order, and gathers recommended formulas into formulas. Formula matching runs two requests
 * in parallel, a history lookup by plate and VIN and a color panel match, and tracks each in
 * refreshFinishList so the start and stop LiveData frame the whole refresh. Syncing chains three
 * requests, work order paints, then the work order, then its referenced formula if it has one, and
 * opens the history detail screen with the gathered data. A bus subscription reloads the job
 * whenever a RefreshJobEvent arrives.
 */
package com.selvelix.color.ui.jobdetailv2

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.selvelix.color.R
import com.selvelix.color.base.ApiService
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.bean.dto.ColorPanelDto
import com.selvelix.color.bean.dto.FormulaDto
import com.selvelix.color.bean.dto.JobDetailDto
import com.selvelix.color.bean.dto.JobDto
import com.selvelix.color.bean.dto.JobHistoryDto
import com.selvelix.color.bean.dto.RecommendedFormulaDto
import com.selvelix.color.bean.dto.VehicleSpecNames
import com.selvelix.color.bean.dto.WorkOrderDto
import com.selvelix.color.bean.dto.WorkOrderQueryDto
import com.selvelix.color.bean.dto.toRecommandFormulaDto
import com.selvelix.color.bean.event.RefreshJobEvent
import com.selvelix.color.data.ColorRepository
import com.selvelix.color.ui.jobhistory.JobHistoryDetailActivity
import com.selvelix.common.base.BaseRequest
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.binding.command.BindingCommand
import com.selvelix.common.binding.command.BindingConsumer
import com.selvelix.common.bus.RxBus
import com.selvelix.common.bus.RxSubscriptions
import com.selvelix.common.http.RetrofitClient
import com.selvelix.common.http.RxUtils
import com.selvelix.common.isNullOrZero
import com.luck.lib.camerax.utils.DoubleUtils
import io.reactivex.rxjava3.disposables.Disposable

class JobDetailV2ViewModel : BaseViewModel<ColorRepository>() {
    /**
     * Holds the last job loaded by getJobDetail; updateJobDetail and the formula queries read
     * their inputs from it.
     */
    val jobDto = MutableLiveData<JobDto>()
    /**
     * History formula entries sit at index 0 and are flagged isHistoryFormula; the color panel
     * match replaces only the unflagged entries.
     */
    val formulas = ObservableArrayList<RecommendedFormulaDto>()
    /**
     * Only the back button id is handled; any other id falls through the when and does nothing.
     */
    val clickCommand =
        BindingCommand<Int>(consumer = object : BindingConsumer<Int> {
            override fun call(t: Int?) {
                when (t) {
                    R.id.ivBack -> {
                        finish()
                    }
                }
            }
        })

    /**
     * Kept so removeBus can drop the same subscription that registerBus added.
     */
    private var refreshJobDisposable: Disposable? = null
    /**
     * The last history lookup; it is disposed before a new one starts so an older response cannot
     * add a second history entry.
     */
    private var matchLastDisposable: Disposable? = null
    private var queryFormulaLastDisposable: Disposable? = null

    /**
     * Slot 0 is the history lookup and slot 1 the color panel match; stopRefreshLiveData turns
     * true only when both are true.
     */
    private val refreshFinishList = Array(2) { false }

    // 开始刷新live data
    val startRefreshLiveData = MutableLiveData(false)
    // 停止刷新live data
    val stopRefreshLiveData = MutableLiveData(false)

    /**
     * A null or zero id returns before the loading indicator is shown. Only the first element of
     * the response is used, and an empty response leaves jobDto unchanged while still hiding the
     * loading indicator.
     */
    fun getJobDetail(jobId: Long?) {
        if (jobId.isNullOrZero()) {
            return
        }
        showProgressLoading()
        RetrofitClient.getInstance().create(ApiService::class.java)
            .getJobForClient(jobId!!)
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<JobDto>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<JobDto>?) {
                    super.onSuccess(data)
                    data?.firstOrNull()?.let { jobDto.value = it }
                    hideProgressLoading()
                }

                override fun onFailure(code: String?, message: String?) {
                    super.onFailure(code, message)
                    hideProgressLoading()
                }
            })
    }

    /**
     * Both arguments are optional, so a caller can change only the panel, only the work order, or
     * neither and just resave. Nothing happens when no job is loaded yet.
     */
    fun updateJobDetail(
        colorPanel: ColorPanelDto? = null,
        workOrder: WorkOrderQueryDto? = null
    ) {
        // Edits go to the result of copy(); the jobDto LiveData is only set again by the
        // getJobDetail reload after the server accepts the update.
        val jobDto = jobDto.value?.copy() ?: return
        colorPanel?.let { jobDto.colorPanel = it }
        workOrder?.let {
            // The work order's vehicle is "brand/model". Only the first two pieces are kept, so
            // "A/B/C" gives [A, B].
            val vehicleSpecList = workOrder.vehicleSpec
                ?.split("/")

            jobDto.sprayWorkOrder = it
            jobDto.plateNo = it.plateNo
            jobDto.vin = it.vin
            // A null vehicleSpec gives an empty name list, and a spec with no slash gives a
            // one-element list.
            jobDto.vehicleSpec = VehicleSpecNames().apply {
                vehicleSpecList?.firstOrNull()?.let { add(it) }
                vehicleSpecList?.getOrNull(1)?.let { add(it) }
            }
            jobDto.colorCode = it.colorCode
            jobDto.colorName = it.colorName
        }
        showProgressLoading()
        RetrofitClient.getInstance().create(ApiService::class.java)
            .updateJobForClient(BaseRequest(jobDto))
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<Any>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<Any>?) {
                    super.onSuccess(data)
                    // Reloading from the server, rather than posting the edited object, makes the
                    // screen show the stored job.
                    getJobDetail(jobDto.id)
                    hideProgressLoading()
                }

                override fun onFailure(code: String?, message: String?) {
                    super.onFailure(code, message)
                    hideProgressLoading()
                }
            })
    }

    /**
     * When the job has neither a work order nor a color panel, nothing starts and the list is left
     * as it was. Example: work order set and panel null gives slots [false, true], so stop stays
     * false until the history lookup finishes and makes it [true, true].
     */
    fun refreshMatchFormulasList() {
        val sprayWorkOrder = jobDto.value?.sprayWorkOrder
        val colorPanel = jobDto.value?.colorPanel
        if (sprayWorkOrder != null || colorPanel != null) {
            startRefreshLiveData.value = true
            handleMatchRefreshState(0, sprayWorkOrder == null)
            handleMatchRefreshState(1, colorPanel == null)

            // Cleared after the flags are set and before either request is sent, so both results
            // land in an empty list.
            formulas.clear()
        }


        sprayWorkOrder?.let {
            queryHistoryFormula(it)
        }

        colorPanel?.let {
            queryFormulaListByColorPanel()
        }
    }

    private fun queryFormulaListByColorPanel() {
        val colorPanelDto = jobDto.value?.colorPanel ?: return
        // 取消上一次请求
        queryFormulaLastDisposable?.dispose()
        RetrofitClient.getInstance()
            .create(ApiService::class.java)
            .matchFormulaeForClient(BaseRequest(colorPanelDto))
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<RecommendedFormulaDto>(mCompositeDisposable) {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    queryFormulaLastDisposable = d
                }

                override fun onSuccess(data: ArrayList<RecommendedFormulaDto>?) {
                    super.onSuccess(data)
                    data?.let {
                        // 先移除查询结果的配方
                        formulas.removeIf {
                            !it.isHistoryFormula
                        }
                        formulas.addAll(data)
                    }
                    // Slot 1 is marked done on success and on failure alike, so a failed match
                    // cannot hold the refresh open.
                    handleMatchRefreshState(1, true)
                }

                override fun onFailure(code: String?, message: String?) {
                    super.onFailure(code, message)
                    handleMatchRefreshState(1, true)
                }
            })
    }

    private fun queryHistoryFormula(sprayWorkOrder: WorkOrderQueryDto) {
        // 取消上一次请求
        matchLastDisposable?.dispose()
        // pageSize 1 asks for a single record, and only the first returned item is used; a missing
        // plate number or VIN is sent as an empty string.
        RetrofitClient.getInstance()
            .create(ApiService::class.java)
            .listFormulaeForClient(hashMapOf(
                "pageSize" to "1",
                "plateNo" to (sprayWorkOrder.plateNo ?: ""),
                "vin" to (sprayWorkOrder.vin ?: "")
            ))
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<FormulaDto>(mCompositeDisposable) {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    matchLastDisposable = d
                }

                override fun onSuccess(data: ArrayList<FormulaDto>?) {
                    super.onSuccess(data)
                    data?.firstOrNull()?.let {
                        // Inserting at 0 keeps the history formula ahead of the match results
                        // whichever request finishes first.
                        formulas.add(0, it.toRecommandFormulaDto().apply {
                            isHistoryFormula = true
                        })
                    }
                    handleMatchRefreshState(0, true)
                }

                override fun onFailure(code: String?, message: String?) {
                    super.onFailure(code, message)
                    handleMatchRefreshState(0, true)
                }
            })
    }

    /**
     * Each call recomputes the stop flag from both slots, so the order in which the two requests
     * finish does not matter.
     */
    private fun handleMatchRefreshState(index: Int, finish: Boolean) {
        refreshFinishList[index] = finish

        stopRefreshLiveData.value = refreshFinishList.all { it }
    }

    /**
     * 点击触发同步
     * view 任意控件
     */
    fun clickToSync(view: View) {
        // The loading indicator is shown once here; each path of the request chain ends in
        // syncSuccess or syncFail, and both of them hide it.
        if (DoubleUtils.isFastDoubleClick()) return
        // A missing work order or a zero id shows the prompt.
        val workOrderId = jobDto.value?.sprayWorkOrder?.id ?: 0L
        if (workOrderId.isNullOrZero()) {
            showShort("请先绑定喷涂工单")
            return
        }
        showProgressLoading()
        RetrofitClient.getInstance().create(ApiService::class.java)
            .getWorkOrderPaint(workOrderId)
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<JobDetailDto>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<JobDetailDto>?) {
                    super.onSuccess(data)
                    // A null paints list becomes an empty list, and the current job is attached so
                    // the detail screen gets both.
                    val jobHistoryDto = JobHistoryDto().apply {
                        details = data ?: arrayListOf()
                        job = jobDto.value
                    }

                    getWorkOrder(workOrderId, jobHistoryDto)
                }

                override fun onFailure(code: String?, message: String?) {
                    syncFail(message)
                }
            })
    }

    /**
     * 获取工单
     */
    private fun getWorkOrder(workOrderId: Long, jobHistoryDto: JobHistoryDto) {
        RetrofitClient.getInstance().create(ApiService::class.java)
            .getWorkOrder(workOrderId)
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<WorkOrderDto>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<WorkOrderDto>?) {
                    super.onSuccess(data)
                    // When there is no work order or it references no formula, the sync finishes
                    // without a referenced formula.
                    data?.firstOrNull()?.referencedColorFormulaId.let {
                        if (!it.isNullOrZero()) {
                            getFormula(it!!, jobHistoryDto)
                        }else{
                            syncSuccess(jobHistoryDto)
                        }
                    }
                }

                override fun onFailure(code: String?, message: String?) {
                    syncFail(message)
                }
            })
    }

    /**
     * 获取配方
     */
    private fun getFormula(formulaId: Long, jobHistoryDto: JobHistoryDto) {
        RetrofitClient.getInstance().create(ApiService::class.java)
            .getFormulaForClient(formulaId)
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<FormulaDto>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<FormulaDto>?) {
                    super.onSuccess(data)
                    // An empty formula response counts as a failure, and the empty message makes
                    // syncFail show its default text.
                    data?.firstOrNull()?.let {
                        jobHistoryDto.referencedFormula = it
                        syncSuccess(jobHistoryDto)
                    } ?: syncFail("")
                }

                override fun onFailure(code: String?, message: String?) {
                    syncFail(message)
                }
            })
    }

    /**
     * 同步成功
     */
    private fun syncSuccess(jobHistoryDto: JobHistoryDto) {
        Bundle().apply {
            putParcelable("extra_job_history", jobHistoryDto)
            // The Bundle carries the job history under "extra_job_history", the key under which
            // the detail screen receives it.
            startActivity(JobHistoryDetailActivity::class.java, this)
        }
        hideProgressLoading()
    }

    /**
     * 同步失败
     */
    private fun syncFail(message: String?) {
        // Both a null and an empty message fall back to the default failure text.
        showShort(message?.ifEmpty { "同步失败" } ?: "同步失败")
        hideProgressLoading()
    }

    override fun registerBus() {
        super.registerBus()
        refreshJobDisposable =
            RxBus.default.toObservable(RefreshJobEvent::class.java).subscribe {
                // An event without a jobId reloads the job already shown; when no job is loaded
                // either, getJobDetail returns without a request.
                var jobId = it.jobId
                if (jobId == null) jobId = jobDto.value?.id
                getJobDetail(jobId)
            }
        // 将订阅者加入管理站方便删除
        RxSubscriptions.add(refreshJobDisposable)
    }

    override fun removeBus() {
        super.removeBus()
        RxSubscriptions.remove(refreshJobDisposable)
    }
}
