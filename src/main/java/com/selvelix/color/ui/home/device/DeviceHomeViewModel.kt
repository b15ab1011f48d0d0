/*
 * Holds the paired-device count that DeviceHomeFragment writes after each load. It also provides a
 * binding command that opens the spectro detail screen.
 */
package com.selvelix.color.ui.home.device

import androidx.lifecycle.MutableLiveData
import com.selvelix.color.data.ColorRepository
import com.selvelix.color.ui.spectro.SpectroDetailActivity
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.binding.command.BindingCommand
import com.selvelix.common.binding.command.BindingConsumer

class DeviceHomeViewModel(colorRepository: ColorRepository) : BaseViewModel<ColorRepository>(colorRepository) {
    /**
     * Stays 0 until the fragment's first loadData.
     */
    val pairedCount = MutableLiveData(0)

    /**
     * 跳转分光仪详情
     */
    val clickCommand: BindingCommand<Int> = BindingCommand(consumer = object : BindingConsumer<Int> {
        override fun call(t: Int) {
            // The Int argument is ignored. The activity starts with no extras, unlike the
            // fragment's item click, which passes "device".
            startActivity(SpectroDetailActivity::class.java)
        }
    })
}
