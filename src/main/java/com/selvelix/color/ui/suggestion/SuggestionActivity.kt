/*
 * Hosts the feedback screen: the base activity inflates the layout from initContentView, binds the
 * view model under the variable id from initVariableId, and takes its title from getTitltString,
 * while the view model comes from the shared AppViewModelFactory.
 */
package com.selvelix.color.ui.suggestion

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.selvelix.color.R
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.databinding.ActivitySuggestionBinding
import com.selvelix.common.base.BaseActivity

class SuggestionActivity : BaseActivity<ActivitySuggestionBinding, SuggestionViewModel>(){
    override fun getTitltString(): CharSequence =getString(R.string.suggestion)

    override fun initContentView(savedInstanceState: Bundle?): Int =R.layout.activity_suggestion

    override fun initVariableId(): Int =119


    override fun initViewModel(): SuggestionViewModel {
        return ViewModelProvider(this, AppViewModelFactory.getInstance()).get(SuggestionViewModel::class.java)
    }

    override fun isNeedHandleClickOutsideFocus(): Boolean =true
}
