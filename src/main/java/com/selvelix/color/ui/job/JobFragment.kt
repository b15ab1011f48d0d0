/*
 * Base list screen for job items, where a subclass supplies the row adapter and the view model
 * type. The fragment wires pull-to-refresh, load-more and row taps to the view model's lists()
 * call. The view model's LiveData drives the screen in return: refresh start and stop, load-more
 * state, list contents bound into the adapter, and the time-sort popup. Picking a sort stores it
 * in viewModel.time and refreshes, which resets the page to 1 before reloading.
 */
package com.selvelix.color.ui.job

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewStubProxy
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.bean.enums.TimeSelectionType
import com.selvelix.color.databinding.FragmentJobBinding
import com.selvelix.color.utils.ChooseListUtils
import com.selvelix.color.widget.ChooseListPopupWindow
import com.selvelix.common.applyLoadMoreView
import com.selvelix.common.base.BaseFragment
import com.selvelix.common.bindAdapter
import com.selvelix.common.utils.DoubleUtils

/**
 * 任务页
 */
abstract class JobFragment<T, VM : JobViewModel<T>> : BaseFragment<FragmentJobBinding, VM>(),
    OnItemChildClickListener, OnItemClickListener {
    /**
     * Built on first access; the stored value is what applyLoadMoreView returns for the subclass
     * adapter.
     */
    protected val mAdapter: BaseQuickAdapter<T, BaseViewHolder> by lazy {
        val adapter = createAdapter()
        adapter.applyLoadMoreView()
    }
    /**
     * Position of the last tapped row or row child, -1 until one is tapped. It is only updated
     * when the position maps to an item and the tap is not a fast repeat; only subclasses can
     * write it.
     */
    var clickIndex = -1
        protected set

    /**
     * Popup listing every TimeSelectionType in enum order, built on first show. Picking one writes
     * viewModel.time, which applyMap turns into sortedBy, then refreshes the list.
     */
    private val timeDialag by lazy {
        val list = arrayListOf<TimeSelectionType>()
        list.addAll(TimeSelectionType.values())
        ChooseListUtils.create(context, list, null, object : ChooseListPopupWindow.ChooseItemClickLisenter<TimeSelectionType> {
            override fun clickItem(select: TimeSelectionType) {
                if (select == null) return
                select as TimeSelectionType
                viewModel.time.value = select
                clickRefresh()
            }

        })
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_job
    }

    override fun initVariableId(): Int {
        // data-binding variable id for the view model
        return 69
    }

    abstract fun createAdapter(): BaseQuickAdapter<T, BaseViewHolder>

    /**
     * Requests a page from the view model using whatever page value it currently holds.
     */
    override fun initData() {
        super.initData()
        viewModel.lists()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mAdapter
        }
        // Pull-to-refresh goes through onRefresh, so it always reloads from page 1.
        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }

        // Load-more calls lists() with the current page rather than resetting it.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.lists()
        }

        mAdapter.setOnItemChildClickListener(this)
        mAdapter.setOnItemClickListener(this)

    }

    override fun initViewObservables() {
        super.initViewObservables()
        // SingleLiveEvent delivers each call once, so the popup shows once per tvTime tap.
        viewModel.showTimeDialog.observe(this) {
            timeDialag?.show()
        }
        viewModel.stopRefreshLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
        }
        // Only true starts an automatic refresh; false is ignored.
        viewModel.startRefreshLiveData.observe(this) {
            if (it) {
                binding.refreshLayout.autoRefresh()
            }
        }
        // Three-state signal: true means a page loaded and more may follow, false means there are
        // no more pages, and null means the load failed.
        viewModel.isLoadMoreLiveData.observe(this) {
            when (it) {
                true -> {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
                false -> {
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
                null -> {
                    mAdapter.loadMoreModule.loadMoreFail()
                }
            }

        }

        // Keeps the adapter's data in step with viewModel.list.
        viewModel.list.bindAdapter(mAdapter)

    }

    override fun clickRefresh() {
        super.clickRefresh()
        binding.refreshLayout.autoRefresh()
    }

    /**
     * Resets to page 1 and scrolls to the top before reloading, so the reloaded list is seen from
     * its start.
     */
    private fun onRefresh() {
        viewModel.page = 1
        binding.recyclerView.scrollToPosition(0)
        viewModel.lists()
    }

    /**
     * Ignores positions with no item and fast repeat taps; otherwise records the position in
     * clickIndex.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        mAdapter.getItemOrNull(position)?.let {
            if (DoubleUtils.isFastDoubleClick()) {
                return
            }
            clickIndex = position
        }

    }

    /**
     * Same guard as child clicks: a missing item or a fast repeat tap leaves clickIndex unchanged.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        mAdapter.getItemOrNull(position)?.let {
            if (DoubleUtils.isFastDoubleClick()) {
                return
            }
            clickIndex = position
        }

    }

    /**
     * The empty-state text is fixed and ignores emptyMessage.
     */
    override fun getNoContentString(emptyMessage: CharSequence?): CharSequence {
        return "暂无任务"
    }

    /**
     * Empty and error stubs both come from the containerEmptyAndError include in fragment_job.
     */
    override fun getEmptyViewStub(): ViewStubProxy {
        return binding.containerEmptyAndError.emptyViewStub
    }

    override fun getErrorViewStub(): ViewStubProxy {
        return binding.containerEmptyAndError.errorViewStub
    }
}
