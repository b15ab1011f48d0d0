/*
 * Turns clicks on the guide screen into actions. Skip and immediate-experience open the main
 * screen, and the next arrow fires the next event that GuideActivity observes to turn the page.
 */
package com.selvelix.color.ui.guide

import android.icu.util.Calendar
import androidx.lifecycle.viewModelScope
import com.selvelix.color.R
import com.selvelix.color.data.ColorRepository
import com.selvelix.color.ui.home.MainActivity
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.binding.command.BindingCommand
import com.selvelix.common.binding.command.BindingConsumer
import com.selvelix.common.bus.event.SingleLiveEvent
import com.selvelix.common.manager.CacheManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GuideViewModel : BaseViewModel<ColorRepository>() {
    val next: SingleLiveEvent<Void> = SingleLiveEvent()
    val clickCommand: BindingCommand<Int> = BindingCommand(consumer = object : BindingConsumer<Int> {
        override fun call(t: Int?) {
            // t is the clicked view's id; any other id, or null, does nothing.
            if (t == R.id.tvSkip || t == R.id.tvImmidiateExperience) {
                //点击跳过进入主页
                goMainPage()
            } else if (t == R.id.ivGuideNext) {
                next.call()
            }
        }
    })

    /**
     * 进入主界面
     */
    private fun goMainPage() {
        // Only the day of the month is stored, as a string, so on the 7th the value "7" is saved
        // before the main screen opens and this screen finishes.
        val dayOfMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        viewModelScope.launch(Dispatchers.Main) {
            CacheManager.getInstance().saveString("showGuidePageDateKey", dayOfMonth.toString())
            startActivity(MainActivity::class.java)
            finish()
        }
    }
}
