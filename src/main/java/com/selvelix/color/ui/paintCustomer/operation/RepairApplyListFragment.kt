package com.selvelix.color.ui.paintCustomer.operation

import androidx.lifecycle.ViewModelProvider

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.adapter.RepairApplyListAdapter
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.base.BaseRecyclerViewFragment
import com.selvelix.color.bean.dto.PaintRepairBindDto

class RepairApplyListFragment : BaseRecyclerViewFragment<PaintRepairBindDto, RepairApplyListViewModel>() {

    override fun initViewModel(): RepairApplyListViewModel {
        // Scoped to this fragment, so the list survives configuration changes but is not shared
        // with the activity.
        return ViewModelProvider(this, AppViewModelFactory.getInstance()).get(RepairApplyListViewModel::class.java)
    }

    override fun getAdapter(): BaseQuickAdapter<PaintRepairBindDto, BaseViewHolder>
        {
            // Built over viewModel.list so the adapter shows the same list the view model fills.
            return RepairApplyListAdapter(viewModel.list)
        }

    override fun initViewObservables() {
        super.initViewObservables()
        // Registers btn so taps on it arrive as child clicks, handled below.
        mAdapter.addChildClickViewIds(R.id.btn)
        // A tap on btn approves that row's repair; a row without a repair passes null, which bind
        // ignores.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val item = mAdapter.getItemOrNull(position) ?: return@setOnItemChildClickListener
            viewModel.bind(item.repair?.id)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): RepairApplyListFragment {
            return RepairApplyListFragment()
        }
    }

}
