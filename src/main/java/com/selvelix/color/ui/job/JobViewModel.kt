/*
 * Holds the chosen time sort (newest first by default), turns it into the sortedBy request
 * parameter, and routes clicks on the time and status views to one-shot dialog events.
 */
package com.selvelix.color.ui.job

import androidx.lifecycle.MutableLiveData
import com.selvelix.color.R
import com.selvelix.color.base.BaseRecyclerViewModel
import com.selvelix.color.bean.enums.TimeSelectionType
import com.selvelix.common.binding.command.BindingCommand
import com.selvelix.common.binding.command.BindingConsumer
import com.selvelix.common.bus.event.SingleLiveEvent
import java.util.HashMap

open class JobViewModel<T> : BaseRecyclerViewModel<T>() {
    val time = MutableLiveData(TimeSelectionType.TIME_DESC)
    val showTimeDialog = SingleLiveEvent<Void>()
    val showStatusDialog = SingleLiveEvent<Void>()


    /**
     * Writes into the inherited map in place and returns that same map; for example, TIME_ASE sets
     * sortedBy to preparedDatetime_asc. Any other value, including null, leaves the existing
     * sortedBy entry as it was.
     */
    override fun applyMap(): HashMap<String, String> {
        val map = map
        when (time.value) {
            TimeSelectionType.TIME_ASE -> {
                map["sortedBy"] = "preparedDatetime_asc"
            }
            TimeSelectionType.TIME_DESC -> {
                map["sortedBy"] = "preparedDatetime_desc"
            }
            else -> {}
        }
        return map
    }

    /**
     * Receives the clicked view's id; ids other than tvTime and tvStatus do nothing.
     */
    val clickCommand = BindingCommand(consumer = object : BindingConsumer<Int> {
        override fun call(t: Int?) {
            when (t) {
                R.id.tvTime -> {
                    showTimeDialog.call()
                }

                R.id.tvStatus -> {
                    showStatusDialog.call()
                }
            }
        }
    })
}
