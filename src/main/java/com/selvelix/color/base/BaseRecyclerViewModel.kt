/*
 * Keeps a paged list and runs one request at a time from getObservable, which returns null by
 * default, in which case lists() subscribes to nothing. The page setter and applyMap keep
 * map["pageIndex"] in step with page, while "pageSize" is set to 20 once at construction. A page-1
 * response replaces the list and toggles the no-content view, and later pages append. The fragment
 * learns the outcome through stopRefreshLiveData, isLoadMoreLiveData and list itself.
 */
package com.selvelix.color.base

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.selvelix.color.data.ColorRepository
import com.selvelix.common.base.BaseResponse
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.bus.event.SingleLiveEvent
import com.selvelix.common.http.RxUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/**
 *  带请求分页的列表基类
 */
open class BaseRecyclerViewModel<T>(
    ColorRepository: ColorRepository? = null
) : BaseViewModel<ColorRepository>(ColorRepository) {

    /**
     * For example, page = 3 stores "3" under "pageIndex".
     */
    var page: Int = 1
        set(value) {
            field = value
            map["pageIndex"] = value.toString()
        }

    val map = hashMapOf<String, String>()
    val list: ObservableArrayList<T> = ObservableArrayList()
    val stopRefreshLiveData = SingleLiveEvent<Void>()
    //分页时的自动刷新
    val startRefreshLiveData = SingleLiveEvent(false)
    val isLoadMoreLiveData = SingleLiveEvent<Boolean>()
    //返回数据总数
    val totalItemCount = MutableLiveData(0L)

    //上次请求任务, 及时取消前面的无效请求
    private var lastDisposable: Disposable? = null

    /**
     * The page initializer sets the field without calling the setter, so "pageIndex" is written
     * here. map already exists because this block follows its declaration.
     */
    init {
        map["pageSize"] = 20.toString()
        map["pageIndex"] = page.toString()
    }

    open fun applyMap(): HashMap<String, String> {
        map["pageIndex"] = page.toString()
        return map
    }

    open fun getObservable(): Observable<BaseResponse<T>>? = null

    /**
     * 分页列表网络
     */
    open fun lists() {
        //中断上次请求
        lastDisposable?.dispose()

        // The earlier request is disposed just above, so a late response from it cannot change
        // list.
        getObservable()
            ?.compose(RxUtils.schedulersTransformers())
            ?.subscribe(
                object : BaseObserver<T>(mCompositeDisposable) {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        // This disposable is kept so the next lists() call can dispose it.
                        lastDisposable = d
                    }

                    override fun onSuccess(response: BaseResponse<T>?) {
                        super.onSuccess(response)
                        // If paging is missing, the response counts as page 1 with pageCount 0, so
                        // it replaces the list and reports no further pages.
                        val currentPage: Int = response?.meta?.paging?.pageIndex ?: 1
                        val totalPage: Int = response?.meta?.paging?.pageCount ?: 0
                        val totalItem: Long = response?.meta?.paging?.itemCount ?: 0L
                        totalItemCount.postValue(totalItem)

                        val data: ArrayList<T>? = response?.data

                        // The list is cleared even when data is empty, and in that case the
                        // no-content view is shown instead.
                        if (currentPage == 1) {
                            stopRefreshLiveData.call()
                            list.clear()
                            if (!data.isNullOrEmpty()) {
                                hideNoContentView()
                                list.addAll(data)
                            } else {
                                showNoContentView()
                            }
                        } else {
                            data?.let {
                                list.addAll(it)
                            }
                        }

                        // For example, pageIndex 2 with pageCount 5 moves page to 3 and posts
                        // true. pageIndex 5 posts false and leaves page unchanged.
                        if (currentPage < totalPage) {
                            page++
                            isLoadMoreLiveData.value = true
                        } else {
                            isLoadMoreLiveData.value = false
                        }
                    }

                    override fun onFailure(code: String?, message: String?) {
                        super.onFailure(code, message)
                        // The branch follows page, not the response. On page 1 the error view
                        // appears only when nothing is shown, so old rows stay visible after a
                        // failed refresh.
                        if (page == 1) {
                            if (list.isEmpty()) {
                                showErrorView(code, message)
                            }
                            stopRefreshLiveData.call()
                        } else {
                            // call() emits with no value, which the fragment treats as a load-more
                            // failure.
                            isLoadMoreLiveData.call()
                        }
                    }
                }
            )
    }

    /**
     * Only the first matching element is removed. If nothing matches, the list is unchanged.
     */
    open fun removeAt(predicate: (T) -> Boolean) {
        val index = list.indexOfFirst {
            predicate(it)
        }
        if (index >= 0 && index <= list.size - 1) {
            list.removeAt(index)
        }
    }

    fun notifyItem(predicate: (T) -> Boolean, applyBuilder: (T) -> Unit) {
        val index = list.indexOfFirst {
            predicate(it)
        }
        if (index >= 0 && index <= list.size - 1) {
            // applyBuilder changes the element in place. Setting that same element back at its
            // index makes the ObservableArrayList report a change at that position.
            applyBuilder.invoke(list.get(index).apply { })
            list.set(index, list.get(index).apply { })
        }
    }
}
