/*
 * Paint-role membership page that shows the price from PaintVipViewModel, binds the shared user to
 * the layout and drives payment. When the view model posts an order string, a coroutine passes it
 * to the payment helper. If the result's second value is true, getUser refreshes the user.
 * Otherwise the first value, or a default message, is shown as a toast.
 */
package com.selvelix.color.ui.vip.paint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.selvelix.color.R
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.base.UserManager
import com.selvelix.color.databinding.FragmentPaintVipBinding
import com.selvelix.color.utils.AliPayUtils
import com.selvelix.common.base.BaseFragment
import kotlinx.coroutines.launch

class PaintVipFragment : BaseFragment<FragmentPaintVipBinding, PaintVipViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(): PaintVipFragment {
            return PaintVipFragment();
        }
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_paint_vip
    }

    override fun initViewModel(): PaintVipViewModel {
        return ViewModelProvider(
            this,
            AppViewModelFactory.getInstance()
        ).get(PaintVipViewModel::class.java)
    }

    override fun initVariableId(): Int {
        return 93
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Read once at view setup, so later changes to the system attributes do not update this
        // text.
        binding?.tvVipAmount?.text =viewModel.priceSpannableString
    }

    override fun initViewObservables() {
        super.initViewObservables()

        // Because this observes the shared user LiveData, the getUser refresh after payment
        // rebinds the layout without further calls.
        UserManager.getInstance().userDtoLiveData.observe(this) {
            binding?.userDto = it
        }

        viewModel.orderStrLiveData.observe(this) {
            // lifecycleScope cancels the payment coroutine when the fragment's lifecycle is
            // destroyed.
            lifecycleScope.launch {
                var result = AliPayUtils.toPay(activity, it)

                // A null result and a false flag both lead to the toast. The default text is used
                // only when the result or its first value is null.
                if (result != null && result.second) {
                    viewModel.getUser()
                } else
                    showToast(result?.first ?: "支付失败")

            }
        }
    }

}
