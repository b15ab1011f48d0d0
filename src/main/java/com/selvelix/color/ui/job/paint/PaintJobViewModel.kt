/*
 * Holds the client's task list, which mixes paint jobs and mall orders, and runs the actions the
 * user takes on its entries. The list is loaded through queryTasksForClient, filtered by the
 * selected type. Each action first rejects a missing id and shows a progress indicator. It then
 * calls the API with the observer bound to mCompositeDisposable and hides the indicator on both
 * success and failure. On success it removes or patches the matching local entry. registerBus and
 * removeBus must be called as a pair so the refresh-event subscription is added and then released.
 */
package com.selvelix.color.ui.job.paint

import androidx.lifecycle.MutableLiveData
import com.selvelix.color.base.ApiService
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.bean.dto.JobDto
import com.selvelix.color.bean.dto.MallCartGoodsDto
import com.selvelix.color.bean.dto.MallOrderDto
import com.selvelix.color.bean.dto.TaskDto
import com.selvelix.color.bean.enums.MallOrderStatus
import com.selvelix.color.bean.enums.TaskType
import com.selvelix.color.bean.event.PaintJobListRefreshEvent
import com.selvelix.color.ui.job.JobViewModel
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

class PaintJobViewModel : JobViewModel<TaskDto>() {

    /**
     * Current task-type filter, starting at ALL; it is read only when getObservable builds a
     * request, so a change takes effect on the next load.
     */
    val type = MutableLiveData<TaskType>(TaskType.ALL)

    /**
     * One-shot event carrying the payment order string returned by payMallOrder, paired with the
     * mall order id it belongs to; posted only from toPay.
     */
    val orderStrLiveData = SingleLiveEvent<Pair<String, Long>>()

    /**
     * The request parameters are whatever applyMap returns, with a "type" entry added on top.
     */
    override fun getObservable(): Observable<BaseResponse<TaskDto>>
        = RetrofitClient.getInstance().create(ApiService::class.java)
            .queryTasksForClient(applyMap().apply {
                // A null filter still sends the key, with an empty string as its value.
                put("type", type.value?.messageCode.orEmpty())
            })

