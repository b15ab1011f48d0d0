/*
 * Hosts the order confirmation screen. It posts the order from the launching intent into the
 * activity-scoped view model, adds the fragment that lists it, and copies the current user's
 * contact fields into that order. When the view model emits an order string and id pair, it passes
 * the string to the payment helper, opens the detail screen for that id and closes itself.
 */
package com.selvelix.color.ui.mall.confirmorder

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.selvelix.color.R
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.base.UserManager
import com.selvelix.color.bean.dto.MallOrderDto
import com.selvelix.color.bean.dto.UserDto
import com.selvelix.color.databinding.ActivityConfirmOrderBinding
import com.selvelix.color.ui.mall.orderdetail.MallOrderDetailActivity
import com.selvelix.color.utils.AliPayUtils
import com.selvelix.common.base.BaseActivity
import kotlinx.coroutines.launch

class ConfirmOrderActivity : BaseActivity<ActivityConfirmOrderBinding,ConfirmOrderViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        intent?.apply {
            getParcelableExtra<MallOrderDto>("mallOrder")?.apply {
                viewModel.mallOrderLiveData.postValue(this)
            }
        }

        // Adds the fragment only on a fresh start, because after recreation the fragment manager
        // restores the existing one and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, ConfirmOrderFragment.newInstance())
                .commitAllowingStateLoss()
        }
    }

    override fun initViewObservables() {
        super.initViewObservables()
        //获得最新地址信息
        UserManager.getInstance().userDtoLiveData.apply {
            observe(this@ConfirmOrderActivity) {userDto ->
                viewModel.mallOrderLiveData.value?.apply {
                    // preparedBy is replaced with a new UserDto that carries only the company
                    // name.
                    preparedBy = UserDto().apply{ companyName = userDto.companyName}
                    area = userDto.area
                    address = userDto.address
                    contact = userDto.contact
                    cellphone = userDto.cellphone
                    viewModel.mallOrderLiveData.postValue(this)
                }
            }
        }

        //耗时
        viewModel.orderStrLiveData.observe(this) { pair ->
            lifecycleScope.launch {
                // Runs inside the lifecycle coroutine, so the detail screen is started only after
                // this call returns.
                AliPayUtils.toPay(this@ConfirmOrderActivity, pair.first)
                Bundle().apply {
                    putLong("extra_id", pair.second)
                }.also {
                    startActivity(MallOrderDetailActivity::class.java, it)
                }
                // Removes this screen from the back stack, leaving the detail screen in its place.
                finish()
            }
        }
    }

    override fun getTitltString(): CharSequence? {
        return "确认订单"
    }

    override fun initVariableId(): Int {
        return 32
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_confirm_order
    }

    override fun initViewModel(): ConfirmOrderViewModel {
        return ViewModelProvider(this, AppViewModelFactory.getInstance())[ConfirmOrderViewModel::class.java]
    }
}
