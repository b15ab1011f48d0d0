/*
 * Lists the purchase orders of one status and carries out each row's actions. newInstance stores
 * the status code, and initData hands it to the view model. Row child clicks record the tapped
 * position in clickIndex before acting, and the delete confirmation reads that value later. The
 * pay button calls viewModel.toPay. Each pair that reaches orderStrLiveData has its first part
 * passed to AliPayUtils.toPay; on success, the order named by its second part is marked as waiting
 * for delivery.
 */
package com.selvelix.color.ui.mall.orderlist

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.adapter.MallOrderListAdapter
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.base.BaseRecyclerViewFragment
import com.selvelix.color.bean.dto.MallOrderDto
import com.selvelix.color.bean.enums.MallOrderStatus
import com.selvelix.color.ui.mall.orderdetail.MallOrderDetailActivity
import com.selvelix.color.utils.AliPayUtils
import com.selvelix.color.utils.Tools
import com.selvelix.common.utils.ResUtils
import com.selvelix.common.view.SwipeMenuLayout
import com.selvelix.common.widget.CommonAlertDialog
import kotlinx.coroutines.launch

/**
 * 采购订单列表: one tab of MallOrderListActivity, filtered by one MallOrderStatus code (empty for
 * all orders).
 */
class MallOrderListFragment : BaseRecyclerViewFragment<MallOrderDto, MallOrderListViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(statusCode: String) = MallOrderListFragment().apply {
            arguments = Bundle().apply { putString("status", statusCode) }
        }
    }

    /**
     * The dialog is built on first show and then reused, so the fragment must be attached to a
     * context at that moment. The confirm button reads clickIndex when tapped, so it deletes the
     * row last tapped, and it passes a null id if that index no longer has a row.
     */
    private val deleteOrderDialog: CommonAlertDialog? by lazy {
        context?.let {
            CommonAlertDialog.Builder(it)
                .setTitle("确认删除当前订单？")
                .setLeftButtonAndLisenter("取消", null)
                .setRightButtonAndLisenter("确认", ResUtils.getColor(R.color.color_18BCBC)) {
                    viewModel.deleteMallOrder(viewModel.list.getOrNull(clickIndex)?.id)
                }
                .create(true)
        }
    }

    override fun initData() {
        super.initData()
        // A missing status becomes the empty code, which stands for all orders.
        viewModel.code = arguments?.getString("status") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Only these two views inside a row reach onItemChildClick.
        mAdapter.addChildClickViewIds(R.id.btnDelete, R.id.btn)
    }

    override fun initViewObservables() {
        super.initViewObservables()
        viewModel.orderStrLiveData.observe(this) { pair ->
            lifecycleScope.launch {
                val result = AliPayUtils.toPay(activity as Activity?, pair.first)
                // Only a true success flag counts as paid. A null result or a false flag shows the
                // returned message, or the default failure text when there is no message.
                if (result?.second == true) {
                    // A paid order waits for delivery.
                    viewModel.set(pair.second, MallOrderStatus.WAITING_FOR_DELIVERY)
                } else {
                    showToast(result?.first ?: "支付失败")
                }
            }
        }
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
                // The button does what its text, set by MallOrderListAdapter, says.
                when (item.status?.code) {
                    // Statuses not listed here leave the button doing nothing.
                    MallOrderStatus.WAITING_FOR_PAY.messageCode -> viewModel.toPay(item.id)
                    MallOrderStatus.WAITING_FOR_DELIVERY.messageCode -> Tools.call(context, "0000-0000-0000")
                    MallOrderStatus.WAITING_FOR_GOODS.messageCode -> viewModel.receiptMallOrder(item.id)
                    MallOrderStatus.REFUNDED.messageCode -> viewModel.reorder(item)
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        val item = mAdapter.getItemOrNull(position) ?: return
        startActivity(MallOrderDetailActivity::class.java, Bundle().apply {
            item.id?.let { putLong("extra_id", it) }
            // 0 opens the detail as a purchase (mall) order.
            putInt("extra_type", 0)
        })
    }

    override fun getAdapter(): BaseQuickAdapter<MallOrderDto, BaseViewHolder> {
        return MallOrderListAdapter(viewModel.list)
    }

    override fun initViewModel(): MallOrderListViewModel {
        return ViewModelProvider(this, AppViewModelFactory.getInstance())[MallOrderListViewModel::class.java]
    }
}
