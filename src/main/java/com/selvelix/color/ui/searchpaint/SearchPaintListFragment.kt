/*
 * Shows a searchable, paged list of paint shops that the user can call or apply to. Refreshes go
 * through viewModel.startRefreshLiveData: setting it to true triggers onRefresh, which resets to
 * page 1 and reloads. The adapter's load-more callback fetches the following pages.
 * isLoadMoreLiveData reports back whether more pages remain. Typing only stores the keyword, and a
 * search runs on the next refresh.
 */
package com.selvelix.color.ui.searchpaint

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewStubProxy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvelix.color.R
import com.selvelix.color.adapter.SearchPaintListAdapter
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.bean.dto.UserDto
import com.selvelix.color.databinding.FragmentSearchPaintListBinding
import com.selvelix.common.applyLoadMoreView
import com.selvelix.common.base.BaseFragment
import com.selvelix.common.bindAdapter
import com.selvelix.common.scrollToTop

class SearchPaintListFragment : BaseFragment<FragmentSearchPaintListBinding, SearchPaintListViewModel>(), TextWatcher {

    companion object {
        const val TAG = "SearchPaintListFragment"

        @JvmStatic
        fun newInstance() = SearchPaintListFragment()
    }

    /**
     * The adapter is built on the view model's own list, so changes to that list reach the screen
     * through bindAdapter. It is lazy because viewModel is not ready until the base class has
     * initialised it.
     */
    private val mAdapter by lazy {
        SearchPaintListAdapter(viewModel.list as ArrayList<UserDto>).applyLoadMoreView()
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = R.layout.fragment_search_paint_list

    override fun initViewModel(): SearchPaintListViewModel = ViewModelProvider(this, AppViewModelFactory.getInstance())[SearchPaintListViewModel::class.java]

    override fun initVariableId(): Int = 109

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        binding.searchView.addTextChangedLisenter(this)
        // Setting this value starts the first load through the observer registered in
        // initViewObservables.
        viewModel.startRefreshLiveData.value = true
    }

    override fun initViewObservables() {
        super.initViewObservables()
        viewModel.startRefreshLiveData.observe(this) {
            onRefresh()
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.lists()
        }
        // null means the last page request failed and the user can retry. true means the page
        // loaded and more may follow. false means there are no more pages, so the footer stops
        // offering to load.
        viewModel.isLoadMoreLiveData.observe(this) {
            if (it == null) {
                mAdapter.loadMoreModule.loadMoreFail()
            } else if (it) {
                mAdapter.loadMoreModule.loadMoreComplete()
            } else {
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        }
        viewModel.list.bindAdapter(mAdapter)
        mAdapter.addChildClickViewIds(R.id.btnLeft, R.id.btnRight)
        // getItemOrNull guards against a stale position arriving after the list has changed.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val data = mAdapter.getItemOrNull(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.btnLeft -> {
                    // With no phone number there is nothing to dial, so the tap is ignored rather
                    // than opening an empty dialler.
                    if (data.cellphone.isNullOrEmpty()) return@setOnItemChildClickListener
                    val intent = Intent(Intent.ACTION_DIAL).apply {
                        this.data = Uri.parse("tel:${data.cellphone}")
                    }
                    startActivity(intent)
                }
                R.id.btnRight -> {
                    // The apply result changes this row's status inside the view model's list, and
                    // the adapter then redraws the row.
                    viewModel.apply(data.id)
                }
            }
        }
    }

    private fun onRefresh() {
        // The page number must be reset before lists() runs, otherwise the refresh would fetch
        // whatever page load-more last reached.
        viewModel.page = 1
        binding.recyclerView.scrollToTop()
        viewModel.lists()
    }

    override fun clickRefresh() {
        super.clickRefresh()
        viewModel.startRefreshLiveData.value = true
    }

    override fun getEmptyViewStub(): ViewStubProxy {
        return binding.containerEmptyAndError.emptyViewStub
    }

    override fun getErrorViewStub(): ViewStubProxy {
        return binding.containerEmptyAndError.errorViewStub
    }


    override fun getNoContentString(emptyMessage: CharSequence?): CharSequence {
        return "当前无调漆店可用"
    }

    /**
     * Only records the text. The list is not reloaded until toSearch or another refresh fires
     * startRefreshLiveData.
     */
    override fun afterTextChanged(s: Editable?) {
        val realText = s?.toString() ?: ""
        viewModel.keyword = realText
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
