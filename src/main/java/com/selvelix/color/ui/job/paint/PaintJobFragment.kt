/*
 * Shows a list of tasks (paint jobs, mall orders and deliveries) on top of JobFragment, with
 * PaintJobViewModel holding the list and the LiveData this fragment observes. Row taps open a
 * detail screen chosen by task type. Child-view taps act on the row straight away or open a lazily
 * built dialog. On confirm, those dialogs look up their row again with clickIndex in
 * viewModel.list. Picking a task type posts to viewModel.type, whose observer relabels the status
 * view and refreshes. An order string from orderStrLiveData starts an Alipay payment in a
 * coroutine, and success moves the matching mall order to WAITING_FOR_DELIVERY.
 */
package com.selvelix.color.ui.job.paint

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.adapter.PaintJobListAdapter
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.bean.dto.TaskDto
import com.selvelix.color.bean.enums.JobPayType
import com.selvelix.color.bean.enums.MallOrderStatus
import com.selvelix.color.bean.enums.TaskType
import com.selvelix.color.ui.job.JobFragment
import com.selvelix.color.ui.mall.orderdetail.MallOrderDetailActivity
import com.selvelix.color.ui.paintorder.detail.PaintJobDetailActivity
import com.selvelix.color.ui.vip.VipActivity
import com.selvelix.color.utils.AliPayUtils
import com.selvelix.color.utils.ChooseListUtils
import com.selvelix.color.utils.Tools
import com.selvelix.color.widget.ChooseListPopupWindow
import com.selvelix.common.dto.LookupDto
import com.selvelix.common.isNotZero
import com.selvelix.common.isNullOrZero
import com.selvelix.common.utils.CustomClickSpan
import com.selvelix.common.utils.ResUtils
import com.selvelix.common.utils.SpanUtils
import com.selvelix.common.view.SwipeMenuLayout
import com.selvelix.common.widget.CommonAlertDialog
import kotlinx.coroutines.launch

