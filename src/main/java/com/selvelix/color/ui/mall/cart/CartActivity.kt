/*
 * Cart screen that hosts the cart list fragment in its container and supplies the base activity
 * with its view model, title, layout and binding variable id.
 */
package com.selvelix.color.ui.mall.cart

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.selvelix.color.R
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.databinding.ActivityCartBinding
import com.selvelix.common.base.BaseActivity

/**
 * 购物车界面
 */
class CartActivity : BaseActivity<ActivityCartBinding, CartViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // the existing one, so adding again would stack a duplicate.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(
                R.id.fragment_container,
                CartListFragment.newInstance()
            )
            .commitAllowingStateLoss()
    }

    override fun initViewModel(): CartViewModel {
        // Scoped to this activity through the shared factory, so the same view model survives
        // configuration changes.
        return ViewModelProvider(this, AppViewModelFactory.getInstance()).get(CartViewModel::class.java)
    }

    override fun getTitltString(): CharSequence {
        return "购物车"
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_cart
    }

    override fun initVariableId(): Int {
        return 17
    }

    override fun isNeedHandleClickOutsideFocus(): Boolean {
        return true
    }
}
