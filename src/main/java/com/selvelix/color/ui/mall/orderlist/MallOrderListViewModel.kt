/*
 * Backs one order-list tab. It loads orders filtered by a status code and the current user, and
 * runs delete, confirm-receipt, reorder and pay requests against the API. Every action first shows
 * a loading indicator and hides it on success or failure. On success it either edits the shared
 * in-memory list, opens the cart, or emits a payment string. While the bus is registered, a
 * refresh event on RxBus posts to startRefreshLiveData so the list reloads.
 */
package com.selvelix.color.ui.mall.orderlist

import com.selvelix.color.base.ApiService
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.base.BaseRecyclerViewModel
import com.selvelix.color.base.UserManager
import com.selvelix.color.bean.dto.MallCartGoodsDto
import com.selvelix.color.bean.dto.MallOrderDto
import com.selvelix.color.bean.enums.MallOrderStatus
import com.selvelix.color.bean.event.MallOrderListRefreshEevent
import com.selvelix.color.ui.mall.cart.CartActivity
import com.selvelix.common.base.BaseRequest
import com.selvelix.common.base.BaseResponse
import com.selvelix.common.bus.RxBus
import com.selvelix.common.bus.RxSubscriptions
import com.selvelix.common.bus.event.SingleLiveEvent
import com.selvelix.common.dto.LookupDto
import com.selvelix.common.http.RetrofitClient
import com.selvelix.common.http.RxUtils
import com.selvelix.common.isNullOrZero
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * @description 订单列表
 */
class MallOrderListViewModel : BaseRecyclerViewModel<MallOrderDto>() {
    /**
     * Status code for this tab; empty means the unfiltered list, and it also decides how a
     * confirmed receipt updates the list.
     */
    var code: String? = ""
    override fun getObservable(): Observable<BaseResponse<MallOrderDto>> {
        return RetrofitClient.getInstance().create(ApiService::class.java)
            .listMallOrderForClient(applyMap().apply {
                // A null code is sent as an empty status.
                put("status", code ?: "")
                // preparedById is added only when a logged-in user with an id exists, so anonymous
                // requests carry no owner filter.
                UserManager.getInstance().userDto?.id?.let { put("preparedById", "$it") }
            })
    }

    fun deleteMallOrder(mallOrderId: Long?) {
        // Ids rejected by isNullOrZero stop here before any request, which is what the !! below
        // relies on.
        if (mallOrderId.isNullOrZero()) return
        showProgressLoading()
        val step = RetrofitClient.getInstance().create(ApiService::class.java)
            .deleteMallOrderForClient(mallOrderId!!)
            .compose(RxUtils.schedulersTransformers())

        step.subscribe(object : BaseObserver<Any>(mCompositeDisposable) {
            override fun onSuccess(data: ArrayList<Any>?) {
                super.onSuccess(data)
                hideProgressLoading()
                // Drops the deleted order from the local list instead of reloading the page.
                removeAt {
                    it.id == mallOrderId
                }
            }
            override fun onFailure(code: String?, message: String?) {
                super.onFailure(code, message)
                hideProgressLoading()
            }
        })
    }

    fun receiptMallOrder(mallOrderId: Long?) {
        if (mallOrderId.isNullOrZero()) return
        showProgressLoading()
        val step = RetrofitClient.getInstance().create(ApiService::class.java)
            .receiptMallOrderForClient(mallOrderId!!)
            .compose(RxUtils.schedulersTransformers())

        step.subscribe(object : BaseObserver<Any>(mCompositeDisposable) {
            override fun onSuccess(data: ArrayList<Any>?) {
                super.onSuccess(data)
                hideProgressLoading()
                // This reads the tab's code property. On the unfiltered tab the order stays and is
                // marked FINISHED; on a status tab it is removed because it no longer matches that
                // filter.
                if (code.isNullOrEmpty()) {
                    set(mallOrderId, MallOrderStatus.FINISHED)
                } else
                removeAt {
                    it.id == mallOrderId
                }
            }
            override fun onFailure(code: String?, message: String?) {
                super.onFailure(code, message)
                hideProgressLoading()
            }
        })
    }

