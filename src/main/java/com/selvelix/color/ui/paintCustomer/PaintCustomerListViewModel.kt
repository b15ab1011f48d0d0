/*
 * Supplies paged paint-customer data to the list fragment and unbinds a customer by its repair id,
 * dropping matching rows once the server confirms. A refresh event on RxBus makes it ask the view
 * to reload. The bus subscription is added in registerBus and taken out again in removeBus.
 */
package com.selvelix.color.ui.paintCustomer

import com.selvelix.color.base.ApiService
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.base.BaseRecyclerViewModel
import com.selvelix.color.bean.dto.PaintCustomerDto
import com.selvelix.color.bean.event.PaintCustomerListRefreshEvent
import com.selvelix.common.base.BaseResponse
import com.selvelix.common.bus.RxBus
import com.selvelix.common.bus.RxSubscriptions
import com.selvelix.common.http.RetrofitClient
import com.selvelix.common.http.RxUtils
import com.selvelix.common.isNullOrZero
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 描述：历史商户
 */
class PaintCustomerListViewModel : BaseRecyclerViewModel<PaintCustomerDto>() {

    var subscription : Disposable? = null

    /**
     * Ignores a null or zero id. Otherwise it shows a spinner and calls the unbind API. On success
     * it removes the rows whose repair id matches, and on failure it only hides the spinner.
     */
    fun unbind(repairId: Long?) {
        if (repairId.isNullOrZero()) return
        showProgressLoading()
        val observable =
            RetrofitClient.getInstance().create(ApiService::class.java).unbindRepair(repairId!!)
                .compose(RxUtils.schedulersTransformers())
        observable.subscribe(object : BaseObserver<Any>(mCompositeDisposable) {
            override fun onSuccess(data: ArrayList<Any>?) {
                super.onSuccess(data)
                hideProgressLoading()
                showShort("已解绑")
                removeAt { it.repair?.id == repairId }
            }

            override fun onFailure(code: String?, message: String?) {
                super.onFailure(code, message)
                hideProgressLoading()
            }
        })
    }

    override fun getObservable(): Observable<BaseResponse<PaintCustomerDto>> {
        val service = RetrofitClient.getInstance().create(ApiService::class.java)
        // Writes pageIndex into the shared query map on each request, replacing the previous page
        // number.
        val map = this.map.apply {
            put("pageIndex", page.toString())
        }
        return service.listPaintCustomersForClient(map)
    }

    override fun registerBus() {
        super.registerBus()
        // postValue hands the refresh flag to the main thread, since bus events may arrive on any
        // thread.
        subscription = RxBus.getDefault().toObservable(PaintCustomerListRefreshEvent::class.java)
            .subscribe { startRefreshLiveData.postValue(true) }
        RxSubscriptions.add(subscription)
    }

    override fun removeBus() {
        super.removeBus()
        RxSubscriptions.remove(subscription)
    }
}