class PaintJobFragment : JobFragment<TaskDto, PaintJobViewModel>() {
    /**
     * Built on first access and offers every TaskType. postValue delivers the choice to the
     * viewModel.type observer, which sets the label and refreshes the list.
     */
    private val typeDialog: ChooseListPopupWindow? by lazy {
        ChooseListUtils.create(
            context,
            arrayListOf(*TaskType.values()),
            null,
            object : ChooseListPopupWindow.ChooseItemClickLisenter<TaskType> {
                override fun clickItem(t: TaskType) {
                    t?.run {
                        viewModel.type.postValue(this)
                    }
                }

            })

    }
    private val payTypeDialog: ChooseListPopupWindow? by lazy {
        // NA is filtered out by messageCode, so it is never offered as a payment method.
        val types = ArrayList(JobPayType.values().filter { it.messageCode != JobPayType.NA.messageCode })
        ChooseListUtils.create(
            context,
            types,
            "支付方式",
            object : ChooseListPopupWindow.ChooseItemClickLisenter<JobPayType> {
                override fun clickItem(t: JobPayType) {
                    t ?: return
                    // The row is read at clickIndex when the method is picked, not when the popup
                    // opens. payType is set on the job's copy() result, which goes to
                    // updatePaintOrder. If the row or its job is missing, nothing happens.
                    viewModel.list.getOrNull(clickIndex)?.let {
                        it.job?.copy()?.run {
                            payType = LookupDto(t.messageCode,null,t.message, null)
                            viewModel.updatePaintOrder(this)
                        }
                    }
                }

            })

    }
    /**
     * Kotlin lazy keeps its first result, so if context is null on first access this stays null
     * and show() is skipped from then on.
     */
    private val deleteOrderDialog: CommonAlertDialog? by lazy {
        context?.let {
           CommonAlertDialog.Builder(it)
                .setTitle("确认删除当前订单？")
                .setLeftButtonAndLisenter("取消",null)
                .setRightButtonAndLisenter("确认",ResUtils.getColor(R.color.color_18BCBC)) {
                    // Deletion happens only here, on confirm, and passes the whole TaskDto at
                    // clickIndex.
                    viewModel.list.getOrNull(clickIndex)?.let {
                        viewModel.deleteOrder(it)
                    }
                }
                .create(true)
        }
    }
    /**
     * Reached from the R.id.btn branch when a paint job's amount is not non-zero, so finishing
     * needs explicit confirmation.
     */
    private val zeroAmountDialog: CommonAlertDialog? by lazy {
        context?.let {
            CommonAlertDialog.Builder(it)
                .setTitle("当前调漆金额为零，是否完成订单？")
                .setLeftButtonAndLisenter("取消",null)
                .setRightButtonAndLisenter("确认",ResUtils.getColor(R.color.color_18BCBC)) {
                    viewModel.list.getOrNull(clickIndex)?.let {
                        viewModel.finishPaintOrder(it.job?.id)
                    }
                }
                .create(true)
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // BaseQuickAdapter dispatches child clicks only for registered ids, so onItemChildClick
        // sees just these four views.
        mAdapter.addChildClickViewIds(R.id.btnIgnore, R.id.btnDelete, R.id.btn, R.id.tvPayType)
    }

    override fun initViewObservables() {
        super.initViewObservables()
        // Each task type change, including one from typeDialog, updates the label and reloads the
        // list.
        viewModel.type.observe(this, {
            binding.tvStatus.setText(it.message)
            clickRefresh()
        })
        viewModel.showStatusDialog.observe(this, {
            typeDialog?.show()
        })
        // pair.first is the order string handed to Alipay and pair.second the mall order id. On
        // success, set() updates the rows whose mallOrder id matches. Otherwise the payment
        // result's message is shown, with a default text when there is none.
        viewModel.orderStrLiveData.observe(this, { pair ->
            lifecycleScope.launch {
                val result = AliPayUtils.toPay(activity as Activity?, pair.first)
                if (result?.second == true) {
                    viewModel.set({
                        it.mallOrder?.id == pair.second
                    },MallOrderStatus.WAITING_FOR_DELIVERY)

                } else {
                    showToast(result?.first ?: "支付失败")
                }
            }
        })
    }

    override fun createAdapter(): BaseQuickAdapter<TaskDto, BaseViewHolder> {
        // The cast does not copy, so the adapter and the view model share one list object, the
        // same one the dialogs index with clickIndex.
        return PaintJobListAdapter(viewModel.list as ArrayList<TaskDto>)
    }

    override fun initViewModel(): PaintJobViewModel {
        return ViewModelProvider(this, AppViewModelFactory.getInstance()).get(
            PaintJobViewModel::class.java
        )
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, clickView: View, position: Int) {
        super.onItemChildClick(adapter, clickView, position)
        val item = mAdapter.getItemOrNull(position) ?: return
        when (clickView.id) {
            R.id.btnIgnore -> {
                val swipeMenuLayout =
                    adapter.getViewByPosition(position, R.id.swipeMenuLayout) as? SwipeMenuLayout
                swipeMenuLayout?.smoothToCloseMenu()
                // The swipe menu is closed before the task is ignored by its id.
                viewModel.ignoreTask(item.id)

            }
            R.id.btnDelete -> {
                val swipeMenuLayout =
                    adapter.getViewByPosition(position, R.id.swipeMenuLayout) as? SwipeMenuLayout
                swipeMenuLayout?.smoothToCloseMenu()
                // Only the confirmation dialog opens here; the delete itself runs on confirm.
                deleteOrderDialog?.show()

            }
            R.id.btn -> {
                // A non-zero job id marks a paint job, which is finished directly when its amount
                // is non-zero and otherwise via zeroAmountDialog. Any other row is a mall-order
                // task. A DELIVERY row dials the preparer. Other rows act by mall order status:
                // WAITING_FOR_PAY pays, WAITING_FOR_DELIVERY dials a fixed number,
                // WAITING_FOR_GOODS confirms receipt, REFUNDED reorders, and any other status does
                // nothing. Example: job id 0, type MALL_ORDER, status WAITING_FOR_PAY calls
                // toPay(mallOrder.id).
                if (!item.job?.id.isNullOrZero()) {
                    if (item.job?.amount.isNotZero()) {
                        viewModel.finishPaintOrder(item.job?.id)
                    } else {
                        zeroAmountDialog?.show()
                    }
                } else {
                    if (item.type?.code == TaskType.DELIVERY.messageCode) {
                        Tools.call(context, item.mallOrder?.preparedBy?.cellphone)
                    } else if (item.mallOrder?.status?.code == MallOrderStatus.WAITING_FOR_PAY.messageCode) {
                        viewModel.toPay(item.mallOrder?.id)
                    } else if (item.mallOrder?.status?.code == MallOrderStatus.WAITING_FOR_DELIVERY.messageCode) {
                        Tools.call(context, "0000-0000-0000")
                    } else if (item.mallOrder?.status?.code == MallOrderStatus.WAITING_FOR_GOODS.messageCode) {
                        viewModel.receiptMallOrder(item.mallOrder?.id)
                    } else if (item.mallOrder?.status?.code == MallOrderStatus.REFUNDED.messageCode) {
                        viewModel.reorder(item.mallOrder)
                    }
                }
            }
            R.id.tvPayType -> {
                payTypeDialog?.show()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, clickView: View, position: Int) {
        super.onItemClick(adapter, clickView, position)
        // The target screen is chosen by type code. MALL_ORDER and DELIVERY share
        // MallOrderDetailActivity and differ only by extra_type, 0 or 1. A missing id leaves
        // extra_id out, but the screen still opens. An unknown type code opens nothing.
        mAdapter.getItemOrNull(position)?.run {
            when (this.type?.code) {
                TaskType.JOB.messageCode -> {
                    val bundle = Bundle()
                    this.job?.id?.let {
                        bundle.putLong("extra_id", it)
                    }
                    startActivity(PaintJobDetailActivity::class.java, bundle)
                }
                TaskType.MALL_ORDER.messageCode -> {
                    val bundle = Bundle()
                    this.mallOrder?.id?.let {
                        bundle.putLong("extra_id", it)
                    }
                    bundle.putInt("extra_type", 0)
                    startActivity(MallOrderDetailActivity::class.java, bundle)
                }
                TaskType.DELIVERY.messageCode -> {
                    val bundle = Bundle()
                    this.mallOrder?.id?.let {
                        bundle.putLong("extra_id", it)
                    }
                    bundle.putInt("extra_type", 1)
                    startActivity(MallOrderDetailActivity::class.java, bundle)
                }
            }

        }
    }

    /**
     * For an uncertified account, the server message (or a default) is followed by a clickable
     * link that opens VipActivity. Every other code falls back to the base text.
     */
    override fun getErrorContentString(code: String?, message: String?): CharSequence? {
        return if (code == "ENOCOLOR_NOT_CERTIFICATED") {
            SpanUtils()
                .append(message ?: "当前账号未认证")
                .append(",")
                .append("去认证").setClickSpan(CustomClickSpan {
                    startActivity(VipActivity::class.java)
                }).create()
        } else {
            super.getErrorContentString(code, message)
        }

    }
}
