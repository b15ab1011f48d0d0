/*
 * Hosts a role-specific membership page. After making the toolbar area translucent, it picks one
 * fragment from the current user's role and adds it to the fragment container. It sets the toolbar
 * title from the same role check. The paint role wins if both checks pass, because it is tested
 * first in both places. If neither role matches, no fragment is added and the title is empty.
 */
package com.selvelix.color.ui.vip

import android.os.Bundle
import com.selvelix.color.R
import com.selvelix.color.base.UserManager
import com.selvelix.color.data.ColorRepository
import com.selvelix.color.databinding.ActivityVipBinding
import com.selvelix.color.ui.vip.paint.PaintVipFragment
import com.selvelix.color.ui.vip.repair.RepairVipFragment
import com.selvelix.common.base.BaseActivity
import com.selvelix.common.base.BaseFragment
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.utils.StatusBarUtils

@Suppress("DEPRECATION")
class VipActivity : BaseActivity<ActivityVipBinding,BaseViewModel<ColorRepository>>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_vip
    }

    override fun initViewModel(): BaseViewModel<ColorRepository>? {
        // The activity supplies no view model of its own; the payment state lives in the hosted
        // fragment's view model.
        return null
    }

    override fun initVariableId(): Int {
        return 130
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtils.setTranslucentForImageView(this, 0, binding?.toolbarLayout, false);

        var fragment: BaseFragment<*, *>? = null

        // Paint is checked before repair, the same order as in getTitltString, so the title and
        // the fragment always agree.
        if(UserManager.getInstance().isPaintRole()) {
            fragment = PaintVipFragment.newInstance()
        }else if(UserManager.getInstance().isRepairRole()){
            fragment = RepairVipFragment.newInstance()
        }

        binding?.toolbarTitle?.text = getTitltString()
        if (fragment != null) {
            // commitAllowingStateLoss lets the add go through even after state has been saved, at
            // the cost of the transaction not being kept in that saved state.
            supportFragmentManager.beginTransaction().add(R.id.fragment_container,fragment).commitAllowingStateLoss()
        }
    }

    override fun getTitltString(): CharSequence {
        if(UserManager.getInstance().isPaintRole()) {
            return "入驻调漆店"
        }else if(UserManager.getInstance().isRepairRole()){
            return "会员中心"
        }
        // This fallback matches the case in initView where no fragment is added.
        return ""
    }

}
