/*
 * Screen for entering an address, showing the add_address title and the activity_add_address
 * layout bound to an AddAddressViewModel made by the app's view-model factory.
 */
package com.selvelix.color.ui.address.add

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.selvelix.color.R
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.databinding.ActivityAddAddressBinding
import com.selvelix.common.base.BaseActivity

class AddAddressActivity : BaseActivity<ActivityAddAddressBinding, AddAddressViewModel>() {
    override fun initViewModel(): AddAddressViewModel {
        return ViewModelProvider(this, AppViewModelFactory.getInstance()).get(AddAddressViewModel::class.java)
    }

    override fun getTitltString(): CharSequence? {
        return getString(R.string.add_address)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_address
    }

    override fun initVariableId(): Int {
        return 3
    }

}
