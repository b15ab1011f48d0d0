/*
 * Base bottom sheet for a paged list: subclasses supply the recycler view, adapter, item
 * decoration and request, and later pages are fetched through the adapter's load-more module.
 * initViews attaches the lazily built adapter and routes each load-more event to loadData, and
 * initDatas requests the first page. Each response replaces or extends the list, and the shared
 * page counter advances only while the server reports more pages.
 */
package com.selvelix.color.base

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.common.applyLoadMoreView
import com.selvelix.common.base.BaseResponse
import com.selvelix.common.http.RxUtils
import com.selvelix.common.widget.CommonBottomSheetFragment
import io.reactivex.rxjava3.core.Observable

abstract class CommonRecyclerViewBottomSheetFragment<V : ViewBinding, T>() : CommonBottomSheetFragment<V>() {

    /**
     * Built once on first access, so createAdapter runs a single time and the load-more view is
     * applied before the adapter is attached.
     */
    val mAdapter: BaseQuickAdapter<T, BaseViewHolder> by lazy { createAdapter().applyLoadMoreView() }

    /**
     * Next page to request; applyMap sends it as pageIndex, so only requests built from that map
     * follow it.
     */
    var page = 1

    override fun initViews() {
        super.initViews()
        val recyclerView = createRecyclerView()
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(this@CommonRecyclerViewBottomSheetFragment.context)
            adapter = mAdapter
            setHasFixedSize(true)
        }
        createItemDecoration()?.let {
            recyclerView?.addItemDecoration(it)
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            loadData()
        }
    }

    abstract fun createRecyclerView(): RecyclerView?

    abstract fun createAdapter(): BaseQuickAdapter<T, BaseViewHolder>

    open fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun initDatas() {
        super.initDatas()
        loadData()
    }

    abstract fun getObservable(): Observable<BaseResponse<T>>

    private fun loadData() {
        getObservable().compose(RxUtils.schedulersTransformers()).subscribe(object : BaseObserver<T>(mComposeDisposable) {
            override fun onSuccess(t: BaseResponse<T>?) {
                super.onSuccess(t)
                // Missing paging metadata gives 0 for both values, which falls into the append
                // branch and ends loading.
                val totalPages = t?.meta?.paging?.pageCount ?: 0
                val currentPage = t?.meta?.paging?.pageIndex ?: 0
                val list = t?.data
                if (currentPage == 1) {
                    list?.let { mAdapter.setNewInstance(it) }
                } else {
                    list?.let {
                        mAdapter.addData(it)
                    }
                }
                // Example: pageIndex 1 of pageCount 3 bumps page to 2 and allows another load;
                // pageIndex 3 of 3 ends loading.
                if (currentPage < totalPages) {
                    page++
                    mAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    mAdapter.loadMoreModule.loadMoreEnd(false)
                }
            }

            override fun onFailure(code: String?, message: String?) {
                super.onFailure(code, message)
                mAdapter.loadMoreModule.loadMoreFail()
            }
        })
    }

    open fun applyMap():HashMap<String,String>{
        val map = hashMapOf<String,String>()
        map["pageIndex"] = page.toString()
        map["pageSize"] = "20"
        return  map
    }
}
