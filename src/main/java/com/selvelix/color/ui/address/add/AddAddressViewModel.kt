/*
 * Saves the address typed on the add screen. The form fills addressDto, and the click command
 * calls addAddress. That method writes the contact, phone and address onto a copy of the current
 * user and sends an update. On success it fetches the user again, publishes the result through
 * UserManager's live data and closes the screen. The loading indicator spans both requests, and
 * both subscriptions are tied to mCompositeDisposable.
 */
package com.selvelix.color.ui.address.add

import com.selvelix.color.R
import com.selvelix.color.base.ApiService
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.base.UserManager
import com.selvelix.color.bean.dto.AddressDto
import com.selvelix.color.bean.dto.UserDto
import com.selvelix.color.data.ColorRepository
import com.selvelix.common.base.BaseRequest
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.binding.command.BindingCommand
import com.selvelix.common.binding.command.BindingConsumer
import com.selvelix.common.http.RetrofitClient
import com.selvelix.common.http.RxUtils

class AddAddressViewModel(colorRepository: ColorRepository) : BaseViewModel<ColorRepository>() {
    val addressDto = AddressDto()
    val clickCommand : BindingCommand<Int> = BindingCommand(consumer = object : BindingConsumer<Int> {
        // The click argument is ignored; any click saves.
        override fun call(t: Int) {
            addAddress()
        }
    })

    /**
     * The address is the user's own: its fields go into a copy of the user, which the server
     * updates; the user is then fetched again, as the other user edits do.
     */
    fun addAddress(){
        // Without a current user the method returns before showing the loading indicator or
        // sending anything.
        val userDto = UserManager.getInstance().userDto?.copy() ?: return
        userDto.contact = addressDto.contact
        userDto.cellphone = addressDto.cellphone
        userDto.address = addressDto.address
        showProgressLoading()
        val apiService = RetrofitClient.getInstance().create(ApiService::class.java)
        apiService.securityUpdateUserForClient(BaseRequest(userDto))
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<Any>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<Any>?) {
                    super.onSuccess(data)
                    // The indicator stays visible here, since it is hidden only when the follow-up
                    // fetch ends.
                    getUser(apiService)
                }

                override fun onFailure(code: String?, message: String?) {
                    super.onFailure(code, message)
                    hideProgressLoading()
                }
            })
    }

    private fun getUser(apiService: ApiService) {
        apiService.securityGetUserForClient().compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<UserDto>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<UserDto>?) {
                    super.onSuccess(data)
                    hideProgressLoading()
                    // A null or empty result leaves the stored user unchanged, but the success
                    // message and finish still follow.
                    data?.firstOrNull()?.let { UserManager.getInstance().userDtoLiveData.value = it }
                    showShort(R.string.save_success)
                    finish()
                }

                override fun onFailure(code: String?, message: String?) {
                    super.onFailure(code, message)
                    hideProgressLoading()
                }
            })
    }
}
