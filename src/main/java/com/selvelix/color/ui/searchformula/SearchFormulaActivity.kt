/*
 * Hosts the formula search screen, which is a single SearchFormulaFragment. It colours the status
 * bar to match the page and uses a plain BaseViewModel, since the fragment does the actual work.
 */
package com.selvelix.color.ui.searchformula

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.selvelix.color.R
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.databinding.ActivitySearchFormulaBinding
import com.selvelix.common.base.BaseActivity
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.utils.StatusBarUtils

class SearchFormulaActivity : BaseActivity<ActivitySearchFormulaBinding, BaseViewModel<*>>() {

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_search_formula

    override fun initVariableId(): Int = 1

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.color_f5f5f5), 0)
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing one, so adding it again would stack a second copy in the
        // container.
        if (savedInstanceState == null) supportFragmentManager
                .beginTransaction()
                .add(R.id.container, SearchFormulaFragment.newInstance())
                .commitAllowingStateLoss()
    }

    override fun initViewModel(): BaseViewModel<*> = ViewModelProvider(this, AppViewModelFactory.getInstance())[BaseViewModel::class.java]

}
