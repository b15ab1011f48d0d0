/*
 * Lists the deliveries for one customer, whose id newInstance stores under "userId" and initData
 * copies into the view model. A row's button calls the cellphone of the order's preparer. A row
 * tap opens the order detail in its delivery mode.
 */
package com.selvelix.color.ui.paintCustomer.order.mall

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.adapter.PaintCustomerMallOrderListAdapter
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.base.BaseRecyclerViewFragment
import com.selvelix.color.bean.dto.MallOrderDto
import com.selvelix.color.ui.mall.orderdetail.MallOrderDetailActivity
import com.selvelix.color.utils.Tools

/**
 * 配送: the deliveries a paint shop made for one repair-shop customer (the "配送" tab of
 * PaintOrderListActivity).
 */
class PaintCustomerMallOrderListFragment :
    BaseRecyclerViewFragment<MallOrderDto, PaintCustomerMallOrderListViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(preparedById: Long) = PaintCustomerMallOrderListFragment().apply {
            arguments = Bundle().apply { putLong("userId", preparedById) }
        }
    }

    override fun initData() {
        super.initData()
        // If the arguments are missing the id is null; a bundle without the key would give 0
        // instead.
        viewModel.paintCustomerId = arguments?.getLong("userId")
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Registering the button here is what routes its taps to onItemChildClick.
        mAdapter.addChildClickViewIds(R.id.btn)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, clickView: View, position: Int) {
        super.onItemChildClick(adapter, clickView, position)
        // A position that no longer has a row, because the list changed after the tap, does
        // nothing.
        val item = mAdapter.getItemOrNull(position) ?: return
        // The button reads "联系汽修厂": it calls the repair shop that placed the order.
        if (clickView.id == R.id.btn) {
            // A missing preparer or cellphone passes null to Tools.call.
            Tools.call(context, item.preparedBy?.cellphone)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        val item = mAdapter.getItemOrNull(position) ?: return
        startActivity(MallOrderDetailActivity::class.java, Bundle().apply {
            // Without an order id, the detail opens with no extra_id.
            item.id?.let { putLong("extra_id", it) }
            // 1 opens the detail as a delivery.
            putInt("extra_type", 1)
        })
    }

    override fun getAdapter(): BaseQuickAdapter<MallOrderDto, BaseViewHolder> {
        return PaintCustomerMallOrderListAdapter(viewModel.list)
    }

    override fun initViewModel(): PaintCustomerMallOrderListViewModel {
        return ViewModelProvider(this, AppViewModelFactory.getInstance())[PaintCustomerMallOrderListViewModel::class.java]
    }
}
