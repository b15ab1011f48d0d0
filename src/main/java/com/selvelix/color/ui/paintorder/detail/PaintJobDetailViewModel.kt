/*
 * Loads one job by id and exposes it through jobDtoLiveData, next to the colour panel the activity
 * stores. getJobDetail posts the first item the request returns. Between registerBus and
 * removeBus, each PaintJobFormulaRefreshEvent on the bus reruns it with the event's id.
 */
package com.selvelix.color.ui.paintorder.detail

import androidx.lifecycle.MutableLiveData
import com.selvelix.color.base.ApiService
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.bean.dto.ColorPanelDto
import com.selvelix.color.bean.dto.JobDto
import com.selvelix.color.bean.event.PaintJobFormulaRefreshEvent
import com.selvelix.color.data.ColorRepository
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.bus.RxBus
import com.selvelix.common.bus.RxSubscriptions
import com.selvelix.common.http.RetrofitClient
import com.selvelix.common.http.RxUtils
import com.selvelix.common.isNullOrZero
import io.reactivex.rxjava3.disposables.Disposable

class PaintJobDetailViewModel : BaseViewModel<ColorRepository>() {
    val jobDtoLiveData = MutableLiveData<JobDto>()
    fun getJobDetail(id: Long?) {
        // Null or zero ids, like the activity's default 0, stop here, which keeps id!! below from
        // throwing.
        if (id.isNullOrZero()) return
        RetrofitClient.getInstance().create(ApiService::class.java)
            .getJobForClient(id!!)
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<JobDto?>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<JobDto?>?) {
                    super.onSuccess(data)
                    // Only the first element is used; a null or empty list posts nothing and keeps
                    // the previous job.
                    data?.firstOrNull()?.let {
                        jobDtoLiveData.postValue(it!!)
                    }
                }
            })
    }

    var colorPanelDto: MutableLiveData<ColorPanelDto> = MutableLiveData<ColorPanelDto>()
    var mSubscription: Disposable? = null

    override fun registerBus() {
        super.registerBus()
        // The subscription is kept in a field so removeBus can take it back out of
        // RxSubscriptions.
        mSubscription = RxBus.default.toObservable(PaintJobFormulaRefreshEvent::class.java)
            .subscribe { event -> this.getJobDetail(event.id) }
        RxSubscriptions.add(mSubscription)
    }

    override fun removeBus() {
        super.removeBus()
        mSubscription?.let { RxSubscriptions.remove(it) }
    }
}
