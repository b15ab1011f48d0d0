/*
 * Maps clicked view ids to the activity each one opens, through two entry points. clickCommand
 * checks the settings, collect-formula and pickup ids itself and hands any other id to
 * onClickView, which here only knows the avatar. Because onClickView is open and called virtually,
 * a subclass override extends both the direct calls from fragments and the command path.
 */
package com.selvelix.color.ui.home.my

import com.selvelix.color.R
import com.selvelix.color.bean.dto.UserDto
import com.selvelix.color.data.ColorRepository
import com.selvelix.color.ui.collect.CollectFormulaActivity
import com.selvelix.color.ui.createformula.record.FormulaCollectionActivity
import com.selvelix.color.ui.settings.SettingsActivity
import com.selvelix.color.ui.userinfo.UserInformationActivity
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.binding.command.BindingCommand
import com.selvelix.common.binding.command.BindingConsumer
import com.selvelix.common.bus.event.SingleLiveEvent

open class MyHomeViewModel : BaseViewModel<ColorRepository>() {
    /**
     * 用户数据变化观察者
     */
    val userLiveData = SingleLiveEvent<UserDto>()

    /**
     * A null or unmatched id falls through and does nothing.
     */
    open fun onClickView(clickViewId: Int?) {
        when (clickViewId) {
            R.id.ivAvatar -> startActivity(UserInformationActivity::class.java)
            else -> {}
        }
    }

    val clickCommand: BindingCommand<Int?> =
        BindingCommand<Int?>(null, object : BindingConsumer<Int?> {
            override fun call(clickViewId: Int?) {
                when (clickViewId) {
                    R.id.ivSettings -> startActivity(SettingsActivity::class.java)
                    R.id.tvCollectFormula -> startActivity(CollectFormulaActivity::class.java)
                    R.id.btnPickup -> startActivity(FormulaCollectionActivity::class.java)
                    else -> onClickView(clickViewId)
                }
            }
        })
}
