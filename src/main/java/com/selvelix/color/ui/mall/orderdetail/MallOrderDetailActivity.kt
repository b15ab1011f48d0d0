/*
 * Shows one mall order and hosts MallOrderDetailFragment in the container. It reads the order id
 * and type from the intent and asks MallOrderDetailViewModel to load the order. Each
 * mallOrderLiveData emission restyles the bottom button and sets the toolbar title and the
 * visibility of the cancel action from the order type and status. Taps on the button go through
 * onClickButton, which either dials a number or runs a view-model action picked by status. Order
 * strings from orderStrLiveData are paid through AliPayUtils, and a successful payment reloads the
 * order and refreshes the previous list.
 */
package com.selvelix.color.ui.mall.orderdetail

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.selvelix.color.R
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.bean.dto.MallOrderDto
import com.selvelix.color.bean.enums.MallOrderStatus
import com.selvelix.color.databinding.ActivityMallOrderDetailBinding
import com.selvelix.color.utils.AliPayUtils
import com.selvelix.color.utils.Tools
import com.selvelix.common.base.BaseActivity
import com.selvelix.common.utils.ResUtils
import com.selvelix.common.widget.CommonAlertDialog

import kotlinx.coroutines.launch

class MallOrderDetailActivity :
    BaseActivity<ActivityMallOrderDetailBinding, MallOrderDetailViewModel>() {

    /**
     * Built lazily, so the dialog is created once on the first cancel tap. Only the right button
     * has a listener, and it calls deleteMallOrder.
     */
    private val deleteDialog by lazy {
        CommonAlertDialog.Builder(this).setTitle("确认取消当前订单?")
            .setLeftButtonAndLisenter(getString(R.string.cancel))
            .setRightButtonAndLisenter(getString(R.string.confirm)) {
                viewModel.deleteMallOrder()
            }.create(true)
    }

    override fun initData() {
        super.initData()
        intent?.run {
            // A missing extra_id falls back to 0, and that value is still passed to the detail
            // request.
            getLongExtra("extra_id", 0).let {
                viewModel.getMallOrderDetail(it)
            }
        }
        intent?.run {
            // A missing extra_type leaves type as 0.
            getIntExtra("extra_type", 0).let {
                viewModel.type = it
            }
        }
    }

    override fun initVariableId(): Int = 76

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_mall_order_detail

    override fun initViewModel(): MallOrderDetailViewModel {
        return ViewModelProvider(this, AppViewModelFactory.getInstance())[MallOrderDetailViewModel::class.java]
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setNavigationBarRightText(
            "取消订单",
            getColor(com.selvelix.color.R.color.color_595959)
        ) {
            deleteDialog.show()
        }
        // The cancel text starts hidden. Only the observer below shows it, for a paint order that
        // is waiting for payment.
        binding.toolbarLayout.toolbarRight.visibility = View.GONE
        // On recreation the fragment manager restores the existing fragment, so adding another one
        // here would stack a duplicate.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, MallOrderDetailFragment.newInstance())
            .commitAllowingStateLoss()
    }

    override fun initViewObservables() {
        super.initViewObservables()
        viewModel.mallOrderLiveData.observe(this) { data ->
            binding.btn.text = viewModel.getMallOrderButtonTextString()
            binding.btn.setBackgroundResource(viewModel.getMallOrderButtonBackgroundResource())
            binding.btn.setTextColor(
                ResUtils.getColor(
                    if (viewModel.isPaitDeliveryMallOrder() || viewModel.isRepairMallOrder()) {
                        R.color.color_d9000000
                    } else {
                        if (data.status?.code == MallOrderStatus.WAITING_FOR_DELIVERY.messageCode) {
                            R.color.color_d9000000
                        } else {
                            R.color.white
                        }
                    }
                )
            )
            binding.toolbarLayout.toolbarTitle.text = if (viewModel.isPaintMallOrder()) {
                if (data.status?.code == MallOrderStatus.WAITING_FOR_PAY.messageCode) {
                    "等待付款"
                } else {
                    "采购订单"
                }
            } else if (viewModel.isRepairMallOrder()) {
                "采购订单"
            } else if (viewModel.isPaitDeliveryMallOrder()) {
                "配送订单"
            } else {
                ""
            }
            // This is the only place the cancel action becomes visible, so deleteDialog can be
            // opened only for unpaid paint orders.
            binding.toolbarLayout.toolbarRight.visibility = if (viewModel.isPaintMallOrder() && data.status?.code == MallOrderStatus.WAITING_FOR_PAY.messageCode) {
                View.VISIBLE
            } else {
                View.GONE
            }

        }
        viewModel.orderStrLiveData.observe(this) {
            lifecycleScope.launch {
                // The pair's first value is the order string to pay, and its second is the order
                // id to reload. In the result, second == true means success, and first holds the
                // message shown on failure. The coroutine runs in lifecycleScope.
                val result = AliPayUtils.toPay(this@MallOrderDetailActivity, it.first)
                if (result?.second == true) {
                    viewModel.getMallOrderDetail(it.second)
                    viewModel.refreshPreList()
                } else {
                    showToast(result?.first ?: "支付失败")
                }
            }
        }
    }

    /**
     * Repair and delivery orders always dial a contact: the paint's cellphone or the customer's.
     * Other orders act by status, and a status not listed here does nothing.
     */
    fun onClickButton(view: View) {
        if (viewModel.isRepairMallOrder()) {
            Tools.call(this, viewModel.mallOrderLiveData.value?.paint?.cellphone)
        } else if (viewModel.isPaitDeliveryMallOrder()) {
            Tools.call(this, viewModel.mallOrderLiveData.value?.paintCustomer?.cellphone)
        } else {
            when (viewModel.mallOrderLiveData.value?.status?.code) {
                MallOrderStatus.WAITING_FOR_PAY.messageCode -> viewModel.toPay()
                MallOrderStatus.WAITING_FOR_DELIVERY.messageCode -> {
                    Tools.call(this, "000-0000-0000")
                }
                MallOrderStatus.WAITING_FOR_GOODS.messageCode -> {
                    viewModel.receiptMallOrder()
                }
                MallOrderStatus.REFUNDED.messageCode -> {
                    viewModel.createMallCartGoods()
                }
            }
        }
    }

}
