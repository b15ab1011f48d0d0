/*
 * Hosts the repair-application list screen: the activity supplies only layout and title and has no
 * view model, and on first creation it puts one RepairApplyListFragment into fragment_container,
 * which does the loading and approving.
 */
package com.selvelix.color.ui.paintCustomer.operation

import android.os.Bundle

import com.selvelix.color.R
import com.selvelix.color.data.ColorRepository
import com.selvelix.color.databinding.ActivityRepairApplyListBinding
import com.selvelix.common.base.BaseActivity
import com.selvelix.common.base.BaseViewModel

class RepairApplyListActivity : BaseActivity<ActivityRepairApplyListBinding, BaseViewModel<ColorRepository>>() {
    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_repair_apply_list

    override fun initVariableId() = 101

    override fun initViewModel(): BaseViewModel<ColorRepository>? {
        return null
    }

    override fun getTitltString() = "操作"

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Skipped on restore because the fragment manager brings back the earlier fragment, and a
        // second add would stack a duplicate.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, RepairApplyListFragment.newInstance())
                .commitAllowingStateLoss()
    }
}
