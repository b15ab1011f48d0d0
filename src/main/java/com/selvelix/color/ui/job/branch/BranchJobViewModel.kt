/*
 * Drives a job list whose query is filtered by a selectable status. It deletes single jobs on
 * request and creates jobs when a creation event arrives on the bus. Each network call shows a
 * loading indicator and hides it on both success and failure. A delete removes the job from the
 * shared list. A successful create sets startRefreshLiveData instead of editing the list. The bus
 * subscription is added in registerBus and dropped in removeBus, so those two calls must pair up.
 */
package com.selvelix.color.ui.job.branch

import androidx.lifecycle.MutableLiveData
import com.selvelix.color.R
import com.selvelix.color.base.ApiService
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.bean.dto.JobDto
import com.selvelix.color.bean.dto.JobQueryDto
import com.selvelix.color.bean.dto.WorkOrderQueryDto
import com.selvelix.color.bean.enums.EnocolorJobStatus
import com.selvelix.color.bean.event.CreateJobEvent
import com.selvelix.color.ui.job.JobViewModel
import com.selvelix.color.toVehicleNames
import com.selvelix.common.isNullOrZero
import com.selvelix.common.base.BaseRequest
import com.selvelix.common.base.BaseResponse
import com.selvelix.common.bus.RxBus
import com.selvelix.common.bus.RxSubscriptions
import com.selvelix.common.http.RetrofitClient
import com.selvelix.common.http.RxUtils
import com.selvelix.common.utils.ResUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

class BranchJobViewModel : JobViewModel<JobQueryDto>() {

    /**
     * Kept so removeBus can drop the exact subscription that registerBus added.
     */
    private var createJobDisposable: Disposable? = null

    /**
     * Starts as ALL and is read on every query in getObservable.
     */
    val status = MutableLiveData(EnocolorJobStatus.ALL)

    fun deleteJob(job: JobQueryDto) {
        // Both a null id and a zero id stop here before any loading indicator or request.
        val id = job.id ?: return
        if (id.isNullOrZero()) {
            return
        }
        showProgressLoading()
        val observable = RetrofitClient.getInstance().create(
            ApiService::class.java
        ).deleteJobForClient(id)
            .compose(RxUtils.schedulersTransformers())
        observable.subscribe(object : BaseObserver<Any?>(mCompositeDisposable) {
            override fun onSuccess(data: BaseResponse<Any?>?) {
                super.onSuccess(data)
                // Removes the same object instance that the fragment's adapter holds.
                list.remove(job)
                showShort(ResUtils.getString(R.string.delete_success))
                hideProgressLoading()
            }

            override fun onFailure(code: String?, message: String?) {
                super.onFailure(code, message)
                hideProgressLoading()
            }
        })
    }

    /**
     * With no work order, an empty JobDto is sent.
     */
    private fun createJob(workerOrderDto: WorkOrderQueryDto? = null) {
        showProgressLoading()

        val dto = JobDto()
        workerOrderDto?.apply {
            dto.plateNo = plateNo
            dto.vin = vin
            // vehicleSpec is converted through toVehicleNames rather than copied as is.
            dto.vehicleSpec = toVehicleNames(this.vehicleSpec)
            dto.year = year
            dto.colorCode = colorCode
            dto.sprayWorkOrder = this
        }
        val observable = RetrofitClient.getInstance().create(
            ApiService::class.java
        ).createJobForClient(BaseRequest(dto))
            .compose(RxUtils.schedulersTransformers())
        observable.subscribe(object : BaseObserver<Long>(mCompositeDisposable) {
            override fun onSuccess(data: ArrayList<Long>?) {
                super.onSuccess(data)
                hideProgressLoading()
                // Success counts only when the response holds at least one id. An empty or null
                // list hides the loading indicator but gives no message and no refresh.
                data?.firstOrNull()?.let {
                    showShort("创建成功")
                    startRefreshLiveData.value = true
                }
            }

            override fun onFailure(code: String?, message: String?) {
                super.onFailure(code, message)
                hideProgressLoading()
            }
        })
    }

    /**
     * 注册RxBus
     */
    override fun registerBus() {
        super.registerBus()
        // Every CreateJobEvent starts one createJob call, passing on the event's work order.
        createJobDisposable = RxBus.getDefault().toObservable(CreateJobEvent::class.java)
            .subscribe { event -> createJob(event.sprayWorkOrder) }
        RxSubscriptions.add(createJobDisposable)
    }

    override fun removeBus() {
        super.removeBus()
        RxSubscriptions.remove(createJobDisposable)
    }

    override fun getObservable(): Observable<BaseResponse<JobQueryDto>> {
        return RetrofitClient.getInstance().create(
            ApiService::class.java
        ).queryJobs(applyMap().apply {
            // When the selected status has no messageCode, no status key is added and the query is
            // not filtered by status.
            status.value?.messageCode?.let { this["status"] = it }
        })
    }
}
