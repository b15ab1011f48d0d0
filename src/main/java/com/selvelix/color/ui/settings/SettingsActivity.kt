/*
 * Shows the settings rows from SettingsViewModel.getDataList and opens a screen for each tapped
 * row. Rows are matched by comparing their title with localized strings. Both sides read the same
 * string resources, so the match holds in any language. Rows whose title matches no branch do
 * nothing when tapped: the empty-title row, the version row and the ownership row. The help row
 * passes EConfigs.HELP_URL to WebViewActivity under the "url" key.
 */
package com.selvelix.color.ui.settings

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.selvelix.color.EConfigs
import com.selvelix.color.R
import com.selvelix.color.adapter.SettingsAdapter
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.databinding.ActivitySettingsBinding
import com.selvelix.color.ui.WebViewActivity
import com.selvelix.color.ui.address.my.MyAddressActivity
import com.selvelix.color.ui.changepassword.ChangePasswordActivity
import com.selvelix.color.ui.suggestion.SuggestionActivity
import com.selvelix.color.ui.userinfo.UserInformationActivity
import com.selvelix.common.base.BaseActivity

class SettingsActivity : BaseActivity<ActivitySettingsBinding, SettingsViewModel>() {

    private val mAdapter: SettingsAdapter by lazy {
        SettingsAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.recyclerView.adapter = mAdapter
        // Rows are added once here. Calling addData again would duplicate every row.
        mAdapter.addData(viewModel.getDataList())
    }

    override fun initViewObservables() {
        super.initViewObservables()
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItemOrNull(position) ?: return@setOnItemClickListener
            // Each case compares the title to a string resource. Changing the resource a row uses
            // in getDataList without changing it here leaves that row with no action.
            when (item.title) {
                getString(R.string.base_information) -> {
                    startActivity(UserInformationActivity::class.java)
                }
                getString(R.string.my_address) -> {
                    startActivity(MyAddressActivity::class.java)
                }
                getString(R.string.change_password_title) -> {
                    startActivity(ChangePasswordActivity::class.java)
                }
                getString(R.string.help) -> {
                    val bundle = Bundle()
                    bundle.putString("url", EConfigs.HELP_URL)
                    startActivity(WebViewActivity::class.java, bundle)
                }
                getString(R.string.suggestion) -> {
                    startActivity(SuggestionActivity::class.java)
                }
            }
        }
    }

    override fun initViewModel(): SettingsViewModel {
        return ViewModelProvider(this, AppViewModelFactory.getInstance())[SettingsViewModel::class.java]
    }

    override fun getTitltString(): CharSequence {
        return getString(R.string.settings)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_settings
    }

    override fun initVariableId(): Int {
        return 112
    }
}
