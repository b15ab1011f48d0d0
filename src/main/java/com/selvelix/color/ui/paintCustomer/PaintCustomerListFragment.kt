/*
 * Shows the paged list of paint customers and routes each row's three tappable areas. The top
 * block opens the customer edit form in CommonDialogActivity, the bottom block opens that
 * customer's order reconciliation list, and the button asks for confirmation before unbinding. The
 * tapped row's position is stored in clickIndex, so a confirmation dialog can look the row up
 * again when the user confirms. Loading and the shared list live in PaintCustomerListViewModel.
 */
package com.selvelix.color.ui.paintCustomer

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.adapter.PaintCustomerListAdapter
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.base.BaseRecyclerViewFragment
import com.selvelix.color.bean.dto.PaintCustomerDto
import com.selvelix.color.ui.CommonDialogActivity
import com.selvelix.color.ui.paintCustomer.order.PaintOrderListActivity
import com.selvelix.common.toBigDecimalOrZero
import com.selvelix.common.utils.ResUtils
import com.selvelix.common.widget.CommonAlertDialog
import java.math.BigDecimal

/**
 * 描述：历史商户
 */
class PaintCustomerListFragment :
    BaseRecyclerViewFragment<PaintCustomerDto, PaintCustomerListViewModel>() {

    companion object {

        @JvmStatic
        fun newInstance() =
            PaintCustomerListFragment()
    }

    /**
     * Plain unbind confirmation, built once on first use. Confirming reads the row at clickIndex
     * from the ViewModel list and sends its repair id; if that row no longer exists, the tap does
     * nothing.
     */
    private val unbindDialog by lazy {
        context?.let {
            CommonAlertDialog.Builder(it).setTitle("确认解绑该客户？")
                .setLeftButtonAndLisenter(getString(R.string.cancel))
                .setRightButtonAndLisenter(
                    getString(R.string.confirm),
                    ResUtils.getColor(R.color.color_00A870)
                ) {
                    val bean = viewModel.list.getOrNull(clickIndex) ?: return@setRightButtonAndLisenter
                    val userId = bean.repair?.id
                    viewModel.unbind(userId)
                }.create(true)
        }
    }

    /**
     * Same flow as unbindDialog, only with a warning title for customers that still carry a credit
     * balance.
     */
    private val creditUnbindDialog by lazy {
        context?.let {
            CommonAlertDialog.Builder(it).setTitle("当前商户有挂帐金额，是否要解绑？")
                .setLeftButtonAndLisenter(getString(R.string.cancel))
                .setRightButtonAndLisenter(
                    getString(R.string.confirm),
                    ResUtils.getColor(R.color.color_00A870)
                ) {
                    val bean = viewModel.list.getOrNull(clickIndex) ?: return@setRightButtonAndLisenter
                    val userId = bean.repair?.id
                    viewModel.unbind(userId)
                }.create(true)
        }
    }

    override fun initViewObservables() {
        super.initViewObservables()
        with(mAdapter) {
            addChildClickViewIds(R.id.topContainer, R.id.bottomContainer, R.id.btn)
            setOnItemChildClickListener { _, view, position ->
                val bean = getItemOrNull(position) ?: return@setOnItemChildClickListener
                when (view.id) {
                    R.id.topContainer -> {// 客户详情
                        val bundle = Bundle().apply {
                            putString("extra_type", "CreateOrUpdatePaintCustomerFragment")
                            bean.id?.let { putLong("extra_id", it) }
                        }
                        startActivity(CommonDialogActivity::class.java, bundle)
                    }
                    R.id.bottomContainer -> {// 对账
                        val bundle = Bundle()
                        bean.id?.let { bundle.putLong("extra_id", it) }
                        bundle.putString("name", bean.companyName)
                        bean.repair?.id?.let { bundle.putLong("userId", it) }
                        startActivity(PaintOrderListActivity::class.java, bundle)
                    }
                    R.id.btn -> {// 取消绑定
                        // compareTo ignores scale, so "0.00" counts as zero. For example, a credit
                        // amount of "12.5" picks the warning dialog, while "0" or a negative value
                        // picks the plain one.
                        if (bean.creditAmount.toBigDecimalOrZero().compareTo(BigDecimal.ZERO) > 0) {
                            creditUnbindDialog?.show()
                        } else {
                            unbindDialog?.show()
                        }
                    }
                }
                // Runs right after show(), before the user can press confirm, so either dialog
                // reads this row's position.
                clickIndex = position
            }
        }
    }

    override fun getAdapter(): BaseQuickAdapter<PaintCustomerDto, BaseViewHolder> {
        // The adapter is given viewModel.list, the same list the unbind dialogs index with
        // clickIndex.
        return PaintCustomerListAdapter(viewModel.list)
    }

    override fun initViewModel(): PaintCustomerListViewModel {
        val factory = AppViewModelFactory.getInstance()
        return ViewModelProvider(this, factory).get(PaintCustomerListViewModel::class.java)
    }
}