    fun ignoreTask(taskId: Long?) {
        // Ids rejected by isNullOrZero return here, before the progress indicator is shown, so the
        // later !! only runs after this check.
        if (taskId.isNullOrZero()) return
        showProgressLoading()
        RetrofitClient.getInstance().create(ApiService::class.java)
            .deleteTaskForClient(taskId!!)
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<Any?>(mCompositeDisposable) {
                override fun onSuccess(entities: ArrayList<Any?>?) {
                    super.onSuccess(entities)
                    hideProgressLoading()
                    // Matches on the task's own id, while the delete and finish calls below match
                    // on the nested job or mall order id.
                    removeAt {
                        it.id == taskId
                    }
                }

                override fun onFailure(code: String?, message: String?) {
                    super.onFailure(code, message)
                    hideProgressLoading()
                }
            })
    }

    fun deleteOrder(task: TaskDto?) {
        // Dispatches on the task's type code; a null task, type or code, or a code that is neither
        // JOB nor MALL_ORDER, does nothing.
        val type = task?.type?.code ?: return
        when (type) {
            TaskType.JOB.messageCode -> {
                val id = task.job?.id
                deletePaintOrder(id)
            }
            TaskType.MALL_ORDER.messageCode -> {
                val id = task.mallOrder?.id
                deleteMallOrder(id)
            }
        }
    }

    private fun deletePaintOrder(paintOrderId: Long?) {
        if (paintOrderId.isNullOrZero()) return
        showProgressLoading()
        RetrofitClient.getInstance().create(ApiService::class.java)
            .deleteJobForClient(paintOrderId!!)
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<Any?>(mCompositeDisposable) {
                override fun onSuccess(entities: ArrayList<Any?>?) {
                    super.onSuccess(entities)
                    hideProgressLoading()
                    removeAt {
                        // Compares the nested job id, so task entries without a job never match
                        // and are left in place.
                        it.job?.id == paintOrderId
                    }
                }

                override fun onFailure(code: String?, message: String?) {
                    super.onFailure(code, message)
                    hideProgressLoading()
                }
            })
    }

    private fun deleteMallOrder(mallOrderId: Long?) {
        if (mallOrderId.isNullOrZero()) return
        showProgressLoading()
        RetrofitClient.getInstance().create(ApiService::class.java)
            .deleteMallOrderForClient(mallOrderId!!)
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<Any?>(mCompositeDisposable) {
                override fun onSuccess(entities: ArrayList<Any?>?) {
                    super.onSuccess(entities)
                    hideProgressLoading()
                    removeAt {
                        it.mallOrder?.id == mallOrderId
                    }
                }

                override fun onFailure(code: String?, message: String?) {
                    super.onFailure(code, message)
                    hideProgressLoading()
                }
            })
    }

    /**
     * Completing a paint job removes its entry from the list, exactly as deleting it does.
     */
    fun finishPaintOrder(paintOrderId: Long?) {
        if (paintOrderId.isNullOrZero()) return
        showProgressLoading()
        RetrofitClient.getInstance().create(ApiService::class.java)
            .completeJobForClient(paintOrderId!!)
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<Any?>(mCompositeDisposable) {
                override fun onSuccess(entities: ArrayList<Any?>?) {
                    super.onSuccess(entities)
                    hideProgressLoading()
                    removeAt {
                        it.job?.id == paintOrderId
                    }
                }

                override fun onFailure(code: String?, message: String?) {
                    super.onFailure(code, message)
                    hideProgressLoading()
                }
            })
    }

    //收货确认
    fun receiptMallOrder(mallOrderId: Long?) {
        if (mallOrderId.isNullOrZero()) return
        showProgressLoading()
        RetrofitClient.getInstance().create(ApiService::class.java)
            .receiptMallOrderForClient(mallOrderId!!)
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<Any?>(mCompositeDisposable) {
                override fun onSuccess(entities: ArrayList<Any?>?) {
                    super.onSuccess(entities)
                    // Unlike the delete paths, the entry stays in the list; only its mall order
                    // status is rewritten to FINISHED through set.
                    hideProgressLoading()
                    set({
                        it.mallOrder?.id == mallOrderId
                    }, MallOrderStatus.FINISHED)
                }

                override fun onFailure(code: String?, message: String?) {
                    super.onFailure(code, message)
                    hideProgressLoading()
                }
            })
    }

    /**
     * 修改第一个符合条件的item，status不为空时更新其商城订单状态
     */
    fun set(predicate: (TaskDto) -> Boolean, status: MallOrderStatus? = null) {
        // Only the first match is changed; indexOfFirst gives -1 when nothing matches, and the
        // next line returns on that.
        val temp = this.list.indexOfFirst { predicate(it) }
        if (temp < 0 || temp > this.list.size - 1) return
        val item = this.list.getOrNull(temp) ?: return
        // With a null status, or an item without a mall order, the item is left unmodified but is
        // still written back below.
        status?.also { s ->
            item.mallOrder?.apply {
                this.status =
                    LookupDto(
                        code = s.messageCode,
                        message = s.message
                    )
            }
        }
        // The mutation has already been applied to the shared object; this writes it back at the
        // same index.
        this.list[temp] = item
    }

    fun reorder(item: MallOrderDto?) {
        // A null order or a null order id returns before any request is made.
        val orderId = item?.id ?: return
        showProgressLoading()
        RetrofitClient.getInstance().create(ApiService::class.java)
            .getMallOrderForClient(orderId)
            .flatMap {
                val mallOrders = it.data?.firstOrNull()
                val goods = mallOrders?.mallOrderGoods
                // Each order goods line becomes a cart line with the same count and goods; if the
                // response has no order or no goods, the list is null.
                val mallCartGoods = if (it.data != null && mallOrders != null && goods != null) {
                    goods.map {
                        MallCartGoodsDto().apply {
                            count = it.count
                            this.mallGoods = it.mallGoods
                        }
                    }
                } else
                    null
                val request = BaseRequest<MallCartGoodsDto>(null).apply {
                    // A null list adds nothing, so createMallCartGoods is still called, with an
                    // empty data list.
                    this.data.addAll(mallCartGoods.orEmpty())
                }
                RetrofitClient.getInstance().create(ApiService::class.java)
                    .createMallCartGoods(request)
            }
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<Long?>(mCompositeDisposable) {
                // The cart screen is opened on completion of the chained stream rather than in
                // onSuccess; the progress indicator is hidden after the screen is started.
                override fun onComplete() {
                    super.onComplete()
                    startActivity(CartActivity::class.java)
                    hideProgressLoading()
                }

                // A failure in either the fetch or the cart creation ends here, so the cart screen
                // is not opened.
                override fun onFailure(code: String?, message: String?) {
                    super.onFailure(code, message)
                    hideProgressLoading()
                }
            })
    }

    fun updatePaintOrder(jobDto: JobDto?) {
        jobDto ?: return
        showProgressLoading()
        RetrofitClient.getInstance().create(ApiService::class.java)
            .updateJobForClient(BaseRequest(jobDto))
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<Any?>(mCompositeDisposable) {
                // Overrides the variant of onSuccess that receives the whole response rather than
                // the entity list.
                override fun onSuccess(response: BaseResponse<Any?>?) {
                    super.onSuccess(response)
                    hideProgressLoading()
                    val index = list.indexOfFirst {
                        it.job?.id == jobDto.id
                    }
                    // If no loaded task holds this job, the server-side update still happened but
                    // the local list is left unchanged.
                    if (index < 0) return
                    // The existing task object keeps its place and other fields; only its job is
                    // swapped for the submitted jobDto.
                    list[index] = list[index].apply {
                        this.job = jobDto
                    }
                }

                override fun onFailure(code: String?, message: String?) {
                    super.onFailure(code, message)
                    hideProgressLoading()
                }
            })
    }

    fun toPay(mallOrderId: Long?) {
        if (mallOrderId.isNullOrZero()) return
        showProgressLoading()
        RetrofitClient.getInstance().create(ApiService::class.java)
            .payMallOrder(mallOrderId!!)
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<String?>(mCompositeDisposable) {
                override fun onSuccess(entities: ArrayList<String?>?) {
                    super.onSuccess(entities)
                    hideProgressLoading()
                    // Only the first returned string is used; an empty or null result posts
                    // nothing, even though the progress indicator is already hidden.
                    entities?.firstOrNull()?.let {
                        // The !! follows the isNullOrZero check at the top of toPay.
                        orderStrLiveData.postValue(Pair(it, mallOrderId!!))
                    }
                }

                override fun onFailure(code: String?, message: String?) {
                    super.onFailure(code, message)
                    hideProgressLoading()
                }
            })
    }

    /**
     * Kept so that removeBus can remove the same subscription from RxSubscriptions.
     */
    var subscription: Disposable? = null

    override fun registerBus() {
        super.registerBus()
        // Every PaintJobListRefreshEvent posts true to startRefreshLiveData; calling registerBus
        // twice overwrites this handle, and only the newer subscription can then be removed.
        subscription = RxBus.default.toObservable(PaintJobListRefreshEvent::class.java)
            .subscribe {
                startRefreshLiveData.postValue(true)
            }.also {
                RxSubscriptions.add(it)
            }
    }

    override fun removeBus() {
        super.removeBus()
        // Removes only the subscription that registerBus stored last.
        RxSubscriptions.remove(subscription)
    }
}
