/*
 * Feeds the recycler base with pending repair applications from queryRepairApplications, and
 * approves one through bind. bind calls bindRepair and shows progress loading while it runs; on
 * success it toasts and signals startRefreshLiveData, and on failure it only hides the loading.
 */
package com.selvelix.color.ui.paintCustomer.operation

import com.selvelix.color.base.ApiService
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.base.BaseRecyclerViewModel
import com.selvelix.color.bean.dto.PaintRepairBindDto
import com.selvelix.common.base.BaseResponse
import com.selvelix.common.http.RetrofitClient
import com.selvelix.common.http.RxUtils
import com.selvelix.common.isNullOrZero

import io.reactivex.rxjava3.core.Observable

import java.util.ArrayList

class RepairApplyListViewModel : BaseRecyclerViewModel<PaintRepairBindDto>() {
    fun bind(repairId: Long?) {
        // Null or zero ids send no request, which is why the !! below never sees null.
        if (repairId.isNullOrZero()) return
        showProgressLoading()
        RetrofitClient.getInstance()
                .create(ApiService::class.java)
                .bindRepair(repairId!!)
                .compose(RxUtils.schedulersTransformers())
                .subscribe(object : BaseObserver<Any>(mCompositeDisposable) {
                    override fun onSuccess(data: ArrayList<Any>?) {
                        super.onSuccess(data)
                        hideProgressLoading()
                        showShort("已通过")
                        // Signals a refresh instead of editing the approved row locally.
                        startRefreshLiveData.postValue(true)
                    }

                    override fun onFailure(code: String?, message: String?) {
                        super.onFailure(code, message)
                        hideProgressLoading()
                    }

                })
    }

    /**
     * Supplies the request the recycler base subscribes to; unlike the other lists it passes no
     * filter map.
     */
    override fun getObservable(): Observable<BaseResponse<PaintRepairBindDto>> {
        return RetrofitClient.getInstance().create(ApiService::class.java).queryRepairApplications()
    }
}
