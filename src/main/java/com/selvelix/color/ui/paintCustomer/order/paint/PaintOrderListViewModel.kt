/*
 * Backs one customer's paint-job list. getObservable queries jobs filtered by customerId and
 * status, and three actions settle, update or delete a job through the API, each showing progress
 * loading that both success and failure hide. Settling and updating patch the matching row in
 * place, and deleting removes it. Between registerBus and removeBus, a PaintOrderListRefreshEvent
 * on RxBus signals a full refresh. After each call rows are found again by id, because positions
 * may shift while a request runs.
 */
package com.selvelix.color.ui.paintCustomer.order.paint

import com.selvelix.color.base.ApiService
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.base.BaseRecyclerViewModel
import com.selvelix.color.bean.dto.JobDto
import com.selvelix.color.bean.dto.JobQueryDto
import com.selvelix.color.bean.enums.JobStatus
import com.selvelix.color.bean.enums.SettlementProgress
import com.selvelix.color.bean.event.PaintOrderListRefreshEvent
import com.selvelix.common.base.BaseRequest
import com.selvelix.common.base.BaseResponse
import com.selvelix.common.bus.RxBus
import com.selvelix.common.bus.RxSubscriptions
import com.selvelix.common.dto.LookupDto
import com.selvelix.common.http.RetrofitClient
import com.selvelix.common.http.RxUtils
import com.selvelix.common.isNullOrZero

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.ArrayList

class PaintOrderListViewModel : BaseRecyclerViewModel<JobQueryDto>() {
    /**
     * Both filters are always sent: a customerId left at 0 goes out as "0", and an empty status as
     * an empty string.
     */
    var customerId = 0L
    var subscription: Disposable? = null
    var status: String = ""

    override fun getObservable(): Observable<BaseResponse<JobQueryDto>> {
        val service = RetrofitClient.getInstance().create(ApiService::class.java)
        val map = applyMap()
        map["paintCustomer.id"] = customerId.toString()
        map["status"] = status
        return service.queryJobs(map)
    }

    override fun registerBus() {
        super.registerBus()
        // The disposable is kept so that removeBus can unregister this same subscription.
        subscription = RxBus.getDefault().toObservable(PaintOrderListRefreshEvent::class.java).subscribe { startRefreshLiveData.postValue(true) }
        RxSubscriptions.add(subscription)
    }

    override fun removeBus() {
        super.removeBus()
        RxSubscriptions.remove(subscription)
    }

    fun settleMallOrder(position: Int) {
        // getOrNull turns an out-of-range position or a null row into a silent no-op before any
        // loading is shown.
        val jobId = list.getOrNull(position)?.id ?: return
        showProgressLoading()
        RetrofitClient.getInstance()
                .create(ApiService::class.java)
                .settleJobForClient(jobId)
                .compose(RxUtils.schedulersTransformers())
                .subscribe(object : BaseObserver<Any>(mCompositeDisposable) {
                    override fun onSuccess(data: ArrayList<Any>?) {
                        super.onSuccess(data)
                        // On success the row is marked settled and finished locally instead of
                        // reloading, then written back into its row.
                        val index = list.indexOfFirst { it?.id == jobId }
                        // Example: settling row 3 with id 42 after a refresh has moved that job to
                        // row 1 updates row 1; if id 42 is gone, index is -1 and nothing changes.
                        if (index >= 0) list[index].also {
                            it.payStatus = LookupDto(SettlementProgress.SETTLED.messageCode, description = "已结算")
                            it.status = LookupDto(code = JobStatus.FINISHED.messageCode)
                        }.also {
                            list[index] = it
                        }
                        hideProgressLoading()
                    }

                    override fun onFailure(code: String?, message: String?) {
                        super.onFailure(code, message)
                        hideProgressLoading()
                    }

                })
    }

    fun putPaintOrder(position: Int, payTypeTemp: LookupDto? = null) {
        // Only the id and, when given, the new payType are sent; the other JobDto fields keep
        // their defaults.
        val job = list[position] ?: return
        val jobDto = JobDto()
        jobDto.id = job.id
        payTypeTemp?.let {
            jobDto.payType = it
        }
        val request = BaseRequest(jobDto)
        showProgressLoading()
        RetrofitClient.getInstance().create(ApiService::class.java)
                .updateJobForClient(request)
                .compose(RxUtils.schedulersTransformers())
                .subscribe(object : BaseObserver<Any>(mCompositeDisposable) {
                    override fun onSuccess(data: ArrayList<Any>?) {
                        super.onSuccess(data)
                        val index = list.indexOfFirst { it?.id == job.id }
                        // A null payTypeTemp leaves the row's payType untouched, so the row is
                        // written back unchanged.
                        if (index >= 0) list[index].apply {
                            payTypeTemp?.let { payType = it }
                        }.also {
                            list[index] = it
                        }
                        hideProgressLoading()
                    }

                    override fun onFailure(code: String?, message: String?) {
                        super.onFailure(code, message)
                        hideProgressLoading()
                    }
                })
    }

    fun deletePaintOrder(paintOrderId: Long?) {
        // Null or zero ids return before the loading is shown, which keeps the !! below from
        // seeing null.
        if (paintOrderId.isNullOrZero()) return
        showProgressLoading()
        RetrofitClient.getInstance().create(ApiService::class.java)
                .deleteJobForClient(paintOrderId!!)
                .compose(RxUtils.schedulersTransformers())
                .subscribe(object : BaseObserver<Any>(mCompositeDisposable) {
                    override fun onSuccess(data: ArrayList<Any>?) {
                        super.onSuccess(data)
                        hideProgressLoading()
                        // Removal goes by id, not position, so it still targets the right row if
                        // the list changed during the request.
                        removeAt { t -> t.id == paintOrderId }
                    }

                    override fun onFailure(code: String?, message: String?) {
                        super.onFailure(code, message)
                        hideProgressLoading()
                    }
                })
    }
}
