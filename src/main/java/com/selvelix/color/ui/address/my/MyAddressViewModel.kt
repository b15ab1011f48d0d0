/*
 * Holds the address list for the address screen and opens the add screen when its command fires.
 */
package com.selvelix.color.ui.address.my

import androidx.databinding.ObservableArrayList

import com.selvelix.color.base.UserManager
import com.selvelix.color.bean.dto.AddressDto
import com.selvelix.color.bean.dto.toAddressDto
import com.selvelix.color.data.ColorRepository
import com.selvelix.color.ui.address.add.AddAddressActivity
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.binding.command.BindingCommand
import com.selvelix.common.binding.command.BindingConsumer

class MyAddressViewModel(colorRepository: ColorRepository) : BaseViewModel<ColorRepository>(colorRepository) {
    val addressDataList : ObservableArrayList<AddressDto> = ObservableArrayList()
    val clickCommand : BindingCommand<Int> = BindingCommand(consumer = object : BindingConsumer<Int> {
        // The click argument is ignored.
        override fun call(t: Int) {
            startActivity(AddAddressActivity::class.java)
        }
    })

    /**
     * The user's own address, the one that the cart and the order take, is the one address.
     */
    fun getAddress(){
        // Clearing first keeps repeated onResume calls from adding duplicates; with no current
        // user the list stays empty.
        addressDataList.clear()
        UserManager.getInstance().userDto?.let { addressDataList.add(it.toAddressDto()) }
    }
}
