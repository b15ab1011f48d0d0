/*
 * Lists the paint jobs of one customer, filtered by status, and lets each row be deleted, settled
 * or given a pay type. newInstance stores the customer id and status, and initData copies them
 * into the view model. onItemChildClick stores the tapped position in clickIndex before opening
 * either dialog, so both dialogs act on that row. A row tap opens the job's detail.
 */
package com.selvelix.color.ui.paintCustomer.order.paint

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.adapter.PaintOrderListAdapter
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.base.BaseRecyclerViewFragment
import com.selvelix.color.bean.dto.JobQueryDto
import com.selvelix.color.bean.enums.JobPayType
import com.selvelix.color.bean.enums.SettlementProgress
import com.selvelix.color.ui.paintorder.detail.PaintJobDetailActivity
import com.selvelix.color.utils.ChooseListUtils
import com.selvelix.color.widget.ChooseListPopupWindow
import com.selvelix.common.dto.LookupDto
import com.selvelix.common.utils.ResUtils
import com.selvelix.common.view.SwipeMenuLayout
import com.selvelix.common.widget.CommonAlertDialog

/**
 * 调色: the paint jobs of one customer (the "调色" tab of PaintOrderListActivity), with settling,
 * pay type and delete.
 */
class PaintOrderListFragment : BaseRecyclerViewFragment<JobQueryDto, PaintOrderListViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(customerId: Long, status: String) = PaintOrderListFragment().apply {
            arguments = Bundle().apply {
                putLong("extra_id", customerId)
                putString("status", status)
            }
        }
    }

    private val payTypeDialog: ChooseListPopupWindow? by lazy {
        // NA is not offered as a pay type, as in the paint job list.
        val types = ArrayList<JobPayType?>(JobPayType.values().filter { it.messageCode != JobPayType.NA.messageCode })
        ChooseListUtils.create(
            context,
            types,
            "支付方式",
            object : ChooseListPopupWindow.ChooseItemClickLisenter<JobPayType?> {
                override fun clickItem(t: JobPayType?) {
                    t ?: return
                    // The list may have been reloaded since the tap, so an index past its end,
                    // such as 5 in a list of 3, is dropped.
                    if (clickIndex !in 0 until viewModel.list.size) return
                    viewModel.putPaintOrder(clickIndex, LookupDto(t.messageCode, null, t.message, null))
                }
            })
    }

    private val deleteOrderDialog: CommonAlertDialog? by lazy {
        context?.let {
            CommonAlertDialog.Builder(it)
                .setTitle("确认删除当前订单？")
                .setLeftButtonAndLisenter("取消", null)
                .setRightButtonAndLisenter("确认", ResUtils.getColor(R.color.color_18BCBC)) {
                    // This reads clickIndex when confirm is tapped; an index with no row passes a
                    // null id.
                    viewModel.deletePaintOrder(viewModel.list.getOrNull(clickIndex)?.id)
                }
                .create(true)
        }
    }

    override fun initData() {
        super.initData()
        // Missing arguments fall back to customer 0 and the empty status.
        viewModel.customerId = arguments?.getLong("extra_id") ?: 0L
        viewModel.status = arguments?.getString("status") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Only these three views in a row reach onItemChildClick.
        mAdapter.addChildClickViewIds(R.id.btnDelete, R.id.btn, R.id.tvPayType)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, clickView: View, position: Int) {
        super.onItemChildClick(adapter, clickView, position)
        val item = mAdapter.getItemOrNull(position) ?: return
        clickIndex = position
        when (clickView.id) {
            R.id.btnDelete -> {
                (adapter.getViewByPosition(position, R.id.swipeMenuLayout) as? SwipeMenuLayout)?.smoothToCloseMenu()
                deleteOrderDialog?.show()
            }
            R.id.btn -> {
                // "结清" settles the job; a settled job's "已结清" button does nothing.
                if (item.payStatus?.code != SettlementProgress.SETTLED.messageCode) {
                    viewModel.settleMallOrder(position)
                }
            }
            // The chosen type is applied to clickIndex, which was set above to this row.
            R.id.tvPayType -> payTypeDialog?.show()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        val item = mAdapter.getItemOrNull(position) ?: return
        // A job without an id opens the detail with no extra_id.
        startActivity(PaintJobDetailActivity::class.java, Bundle().apply {
            item.id?.let { putLong("extra_id", it) }
        })
    }

    override fun getAdapter(): BaseQuickAdapter<JobQueryDto, BaseViewHolder> {
        return PaintOrderListAdapter(viewModel.list)
    }

    override fun initViewModel(): PaintOrderListViewModel {
        return ViewModelProvider(this, AppViewModelFactory.getInstance())[PaintOrderListViewModel::class.java]
    }
}
