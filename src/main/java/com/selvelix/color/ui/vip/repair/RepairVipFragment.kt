/*
 * Shows the repair VIP purchase page and runs its Alipay payment. The view model supplies the
 * price text and, through orderStrLiveData, an order string. The fragment passes that string to
 * AliPayUtils.toPay inside lifecycleScope and, on success, asks the view model to reload the user.
 * The user LiveData held by UserManager is bound into the layout separately.
 */
package com.selvelix.color.ui.vip.repair

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.selvelix.color.R
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.base.UserManager
import com.selvelix.color.databinding.FragmentRepairVipBinding
import com.selvelix.color.utils.AliPayUtils
import com.selvelix.common.base.BaseFragment
import kotlinx.coroutines.launch

class RepairVipFragment: BaseFragment<FragmentRepairVipBinding, RepairVipViewModel>() {

    companion object{
        @JvmStatic
        fun newInstance(): RepairVipFragment = RepairVipFragment()
        const val TAG = "RepairVipFragment"
    }


    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_repair_vip
    }

    override fun initVariableId(): Int {
        return 103
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // priceSpannableString comes from the VipViewModel base, which this view model feeds
        // through its price override; it is assigned once here and not observed afterwards.
        binding.tvVipAmount.text = viewModel.priceSpannableString
    }

    override fun initViewModel(): RepairVipViewModel {
        return ViewModelProvider(this, AppViewModelFactory.getInstance())[RepairVipViewModel::class.java]
    }

    override fun initViewObservables() {
        super.initViewObservables()
        // Observed with the fragment as lifecycle owner; each emitted user object is pushed into
        // the layout binding.
        UserManager.getInstance().userDtoLiveData.observe(this){
            binding.userDto = it
        }
        viewModel.orderStrLiveData.observe(this){
            // toPay is suspending and switches to the IO dispatcher itself, so launching on
            // lifecycleScope keeps the main thread free and ties the wait to the fragment's
            // lifecycle.
            lifecycleScope.launch {
                val result = AliPayUtils.toPay(activity, it)
                // A null result (no activity, or a null or empty order string) and a non-success
                // status both reach the else branch; the toast shows the SDK memo when present,
                // otherwise the fixed payment-failed text.
                if (result?.second == true) {
                    viewModel.getUser()
                } else {
                    showToast(result?.first ?: "支付失败")
                }
            }
        }
    }
}
