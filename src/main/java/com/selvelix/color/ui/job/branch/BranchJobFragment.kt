/*
 * Shows a list of jobs that can be filtered by status, deleted, or opened in a detail screen. A
 * lazily built popup lists every job status. Picking one writes it into the view model's status
 * LiveData and reloads the list. Taps on the delete icon are routed to the view model's delete
 * call. Taps on a row open the detail activity. The adapter is handed the view model's own list
 * object, so changes the view model makes to that list are what the adapter reads.
 */
package com.selvelix.color.ui.job.branch

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.adapter.JobListAdapter
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.bean.dto.JobQueryDto
import com.selvelix.color.bean.enums.EnocolorJobStatus
import com.selvelix.color.ui.job.JobFragment
import com.selvelix.color.ui.jobdetailv2.JobDetailV2Activity
import com.selvelix.color.utils.ChooseListUtils
import com.selvelix.color.widget.ChooseListPopupWindow

class BranchJobFragment : JobFragment<JobQueryDto, BranchJobViewModel>() {

    /**
     * Built on first show, not when the fragment is created. Choosing an item stores it in
     * viewModel.status, which the observer below mirrors into tvStatus and which the view model
     * reads on its next query; clickRefresh then starts that query.
     */
    private val statusDialog by lazy {
        ChooseListUtils.create(
            context, arrayListOf<EnocolorJobStatus>().apply {
                addAll(EnocolorJobStatus.values())
            }, null, object : ChooseListPopupWindow.ChooseItemClickLisenter<EnocolorJobStatus> {
                override fun clickItem(item: EnocolorJobStatus) {
                    item?.let {
                        viewModel.status.value = it
                        clickRefresh()
                    }
                }
            })
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Without registering this id, taps on the delete icon would not reach onItemChildClick.
        mAdapter.addChildClickViewIds(R.id.ivDeleteJob)
    }

    override fun initViewObservables() {
        super.initViewObservables()
        viewModel.showStatusDialog.observe(this) {
            statusDialog?.show()
        }
        viewModel.status.observe(this) {
            binding.tvStatus.text = it.message
        }
    }

    override fun initViewModel(): BranchJobViewModel {
        return ViewModelProvider(this, AppViewModelFactory.getInstance())[BranchJobViewModel::class.java]
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        childView: View,
        position: Int
    ) {
        super.onItemChildClick(adapter, childView, position)
        // Returns without action when no item exists at this position or it is not a JobQueryDto.
        val itemOrNull = (mAdapter.getItemOrNull(position) as? JobQueryDto) ?: return
        when (childView.id) {
            R.id.ivDeleteJob -> {
                viewModel.deleteJob(itemOrNull)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        val itemOrNull = (mAdapter.getItemOrNull(position) as? JobQueryDto) ?: return
        val bundle = Bundle()
        // The id is only put when present, so a job without an id still opens the detail screen
        // with an empty bundle.
        itemOrNull.id?.let {
            bundle.putLong("extra_id", it)
        }
        startActivity(JobDetailV2Activity::class.java, bundle)
    }

    override fun createAdapter(): BaseQuickAdapter<JobQueryDto, BaseViewHolder> {
        // This passes the view model's list object itself, not a copy, so removals made in
        // deleteJob change the adapter's data.
        return JobListAdapter(viewModel.list as ArrayList<JobQueryDto>)
    }
}
