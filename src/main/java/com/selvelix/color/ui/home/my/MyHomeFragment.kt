/*
 * Copies the shared user record into the view model and sends avatar taps to it. After the base
 * class sets up its observers, the fragment subscribes to UserManager's user live data. It
 * forwards every emitted value, null included, into MyHomeViewModel.userLiveData. Clicks reach the
 * view model only as view ids, which it maps to activities.
 */
package com.selvelix.color.ui.home.my

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.selvelix.color.R
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.base.UserManager
import com.selvelix.color.bean.dto.UserDto
import com.selvelix.color.databinding.FragmentMyHomeBinding
import com.selvelix.common.base.BaseFragment

import kotlin.jvm.JvmStatic

class MyHomeFragment : BaseFragment<FragmentMyHomeBinding, MyHomeViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(): MyHomeFragment {
            return MyHomeFragment()
        }
    }

    override fun initViewObservables() {
        super.initViewObservables()
        UserManager.getInstance()
            .userDtoLiveData
            .observe(this) { userDto: UserDto? -> viewModel.userLiveData.value = userDto }
        // Only the view id is passed on; MyHomeViewModel opens user information for R.id.ivAvatar.
        binding.headerAvaterContainer.ivAvatar.setOnClickListener { v: View -> viewModel.onClickView(v.id) }
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_my_home
    }

    override fun initVariableId(): Int {
        return 84
    }

    override fun initViewModel(): MyHomeViewModel {

        val factory = AppViewModelFactory.getInstance()
        return ViewModelProvider(this, factory).get(MyHomeViewModel::class.java)
    }
}
