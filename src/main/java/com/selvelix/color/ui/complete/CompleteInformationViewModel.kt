/*
 * Collects a company name and a user type, saves them onto the signed-in user, then reloads that
 * user from the server. Layout clicks arrive through clickCommand, which either switches the type
 * held in typeLiveData or starts the save. The save chains putUser, then getUser on success, then
 * putSuccess, which opens the guide or the main page and finishes the activity. When either
 * request fails, putFail hides the loading indicator and the user stays on the screen.
 */
package com.selvelix.color.ui.complete

import androidx.lifecycle.viewModelScope
import com.selvelix.color.R
import com.selvelix.color.base.ApiService
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.base.UserManager
import com.selvelix.color.bean.dto.UserDto
import com.selvelix.color.bean.enums.UserType
import com.selvelix.color.data.ColorRepository
import com.selvelix.color.ui.guide.GuideActivity
import com.selvelix.color.ui.home.MainActivity
import com.selvelix.color.utils.Tools
import com.selvelix.common.base.BaseRequest
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.binding.command.BindingCommand
import com.selvelix.common.binding.command.BindingConsumer
import com.selvelix.common.bus.event.SingleLiveEvent
import com.selvelix.common.dto.LookupDto
import com.selvelix.common.http.RetrofitClient
import com.selvelix.common.http.RxUtils
import kotlinx.coroutines.launch

class CompleteInformationViewModel : BaseViewModel<ColorRepository>() {

    // 企业名称
    val companyName = SingleLiveEvent<String>("")

    /**
     * t is the id of the clicked view; ids other than the three handled below are ignored.
     */
    val clickCommand = BindingCommand<Int>(null, object : BindingConsumer<Int> {
        override fun call(t: Int?) {
            when (t) {
                R.id.tvVehicleRepair -> {
                    typeLiveData.postValue(LookupDto(UserType.REPAIR.messageCode))
                }

                R.id.tvPaintShop -> {
                    typeLiveData.postValue(LookupDto(UserType.PAINT.messageCode))
                }

                R.id.btnSave -> {
                    putUser()
                }
            }
        }

    })

    /**
     * Defaults to the paint-shop type, so saving without tapping either option sends PAINT.
     */
    val typeLiveData =
        SingleLiveEvent(LookupDto(UserType.PAINT.messageCode))

    private fun putUser() {
        val str = companyName.value
        // Only null or empty is rejected, so a name made of spaces still passes.
        if (str.isNullOrEmpty()) {
            showShort("请输入企业名称")
            return
        }
        // The fields are set on the result of copy() rather than on the cached user object; with
        // no signed-in user the save stops here silently, before any loading indicator is shown.
        val userDto = UserManager.getInstance().userDto?.copy() ?: return
        userDto.type = typeLiveData.value
        userDto.companyName = str
        showProgressLoading()
        val result = RetrofitClient.getInstance()
            .create(ApiService::class.java)
            .securityUpdateUserForClient(BaseRequest(userDto))
            .compose(RxUtils.schedulersTransformers())
        result.subscribe(object : BaseObserver<Any>(mCompositeDisposable) {
            override fun onSuccess(data: java.util.ArrayList<Any>?) {
                super.onSuccess(data)
                // A successful update is followed by fetching the user again, so the cached user
                // comes from the server rather than from the local edits.
                getUser()
            }

            override fun onFailure(code: String?, message: String?) {
                super.onFailure(code, message)
                putFail()
            }
        })
    }

    private fun getUser() {
        val result = RetrofitClient.getInstance()
            .create(ApiService::class.java)
            .securityGetUserForClient()
            .compose(RxUtils.schedulersTransformers())
        result.subscribe(object : BaseObserver<UserDto>(mCompositeDisposable) {
            override fun onSuccess(data: java.util.ArrayList<UserDto>?) {
                super.onSuccess(data)
                // Only the first element is used; a null or empty list is handled like a failure,
                // so the loading indicator is still hidden.
                data?.getOrNull(0)?.let {
                    // Setting this LiveData publishes the refreshed user to everything observing
                    // UserManager.
                    UserManager.getInstance().userDtoLiveData.value = it
                    putSuccess()
                } ?: run {
                    putFail()
                }
            }

            override fun onFailure(code: String?, message: String?) {
                putFail()
            }
        })
    }

    private fun putSuccess() {
        hideProgressLoading()
        viewModelScope.launch {
            val showGuidePage = Tools.showGuidePage()
            // Tools.showGuidePage decides whether the guide screen comes before the main page.
            if (showGuidePage) {
                goToGuidePage()
            } else {
                goToMainPage()
            }
            finish()
        }
    }

    private fun putFail() {
        hideProgressLoading()
    }

    private fun goToGuidePage() {
        startActivity(GuideActivity::class.java)
        finish()
    }

    private fun goToMainPage() {
        startActivity(MainActivity::class.java)
        finish()
    }
}
