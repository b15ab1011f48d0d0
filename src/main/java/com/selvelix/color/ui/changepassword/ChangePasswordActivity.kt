/*
 * Hosts the change-password screen. It reads an optional sign-up DTO and an optional
 * cellphone-password DTO from the launching intent into the view model. It then sets the toolbar
 * title. The view model later uses whichever DTO is present to pick its request.
 */
package com.selvelix.color.ui.changepassword

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.selvelix.color.R
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.databinding.ActivityChangePasswordBinding
import com.selvelix.common.base.BaseActivity

/**
 * 修改密码
 */
class ChangePasswordActivity :
    BaseActivity<ActivityChangePasswordBinding, ChangePasswordViewModel>() {
    companion object {
        const val EXTAR_SIGN_UP = "extra_sign_up"
        const val EXTAR_CELLPHONE_PASSWORD = "extra_cellphone_password"
    }

    override fun initData() {
        super.initData()
        // A missing extra, or a null intent, leaves the field null, so the view model falls back
        // to the next case.
        viewModel!!.signUpDto = intent?.getParcelableExtra(EXTAR_SIGN_UP)
        viewModel!!.ssoCellphonePasswordDto = intent?.getParcelableExtra(EXTAR_CELLPHONE_PASSWORD)

        // This runs after both DTOs are assigned, because getTitltString decides the title from
        // signUpDto.
        binding!!.toolbarLayout.toolbarTitle.text = getTitltString()
    }

    override fun isNeedHandleClickOutsideFocus(): Boolean {
        return true
    }

    override fun initViewModel(): ChangePasswordViewModel {
        return ViewModelProvider(this, AppViewModelFactory.getInstance()).get(
            ChangePasswordViewModel::class.java
        )
    }

    override fun getTitltString(): CharSequence {
        // With a sign-up DTO the title is the fixed set-password text; otherwise it comes from the
        // change_password_title resource.
        return if (viewModel!!.signUpDto != null) {
            "设置密码"
        } else {
            getString(R.string.change_password_title)
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_change_password
    }

    override fun initVariableId(): Int {
        return 19
    }
}
