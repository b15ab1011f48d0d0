/*
 * Shows mall-goods search as a wrapping list of past keywords plus a paged result list, both
 * adapters wrapping the view model's own lists. A refresh, a load-more or a tap on a history entry
 * each sends the search-box tag text to viewModel.search. Refresh and history taps go through the
 * refresh layout, which resets viewModel.page to 1 first. The view model reports back through
 * isLoadMoreLiveData, which drives the load-more footer, and stopRefreshLiveData, which ends the
 * refresh spinner.
 */
package com.selvelix.color.ui.mall.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewStubProxy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvelix.color.R
import com.selvelix.color.adapter.SearchGoodsHistoryAdapter
import com.selvelix.color.adapter.SearchMallGoodsListAdapter
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.bean.dto.MallGoodsDto
import com.selvelix.color.databinding.FragmentSearchMallGoodsListBinding
import com.selvelix.color.room.goods.SearchGoodsHistoryEntity
import com.selvelix.color.ui.mall.goodsdetail.MallGoodsDetailActivity
import com.selvelix.color.view.SearchFormulaTopView
import com.selvelix.common.base.BaseFragment
import com.selvelix.common.bindAdapter
import com.selvelix.common.scrollToTop
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class SearchMallGoodsListFragment :
    BaseFragment<FragmentSearchMallGoodsListBinding, SearchMallGoodsListViewModel>(),
    SearchFormulaTopView.OnSearchFormulaTopViewLisenter {
    companion object {
        @JvmStatic
        fun newInstance() = SearchMallGoodsListFragment()
    }

    /**
     * Lazy, so viewModel is read on first use in initView, after the base class has created it.
     */
    private val historyAdapter: SearchGoodsHistoryAdapter by lazy { SearchGoodsHistoryAdapter(viewModel.histories as ArrayList<SearchGoodsHistoryEntity>) }
    private val mAdapter: SearchMallGoodsListAdapter by lazy {
        SearchMallGoodsListAdapter(
            viewModel.list as ArrayList<MallGoodsDto>
        )
    }

    override fun initData() {
        super.initData()
        // Only the history is fetched at start; results wait until a search is triggered.
        viewModel.getAllHistories()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.rvHistories.apply {
            // A row flexbox with wrap lays the keywords out side by side and moves them to a new
            // line when the row is full.
            layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW).apply {
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }
            adapter = historyAdapter
        }
        binding.rvResult.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        binding.searchFormulaTopView.setHintTextString("搜索产品名称/编码")
        viewModel.histories.bindAdapter(historyAdapter)
        viewModel.list.bindAdapter(mAdapter)
    }

    override fun initViewObservables() {
        super.initViewObservables()
        binding.searchFormulaTopView.setOnSearchLisenter(this)
        // setTags must run before toSearch, because the later refresh reads its query from the
        // tags through getAllTagText.
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            historyAdapter.getItemOrNull(position)?.let {
                binding.searchFormulaTopView.setTags(listOf(it.keywords))
                toSearch(it.keywords)
            }
        }
        // Load-more calls the same search without touching page, so any page step happens inside
        // the view model.
        mAdapter.loadMoreModule.setOnLoadMoreListener { loadData() }
        // Three states: null marks a failed load, true means more pages remain, and false means
        // the last page was reached.
        viewModel.isLoadMoreLiveData.observe(this) {
            when {
                it == null -> {
                    mAdapter.loadMoreModule.loadMoreFail()
                }
                it -> {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
                else -> {
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
            }
        }
        viewModel.stopRefreshLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItemOrNull(position) ?: return@setOnItemClickListener
            startActivity(MallGoodsDetailActivity::class.java,Bundle().apply {
                // A null id leaves out "extra_id", so the detail screen then gets an empty bundle.
                item.id?.let { putLong("extra_id", it) }
            })
        }

        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
    }

    private fun loadData() {
        // The query is every tag joined by getAllTagText, not the text typed in the box.
        viewModel.search(binding.searchFormulaTopView.getAllTagText())
    }

    private fun onRefresh() {
        // Page is reset before loading so a refresh replaces the list from page 1. For example,
        // after loading page 3, a pull-to-refresh searches page 1 again.
        viewModel.page = 1
        binding.rvResult.scrollToTop()
        loadData()
    }

    override fun onClickNavigationBack() {
        activity?.finish()
    }

    override fun onFocusChanged(hasFocus: Boolean) {

    }

    override fun toSearch(keyword: String?) {
        // autoRefresh runs the listener set in initViewObservables, so the search goes through
        // onRefresh and uses the tags rather than keyword.
        binding.refreshLayout.autoRefresh()
    }

    override fun onTextChanged(text: String?) {
        // Clearing the text only marks the view model as not searching; results stay until the
        // next search.
        if (text.isNullOrEmpty()) {
            viewModel.isSearching.value = false
        }
    }

    override fun getEmptyViewStub(): ViewStubProxy? {
        return binding.containerEmptyAndError.emptyViewStub
    }

    override fun getErrorViewStub(): ViewStubProxy? {
        return binding.containerEmptyAndError.errorViewStub
    }

    override fun getNoContentString(emptyMessage: CharSequence?): CharSequence {
        // The fixed text ignores emptyMessage.
        return "暂无搜索内容"
    }

    override fun initContentView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): Int =R.layout.fragment_search_mall_goods_list

    override fun initVariableId() = 108

    override fun initViewModel(): SearchMallGoodsListViewModel? = ViewModelProvider(this, AppViewModelFactory.getInstance()).get(SearchMallGoodsListViewModel::class.java)

    override fun getNoContentType()="empty_search"
}
