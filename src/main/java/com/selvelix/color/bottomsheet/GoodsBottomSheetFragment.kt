/*
 * Shows goods fetched page by page from the server in a bottom sheet, filtered by the search box
 * and, when one was passed in, by a paint type. initDatas reads the paint type and loads page 1
 * with an empty keyword. Each text change restarts from page 1 through clickRefresh, and the
 * adapter's load-more callback asks for mPage with the current text. loadDatas cancels the
 * previous request before starting another, and its observer advances mPage only while the server
 * reports more pages. Tapping an item hands it to the listener given to newInstance and closes the
 * sheet.
 */
package com.selvelix.color.bottomsheet

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewStubProxy
import com.selvelix.color.adapter.SearchGoodsAdapter
import com.selvelix.color.base.ApiService
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.bean.dto.GoodsDto
import com.selvelix.color.databinding.FragmentGoodsBottomSheetBinding
import com.selvelix.common.applyLoadMoreView
import com.selvelix.common.base.BaseResponse
import com.selvelix.common.dto.LookupDto
import com.selvelix.common.http.RetrofitClient
import com.selvelix.common.http.RxUtils
import com.selvelix.common.widget.BottomSheetModel
import com.selvelix.common.widget.CommonBottomSheetFragment
import io.reactivex.rxjava3.disposables.Disposable

class GoodsBottomSheetFragment : CommonBottomSheetFragment<FragmentGoodsBottomSheetBinding>() {

    companion object {

        const val TAG = "GoodsBottomSheetFragment"

        /**
         * 新建Bottom Sheet对象
         */
        @JvmStatic
        fun newInstance(lisenter: OnItemClickGoodsLisenter, paintType: LookupDto? = null) =
            GoodsBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    // Only paintType goes into the arguments; the listener lives only on this
                    // instance, which is why initViews checks it.
                    putParcelable("paintType", paintType)
                }
                this.lisenter= lisenter
            }
    }


    interface OnItemClickGoodsLisenter {
        fun onItemClick(goods: GoodsDto)
    }


    private var lisenter: OnItemClickGoodsLisenter? = null
    private val mAdapter: SearchGoodsAdapter by lazy {
        SearchGoodsAdapter().applyLoadMoreView()
    }

    private var paintType: LookupDto? = null

    /**
     * Next page to request: reset to 1 by clickRefresh and raised only after a successful page
     * that is not the last.
     */
    var mPage = 1

    override fun initDatas() {
        super.initDatas()
        paintType = arguments?.getParcelable("paintType")
        loadDatas("")
    }

    override fun initViews() {
        // A sheet that the system recreated has lost its listener, so it closes and the user
        // opens it again.
        if (lisenter == null) return dismissAllowingStateLoss()
        super.initViews()
        binding?.recyclerView?.adapter = mAdapter
        binding?.etSearch?.addTextChangedLisenter(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit restarts the search at page 1; loadDatas disposes any request still
                // in flight.
                clickRefresh()
            }
        })
        // mPage was already advanced by the last successful page, so this fetches the following
        // page for the current search text.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            val key = binding?.etSearch?.inputString
            loadDatas(key)
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItemOrNull(position) ?: return@setOnItemClickListener

            lisenter?.onItemClick(item)
            dismissAllowingStateLoss()
        }
    }

    override fun clickRefresh() {
        super.clickRefresh()
        mPage = 1
        binding?.recyclerView?.scrollToPosition(0)
        val key = binding?.etSearch?.inputString
        loadDatas(key)

    }

    /**
     * Subscription of the newest request, kept so the next loadDatas call can cancel it.
     */
    private var lastDisposable: Disposable? = null

    private fun loadDatas(keyword: String?) {

        // Without this, a slower response for an older keyword or page could arrive last and
        // overwrite the newer results.
        lastDisposable?.dispose()
        val hashMap = hashMapOf<String, String>().apply {
            put("pageIndex", mPage.toString())
            put("pageSize", "20")
            put("quickSearch", keyword ?: "")
            // The paintType key is sent only when a type was given; a type with a null code sends
            // an empty string.
            if (paintType != null) {
                put("paintType", paintType?.code ?: "")
            }
        }


        RetrofitClient.getInstance().create(
            ApiService::class.java
        ).listGoodsForClient(
            hashMap
        ).compose(RxUtils.schedulersTransformers()).subscribe(object :
            BaseObserver<GoodsDto>(mComposeDisposable) {


            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                // Captured here because subscribe returns nothing useful to loadDatas for an
                // observer object.
                lastDisposable = d
            }

            override fun onSuccess(response: BaseResponse<GoodsDto>?) {
                super.onSuccess(response)

                // A response without paging counts as page 1 of 0 pages, so the list is replaced
                // and load-more ends.
                val pageIndex = response?.meta?.paging?.pageIndex ?: 1
                val pageCount = response?.meta?.paging?.pageCount ?: 0
                // Page 1 replaces the whole list and decides between the empty view and the list;
                // later pages are appended.
                if (pageIndex == 1) {
                    if (response?.data.isNullOrEmpty()) {
                        showNoContentView(emptyType = "empty_search")
                    } else {
                        hideNoContentView()
                    }
                    mAdapter.setNewInstance(response?.data)

                } else {
                    response?.data?.let {
                        mAdapter.addData(it)
                    }
                }
                // Example: pageIndex 2 of pageCount 5 moves mPage to 3 and allows another load;
                // pageIndex 5 of 5 calls loadMoreEnd.
                if (pageIndex < pageCount) {
                    mPage++
                    mAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
            }

            override fun onFailure(code: String?, message: String?) {
                super.onFailure(code, message)
                // mPage still being 1 means the first page failed, so the full error view replaces
                // the list; otherwise only the load-more footer reports the failure.
                if (mPage == 1) {
                    showErrorView(code, message)
                } else {
                    mAdapter.loadMoreModule.loadMoreFail()
                }
            }
        })


    }


    /**
     * Gives the base class the empty-state stub from the included vbErrorEmpty layout.
     */
    override fun getEmptyViewStub(): ViewStubProxy? {
        return binding?.vbErrorEmpty?.emptyViewStub
    }

    override fun getErrorViewStub(): ViewStubProxy? {
        return binding?.vbErrorEmpty?.errorViewStub
    }

    override fun buildModel(): BottomSheetModel {
        return BottomSheetModel.EXACTLY
    }

    override fun createViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentGoodsBottomSheetBinding {
        return FragmentGoodsBottomSheetBinding.inflate(inflater, container, false)
    }
}
