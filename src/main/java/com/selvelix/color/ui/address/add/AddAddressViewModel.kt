package com.selvelix.color.ui.address.add

import com.selvelix.color.bean.dto.AddressDto
import com.selvelix.color.data.ColorRepository
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.binding.command.BindingCommand
import com.selvelix.common.binding.command.BindingConsumer

class AddAddressViewModel(colorRepository: ColorRepository) : BaseViewModel<ColorRepository>() {
    val addressDto = AddressDto()
    val clickCommand : BindingCommand<Int> = BindingCommand(consumer = object : BindingConsumer<Int> {
        // The click argument is ignored; every click runs addAddress.
        override fun call(t: Int) {
            addAddress()
        }
    })

    fun addAddress(){
        println(addressDto.toString())
    }
}
