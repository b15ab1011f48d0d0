/*
 * Holds the cart screen's managing flag and flips it whenever the click command reports the
 * toolbar's right-hand view id.
 */
package com.selvelix.color.ui.mall.cart

import androidx.lifecycle.MutableLiveData

import com.selvelix.color.R
import com.selvelix.color.data.ColorRepository
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.binding.command.BindingCommand
import com.selvelix.common.binding.command.BindingConsumer

class CartViewModel : BaseViewModel<ColorRepository>() {

    val isManaging = MutableLiveData(false)

    val clickCommand = BindingCommand<Int>(consumer = BindingConsumer {
        if (it == R.id.toolbar_right) {
            // A null current value counts as false, so the first toggle turns managing on.
            isManaging.postValue(!(isManaging.value ?: false))
        }
    })
}
