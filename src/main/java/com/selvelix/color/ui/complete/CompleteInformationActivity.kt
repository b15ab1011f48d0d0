/*
 * Hosts the screen where a user completes their profile, binding its layout to a
 * CompleteInformationViewModel made by the shared AppViewModelFactory. Back presses do nothing
 * here, so leaving the screen depends on the view model finishing the activity after a successful
 * save.
 */
package com.selvelix.color.ui.complete

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.selvelix.color.R
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.databinding.ActivityCompleteInformationBinding
import com.selvelix.common.base.BaseActivity

class CompleteInformationActivity :
    BaseActivity<ActivityCompleteInformationBinding, CompleteInformationViewModel>() {
    /**
     * The view model comes from AppViewModelFactory rather than the default factory.
     */
    override fun initViewModel(): CompleteInformationViewModel {
        return ViewModelProvider(this, AppViewModelFactory.getInstance())
            .get(CompleteInformationViewModel::class.java)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_complete_information
    }

    override fun initVariableId(): Int {
        return 29
    }

    // The user must finish filling in the information, so back is ignored
    override fun onBackPressed() {
    }

    override fun isNeedHandleClickOutsideFocus(): Boolean {
        return true
    }

}
