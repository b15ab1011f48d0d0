/*
 * Shows the repair task list from RepairJobViewModel on the shared job-list screen, with the
 * status view hidden. A row tap checks the task's type code. Job tasks open PaintJobDetailActivity
 * with the job id, and mall-order tasks open MallOrderDetailActivity with the order id. Any other
 * code does nothing. Tapping the registered child view R.id.btn calls the cellphone from the
 * order's paint record. The adapter is built over viewModel.list, so the view model must exist
 * before createAdapter runs.
 */
package com.selvelix.color.ui.job.repair

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.adapter.RepairJobListAdapter
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.bean.dto.TaskDto
import com.selvelix.color.bean.enums.TaskType
import com.selvelix.color.ui.job.JobFragment
import com.selvelix.color.ui.mall.orderdetail.MallOrderDetailActivity
import com.selvelix.color.ui.paintorder.detail.PaintJobDetailActivity
import com.selvelix.color.utils.Tools

class RepairJobFragment : JobFragment<TaskDto, RepairJobViewModel>() {


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.tvStatus.visibility = View.GONE
    }

    override fun initViewObservables() {
        super.initViewObservables()
        // Registering this id is what routes taps on that view to onItemChildClick.
        mAdapter.addChildClickViewIds(R.id.btn)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // A position with no item gives null, and the tap is ignored.
        val item: TaskDto = mAdapter.getItemOrNull(position) ?: return
        val code = item.type?.code
        if (code == TaskType.JOB.messageCode) {
            val bundle = Bundle()
            // If the job or its id is null, no extra is put and the detail screen starts without
            // an id.
            item.job?.id?.let { bundle.putLong("extra_id", it) }
            startActivity(PaintJobDetailActivity::class.java, bundle)
        } else if (code == TaskType.MALL_ORDER.messageCode) {
            val bundle = Bundle()
            // As with jobs, a missing order id leaves the extra out, while the type extra is
            // always added.
            item.mallOrder?.id?.let { bundle.putLong("extra_id", it) }
            bundle.putInt("extra_type", 2)
            startActivity(MallOrderDetailActivity::class.java, bundle)
        }

    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemChildClick(adapter, view, position)
        val item: TaskDto = mAdapter.getItemOrNull(position) ?: return
        // The number always comes from the mall order's paint record, so a row with no mall order
        // passes null to Tools.call.
        Tools.call(context, item.mallOrder?.paint?.cellphone)
    }

    override fun createAdapter(): BaseQuickAdapter<TaskDto, BaseViewHolder> {
        return RepairJobListAdapter(viewModel.list)
    }


    override fun initViewModel(): RepairJobViewModel {
        return ViewModelProvider(
            this,
            AppViewModelFactory.getInstance()
        ).get(RepairJobViewModel::class.java)

    }


}
