/*
 * Hosts the verification-code screen: it supplies the layout, gets GetVertifyCodeViewModel through
 * AppViewModelFactory and, after base initialization, passes the screen type from the launching
 * intent to the view model. The view model uses that type to choose between the register and
 * forget-password endpoints.
 */
package com.selvelix.color.ui.vertifycode

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.selvelix.color.R
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.databinding.ActivityGetVertifyCodeBinding
import com.selvelix.common.base.BaseActivity

/**
 *  获取验证码页面
 */
class GetVertifyCodeActivity : BaseActivity<ActivityGetVertifyCodeBinding, GetVertifyCodeViewModel>() {
    companion object {
        const val TYPE_FORGET_PASSWORD = "forgetPassword"
        const val TYPE_REGISTER = "register"
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_get_vertify_code
    }

    override fun initVariableId(): Int {
        // data binding variable id of the view model
        return 128
    }

    override fun initViewModel(): GetVertifyCodeViewModel {
        //使用自定义的ViewModelFactory来创建ViewModel
        val viewModel = ViewModelProvider(this, AppViewModelFactory.getInstance()).get(GetVertifyCodeViewModel::class.java)
        return viewModel!!
    }

    override fun isNeedHandleClickOutsideFocus(): Boolean {
        return true
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun initData() {
        super.initData()

        // A missing intent or a missing "extra_type" extra gives TYPE_FORGET_PASSWORD, and any
        // other string is stored unchanged.
        viewModel.type.value = intent?.getStringExtra("extra_type") ?: GetVertifyCodeActivity.TYPE_FORGET_PASSWORD
    }
}
