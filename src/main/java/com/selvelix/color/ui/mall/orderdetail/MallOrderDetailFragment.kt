/*
 * Shows a mall order's details as a list and turns taps on row controls into changes on a view
 * model shared with the host activity. Each value from mallOrderLiveData goes through handleData
 * and replaces every row in the adapter. Taps on the registered child views do one of four things:
 * toggle a row's expansion locally, copy the order serial number, open a pay-type picker, or send
 * a new discount or pay type through putMallOrder.
 */
package com.selvelix.color.ui.mall.orderdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvelix.color.R
import com.selvelix.color.adapter.mallorder.MallOrderDetailAdapter
import com.selvelix.color.bean.entity.MallOrderInfoItem
import com.selvelix.color.bean.enums.JobPayType
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.data.ColorRepository
import com.selvelix.color.databinding.FragmentMallOrderDetailBinding
import com.selvelix.color.utils.ChooseListUtils
import com.selvelix.color.widget.ChooseListPopupWindow
import com.selvelix.common.base.BaseFragment
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.dto.LookupDto
import com.selvelix.common.utils.AppUtils

class MallOrderDetailFragment :
    BaseFragment<FragmentMallOrderDetailBinding, BaseViewModel<ColorRepository>>() {


    companion object {

        @JvmStatic
        fun newInstance() = MallOrderDetailFragment()

    }

    /**
     * Starts empty; rows arrive only through the mallOrderLiveData observer.
     */
    private val binderAdapter by lazy { MallOrderDetailAdapter(mutableListOf()) }

    /**
     * Scoped to the host activity, so it outlives this fragment and is shared with anything else
     * in that activity that asks for the same type.
     */
    internal val activityViewModel by activityViewModels<MallOrderDetailViewModel> {
        AppViewModelFactory.getInstance()
    }

    /**
     * Position of the latest handled child click; stays -1 until the first tap.
     */
    private var clickIndex = -1

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_mall_order_detail
    }


    override fun initVariableId(): Int {
        return 75
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = binderAdapter
        }
    }

    override fun initViewObservables() {
        super.initViewObservables()
        // Every emission swaps in a fresh list built by handleData rather than patching existing
        // rows.
        activityViewModel.mallOrderLiveData.observe(this@MallOrderDetailFragment, {
            binderAdapter.setNewInstance(activityViewModel.handleData(it))
        })

        // Only these view ids reach the child click listener, so a new clickable view in a row
        // must be added here.
        binderAdapter.addChildClickViewIds(
            R.id.llLookMore,
            R.id.tvCopy,
            R.id.tvPayType,
            R.id.switch_button
        )

        binderAdapter.setOnItemChildClickListener { _, view, position ->
            val item = binderAdapter.getItemOrNull(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.llLookMore -> {
                    (item as? MallOrderInfoItem)?.also {
                        // Flipped on the row object itself and only that row is redrawn; rows of
                        // other types are just rebound.
                        it.isExpand = !it.isExpand
                    }
                    binderAdapter.notifyItemChanged(position)
                }
                R.id.tvCopy -> {
                    // Copies the serial number of the order held in live data, not text from the
                    // tapped row.
                    AppUtils.copy2clipboard(context, activityViewModel.mallOrderLiveData.value?.serialNo)
                    showToast("复制成功")
                }
                R.id.tvPayType -> {
                    payTypeDialog?.show()
                }

                R.id.switch_button -> {
                    // Selected means customer pricing is on, so the tap sends "1"; otherwise it
                    // sends the customer's rate, e.g. discountRate "0.9" becomes
                    // putMallOrder(discount = "0.9").
                    val isCustomer = view.isSelected
                    if (isCustomer) {
                        activityViewModel.putMallOrder(
                            discount = "1"
                        )
                    } else {
                        // Apply the customer's discount rate, falling back to no discount
                        activityViewModel.putMallOrder(
                            discount = activityViewModel.mallOrderLiveData.value?.paintCustomer?.discountRate ?: "1"
                        )
                    }
                }
            }
            clickIndex = position

        }



    }

    /**
     * Built once, on first tap of tvPayType, with two choices (credit and cash); the chosen
     * LookupDto goes straight to putMallOrder as the pay type.
     */
    private val payTypeDialog by lazy {
        ChooseListUtils.create(
            context,
            arrayListOf(
                LookupDto(
                    code = JobPayType.CREDIT.messageCode,
                    message = JobPayType.CREDIT.message
                ),

                LookupDto(
                    code = JobPayType.CASH.messageCode,
                    message = JobPayType.CASH.message
                )
            ),
            "支付方式",
            object : ChooseListPopupWindow.ChooseItemClickLisenter<LookupDto> {
                override fun clickItem(t: LookupDto) {
                    activityViewModel.putMallOrder(payType = t)
                }

            }
        )
    }

    /**
     * The fragment has no view model of its own; all data calls go through activityViewModel.
     */
    override fun initViewModel(): BaseViewModel<ColorRepository>? {
        return null
    }


}
