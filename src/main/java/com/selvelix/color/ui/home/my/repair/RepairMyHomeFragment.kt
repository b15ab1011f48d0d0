package com.selvelix.color.ui.home.my.repair

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.selvelix.color.R
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.base.UserManager
import com.selvelix.color.bean.dto.UserDto
import com.selvelix.color.databinding.FragmentRepairMyHomeBinding
import com.selvelix.common.base.BaseFragment

/**
 * The "my" page of a repair-shop user. Settings, VIP and store clicks go through the binding's
 * clickCommand; the avatar is wired here, as in the paint and plain "my" pages.
 */
class RepairMyHomeFragment : BaseFragment<FragmentRepairMyHomeBinding, RepairMyHomeViewModel>() {

    override fun initViewObservables() {
        super.initViewObservables()
        UserManager.getInstance().userDtoLiveData.observe(this) { userDto: UserDto? ->
            viewModel.userLiveData.value = userDto
        }
        binding.headerAvaterContainer.ivAvatar.setOnClickListener { v: View -> viewModel.onClickView(v.id) }
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_repair_my_home
    }

    override fun initVariableId(): Int {
        return 102
    }

    override fun initViewModel(): RepairMyHomeViewModel {
        val factory = AppViewModelFactory.getInstance()
        return ViewModelProvider(this, factory)[RepairMyHomeViewModel::class.java]
    }
}
