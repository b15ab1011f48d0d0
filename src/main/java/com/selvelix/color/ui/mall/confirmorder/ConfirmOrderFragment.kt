/*
 * Lists the order held by the host activity's view model. Each time that order changes, the view
 * model turns it into list items, the adapter's contents are replaced, and a payment-method footer
 * is set. Tapping an address row opens the user information screen, and the activity then copies
 * the updated user fields back into the order, which refreshes this list. The fragment supplies no
 * view model of its own.
 */
package com.selvelix.color.ui.mall.confirmorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvelix.color.R
import com.selvelix.color.adapter.mallorder.MallOrderDetailAdapter
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.bean.dto.AddressDto
import com.selvelix.color.data.ColorRepository
import com.selvelix.color.databinding.FragmentConfirmOrderBinding
import com.selvelix.color.databinding.LayoutChoosePayMethodBinding
import com.selvelix.color.ui.userinfo.UserInformationActivity
import com.selvelix.common.base.BaseFragment
import com.selvelix.common.base.BaseViewModel
import kotlin.jvm.JvmStatic

class ConfirmOrderFragment : BaseFragment<FragmentConfirmOrderBinding,BaseViewModel<ColorRepository>>() {

    private val binderAdapter by lazy { MallOrderDetailAdapter(ArrayList()) }

    private val activityViewModel by activityViewModels<ConfirmOrderViewModel> { AppViewModelFactory.getInstance() }

    /**
     * Inflated once and reused, so every order update sets the same footer view rather than a new
     * one.
     */
    private val footerBinding by lazy { LayoutChoosePayMethodBinding.inflate(LayoutInflater.from(context)) }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = binderAdapter
        }
    }

    override fun initViewObservables() {
        super.initViewObservables()
        activityViewModel.mallOrderLiveData.observe(this) {
            binderAdapter.setNewInstance(activityViewModel.handleData(it))
            binderAdapter.setFooterView(footerBinding.root)
        }

        binderAdapter.setOnItemClickListener { _, _, position ->
            binderAdapter.getItemOrNull(position)?.also {
                // Only address rows react to taps; items of any other type are ignored.
                when(it) {
                    is AddressDto -> {
                        startActivity(UserInformationActivity::class.java)
                    }
                }
            }
        }
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_confirm_order
    }

    override fun initVariableId(): Int {
        return 31
    }

    override fun initViewModel(): ConfirmOrderViewModel? {
        // Returns null; all order data comes from activityViewModel instead.
        return null
    }

    companion object{
        @JvmStatic
        fun newInstance() : ConfirmOrderFragment {
            return ConfirmOrderFragment()
        }
    }
}
