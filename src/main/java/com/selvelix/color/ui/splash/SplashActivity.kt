/*
 * Full-screen launch screen: once the base class has set up the view, it hands control to its view
 * model, which picks the next screen and closes this one.
 */
package com.selvelix.color.ui.splash

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.selvelix.color.R
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.databinding.ActivitySplashBinding
import com.selvelix.common.base.BaseActivity

/**
 * 启动页面
 */
class SplashActivity : BaseActivity<ActivitySplashBinding, SplashViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Called after super so the base setup runs first, and the view model then starts the
        // timed redirect.
        viewModel.getUser()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_splash

    override fun initVariableId(): Int = 116

    override fun initViewModel(): SplashViewModel =
        ViewModelProvider(this, AppViewModelFactory.getInstance()).get(SplashViewModel::class.java)

    override fun isFullScreen(): Boolean = true
}
