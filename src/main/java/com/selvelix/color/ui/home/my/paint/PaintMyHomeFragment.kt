/*
 * Home fragment variant that also drives order-status counters and an upgrade button. Each
 * onResume asks PaintMyHomeViewModel to fetch the statistics again, so the counters catch up after
 * the user returns from another screen. User data from UserManager is copied into the view model,
 * and avatar and upgrade taps pass their view ids to the overridden onClickView.
 */
package com.selvelix.color.ui.home.my.paint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.selvelix.color.R
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.base.UserManager
import com.selvelix.color.bean.dto.UserDto
import com.selvelix.color.databinding.FragmentPaintMyHomeBinding
import com.selvelix.common.base.BaseFragment

class PaintMyHomeFragment : BaseFragment<FragmentPaintMyHomeBinding, PaintMyHomeViewModel>() {
    override fun onResume() {
        super.onResume()
        // This runs on every resume, not once, so each return to the fragment fires a new request.
        viewModel.listMallOrderStatusStatistics()
    }

    override fun initViewObservables() {
        super.initViewObservables()
        UserManager.getInstance().userDtoLiveData.observe(this) { userDto: UserDto? ->
            viewModel.userLiveData.value = userDto
        }
        binding.headerAvaterContainer.ivAvatar.setOnClickListener { v: View -> viewModel.onClickView(v.id) }
        binding.vipContainer.btnUpgrade.setOnClickListener { v: View -> viewModel.onClickView(v.id) }
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_paint_my_home
    }

    override fun initVariableId(): Int {
        return 89
    }

    override fun initViewModel(): PaintMyHomeViewModel {
        val factory = AppViewModelFactory.getInstance()
        return ViewModelProvider(this, factory)[PaintMyHomeViewModel::class.java]
    }
}
