/*
 * Shows the pickup-information form, backed by a `PickupViewModel` from the shared factory. On
 * setup it sets the title and a right-side navigation text. It then registers the form's bound
 * views as lifecycle observers so they follow the activity's lifecycle.
 */
package com.selvelix.color.ui.pickupinfo

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.selvelix.color.R
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.databinding.ActivityPickupInfomationBinding
import com.selvelix.common.base.BaseActivity
import com.selvelix.common.utils.ResUtils

class PickupFormulaInfomationActivity :
    BaseActivity<ActivityPickupInfomationBinding, PickupViewModel>() {
    override fun initViewModel() = ViewModelProvider(
        this,
        AppViewModelFactory.getInstance()
    )[PickupViewModel::class.java]

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_pickup_infomation
    }

    override fun initVariableId() = 98

    override fun getTitltString(): CharSequence? {
        return "采集信息"
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The click lambda is empty, so tapping this text has no effect.
        setNavigationBarRightText("保存", ResUtils.getColor(R.color.color_d9000000)) {}
        handleObservers()
    }

    /**
     * `addObserver` requires each of these bound views to be a `LifecycleObserver`. They are
     * registered in `initView`, after the base class has created `binding`.
     */
    private fun handleObservers() {
        lifecycle.run {
            addObserver(binding.tvVehicleSpec)
            addObserver(binding.tvYear)
            addObserver(binding.etColorCode)
            addObserver(binding.tvPrimaryColor)
            addObserver(binding.tvColorCategory)
            addObserver(binding.tvBiasColor)
            addObserver(binding.tvDepth)
            addObserver(binding.etFormulaName)
        }
    }
}
