/*
 * Turns a fragment into a list screen with pull-to-refresh, paged loading and an optional header,
 * all driven by a BaseRecyclerViewModel. initView builds the header, refresh layout and adapter,
 * and registers the refresh and load-more listeners. initViewObservables then maps the view
 * model's live events onto the refresh and load-more controls and passes the view model's list and
 * mAdapter to bindAdapter. mAdapter is lateinit and is first assigned in initView, so initView
 * must run before initViewObservables. Subclasses supply the adapter and can override the hook
 * methods to turn off refresh, load-more, the header or the first automatic load.
 */
package com.selvelix.color.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewStubProxy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.databinding.FragmentBaseRecyclerviewBinding
import com.selvelix.common.applyLoadMoreView
import com.selvelix.common.base.BaseFragment
import com.selvelix.common.bindAdapter
import com.selvelix.common.scrollToTop
import com.luck.lib.camerax.utils.DoubleUtils

/**
 * 带下拉刷新和上滑加载的列表控制器, 包含添加标题头
 *
 * 将子类约束为BaseRecyclerViewModel避免类型判断
 */
abstract class BaseRecyclerViewFragment<T, VM : BaseRecyclerViewModel<T>> :
    BaseFragment<FragmentBaseRecyclerviewBinding, VM>() {

    /**
     * 适配器
     */
    protected lateinit var mAdapter: BaseQuickAdapter<T, BaseViewHolder>
    var clickIndex: Int = -1
        protected set

    /**
     * 父类头
     */
    protected var headerView: View? = null

    /**
     * Only the layout resource is returned; the inflater, container and saved state are not used
     * here.
     */
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_base_recyclerview
    }

    override fun initVariableId() = 12

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        //附加一个标题头
        if (getHeaderLayoutId() > 0) {
            // A header is added only when a subclass returns a positive id; the default -1 skips
            // it. Because a non-null root is passed, the layout is attached to headerContainer,
            // and the returned view is that container.
            headerView = View.inflate(context, getHeaderLayoutId(), binding.headerContainer)
        }

        binding.refreshLayout.setEnableRefresh(isRefreshEnable())

        // getAdapter is called once per initView, and its result is passed through
        // applyLoadMoreView before being stored.
        mAdapter = getAdapter().applyLoadMoreView()
        // The module flag follows isLoadMoreEnable, and the listener below is registered only when
        // that is true.
        mAdapter.loadMoreModule.isEnableLoadMore = isLoadMoreEnable()

        //初始化列表
        binding.recyclerView.layoutManager = getRecyclerViewLayoutManager()
        binding.recyclerView.adapter = mAdapter
        createItemDecoration()?.let {
            binding.recyclerView.addItemDecoration(it)
        }

        //下拉刷新
        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }

        //上拉加载
        if (isLoadMoreEnable()) {
            mAdapter.loadMoreModule.setOnLoadMoreListener {
                // page is not reset here, so the request uses the page the view model left after
                // its last success. It advances page only while the server reports more pages.
                viewModel.lists()
            }
        }

        if (isInitlizedLoad()) {
            // The refresh listener is already registered at this point, so this first refresh goes
            // through onRefresh.
            binding.refreshLayout.autoRefresh()
        }
    }

    open fun onRefresh() {
        // The page setter also writes "pageIndex" into the view model's request map, so the next
        // request asks for page 1.
        viewModel.page = 1
        binding.recyclerView.scrollToTop()
        viewModel.lists()
    }

    override fun clickRefresh() {
        super.clickRefresh()
        // The retry uses the same path as pull-to-refresh, so it also resets page and scrolls to
        // the top.
        binding.refreshLayout.autoRefresh()
    }

    /**
     * 是否允许上拉加载
     */
    open fun isLoadMoreEnable(): Boolean = true

    /**
     * 是否允许刷新
     */
    open fun isRefreshEnable(): Boolean = true

    /**
     * 初始化后是否自动加载
     */
    open fun isInitlizedLoad(): Boolean = true

    override fun initViewObservables() {
        super.initViewObservables()
        //下拉刷新
        viewModel.stopRefreshLiveData.observe(this) {
            // The view model sends this event after a first-page success or a first-page failure.
            binding.refreshLayout.finishRefresh()
        }
        viewModel.startRefreshLiveData.observe(this) {
            //startRefreshLiveData声明后默认是false
            //true才需要刷新
            if (it)
                // The event starts out false, so the initial value never triggers a refresh.
                binding.refreshLayout.autoRefresh()
        }

        //加载更多时 尾部刷新控制
        viewModel.isLoadMoreLiveData.observe(this) { loadMore ->
            //置空表示加载失败
            if (loadMore == null) {
                // A null value comes from isLoadMoreLiveData.call() when a later page fails. true
                // means the reported pageIndex was below pageCount.
                mAdapter.loadMoreModule.loadMoreFail()
            } else {
                //true 表示还存在分页
                if (loadMore)
                    mAdapter.loadMoreModule.loadMoreComplete()
                else
                    mAdapter.loadMoreModule.loadMoreEnd()
            }
        }

        //实现列表与adapter的绑定
        viewModel.list.bindAdapter(mAdapter)

        //子控件点击
        mAdapter.setOnItemChildClickListener { adapter, clickView, position ->
            onItemChildClick(adapter, clickView, position)
        }
        //条目点击
        mAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    /**
     * recyclerView 条目点击事件
     *
     * 声明 open 可覆盖实现
     */
    open fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // A click that DoubleUtils judges too soon after the previous one returns here without
        // further effect.
        if (DoubleUtils.isFastDoubleClick()) return
        mAdapter.getItemOrNull(position)
    }

    /**
     *  recyclerView 子控件点击事件
     *
     *  声明 open 可覆盖实现
     */
    open fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        clickView: View,
        position: Int
    ) {
        if (DoubleUtils.isFastDoubleClick()) return
        mAdapter.getItemOrNull(position)
    }

    /**
     * 空布局
     */
    override fun getEmptyViewStub(): ViewStubProxy = binding.containerEmptyAndError.emptyViewStub

    /**
     * 错误布局
     */
    override fun getErrorViewStub(): ViewStubProxy = binding.containerEmptyAndError.errorViewStub

    /**
     * 标题头
     */
    @LayoutRes
    open fun getHeaderLayoutId(): Int = -1

    /**
     * 子类控制分割线
     */
    open fun createItemDecoration(): RecyclerView.ItemDecoration? = null

    /**
     * 子类返回列表管理器
     */
    open fun getRecyclerViewLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(context)

    /**
     * 子类实现
     */
    abstract fun getAdapter(): BaseQuickAdapter<T, BaseViewHolder>
}