    /**
     * Replaces the status of the order with this id with a LookupDto built from the enum's code
     * and message. An unknown id gives index -1, fails the range check and changes nothing.
     */
    fun set(mallOrderId: Long, status: MallOrderStatus ) {
        val list = this.list
        val index = list.indexOfFirst { it.id == mallOrderId }
        if (index in 0..(list.size - 1)) {
            list.getOrNull(index)?.let {
                it.status = LookupDto(
                    status.messageCode,
                    null,
                    status.message,
                    null
                )
                // Writes the updated object back at the same index in the list.
                list[index] = it
            }
        }
    }

    /**
     * Fetches the full order, turns each of its goods lines into a cart entry with the same count
     * and goods, posts them to the cart, and then opens CartActivity.
     */
    fun reorder(item: MallOrderDto?) {
        val mallOrderId = item?.id ?: return
        showProgressLoading()

        val step = RetrofitClient.getInstance().create(ApiService::class.java)
            .getMallOrderForClient(mallOrderId)
            .flatMap {
                // If the response has no order or the order has no goods, an empty cart request is
                // still sent.
                val list = it.data.firstOrNull()?.mallOrderGoods?.map {mallOrderGoods ->
                    MallCartGoodsDto().apply {
                        count = mallOrderGoods.count
                        mallGoods = mallOrderGoods.mallGoods
                    }
                } ?: mutableListOf()

                val request = BaseRequest<MallCartGoodsDto>(null).apply {
                    data.addAll(list)
                }

                RetrofitClient.getInstance().create(ApiService::class.java)
                    .createMallCartGoods(request)
            }
            .compose(RxUtils.schedulersTransformers())

        step.subscribe(object : BaseObserver<Long>(mCompositeDisposable) {
            // Navigation runs on completion of the chained requests, not per emitted item.
            override fun onComplete() {
                super.onComplete()
                startActivity(CartActivity::class.java)
                hideProgressLoading()
            }
            override fun onFailure(code: String?, message: String?) {
                super.onFailure(code, message)
                hideProgressLoading()
            }
        })
    }

    /**
     * Asks the server for a payment string for the order; the observer of orderStrLiveData
     * receives it paired with the order id.
     */
    fun toPay(mallOrderId:Long?) {
        if (mallOrderId.isNullOrZero()) return
        showProgressLoading()
        val step = RetrofitClient.getInstance().create(ApiService::class.java)
            .payMallOrder(mallOrderId!!)
            .compose(RxUtils.schedulersTransformers())

        step.subscribe(object : BaseObserver<String>(mCompositeDisposable) {
            override fun onSuccess(data: ArrayList<String>?) {
                super.onSuccess(data)
                hideProgressLoading()
                // An empty or null response posts nothing, so no payment starts.
                data?.firstOrNull()?.let {
                    orderStrLiveData.postValue(it to mallOrderId)
                }
            }
            override fun onFailure(code: String?, message: String?) {
                super.onFailure(code, message)
                hideProgressLoading()
            }
        })
    }

    val orderStrLiveData = SingleLiveEvent<Pair<String, Long>>()

    var subscription: Disposable? = null
    override fun registerBus() {
        super.registerBus()

        // Each refresh event asks the UI to refresh by posting true.
        subscription = RxBus.default.toObservable(MallOrderListRefreshEevent::class.java).subscribe {
            startRefreshLiveData.postValue(true)
        }

        // Registered with RxSubscriptions so removeBus can remove the same subscription later.
        RxSubscriptions.add(subscription)
    }

    override fun removeBus() {
        super.removeBus()
        RxSubscriptions.remove(subscription)
    }

}
