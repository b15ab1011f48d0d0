/*
 * Checks the phone, password and agreement fields bound through LiveData, sends a
 * username-password SSO authentication request, and on success fetches the current user and opens
 * the next screen. Control runs from login to getUser and then to loginSuccess or loginFail. The
 * progress loader shown in login is hidden at the end of either path. Every failure clears all
 * cookies held by the shared Retrofit client. Each destination screen is started and this one is
 * then finished.
 */
package com.selvelix.color.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selvelix.color.R
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.base.UserManager
import com.selvelix.color.bean.dto.UserDto
import com.selvelix.color.bean.enums.SsoAuthenticateType
import com.selvelix.color.bean.request.SsoAuthenticateDto
import com.selvelix.color.data.ColorRepository
import com.selvelix.color.ui.complete.CompleteInformationActivity
import com.selvelix.color.ui.guide.GuideActivity
import com.selvelix.color.ui.home.MainActivity
import com.selvelix.color.ui.vertifycode.GetVertifyCodeActivity
import com.selvelix.color.utils.Tools
import com.selvelix.common.base.BaseRequest
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.binding.command.BindingCommand
import com.selvelix.common.binding.command.BindingConsumer
import com.selvelix.common.dto.LookupDto
import com.selvelix.common.http.RetrofitClient
import com.selvelix.common.http.RxUtils
import kotlinx.coroutines.launch

class LoginViewModel(colorRepository: ColorRepository) : BaseViewModel<ColorRepository>(colorRepository) {

    val cellphone = MutableLiveData<String>()

    val password = MutableLiveData<String>()

    val isEncrypted = MutableLiveData(true)

    val isAgreed = MutableLiveData(false)

    /**
     * Handles clicks from the bound views and ignores any id not listed here. For example, btnEyes
     * turns isEncrypted from true to false, and a second click sets it back.
     */
    val clickCommand = BindingCommand<Int>(consumer = object : BindingConsumer<Int> {
        override fun call(itemId: Int?) {
            when (itemId) {
                R.id.btnLogin -> {
                    login()
                }
                R.id.btnForget -> {
                    startActivity(GetVertifyCodeActivity::class.java)
                }
                R.id.btnEyes -> {
                    isEncrypted.value = !isEncrypted.value!!
                }
            }
        }
    })

    /**
     * 登录
     */
    fun login() {
        // The checks run in order and stop at the first one that fails, so an empty phone number
        // is reported even when the password is also empty.
        if (cellphone.value.isNullOrEmpty()) {
            showShort("请先填写手机号")
            return
        }
        if (password.value.isNullOrEmpty()) {
            showShort("请填写密码")
            return
        }
        // Only an explicit false blocks the login here; a null isAgreed passes this check.
        if (isAgreed.value == false) {
            showShort("请阅读用户协议和隐私权政策")
            return
        }
        val dto = SsoAuthenticateDto()
        dto.username = cellphone.value
        dto.password = password.value
        // The type is a LookupDto that carries only the code of the username-password
        // authentication type.
        dto.type = LookupDto().apply {
            code = SsoAuthenticateType.USERNAME_PASSWORD.messageCode
        }
        // The loader shown here stays up until loginSuccess or loginFail hides it.
        showProgressLoading()
        model?.login(BaseRequest(dto))?.compose(RxUtils.schedulersTransformers())?.subscribe(object : BaseObserver<String>(mCompositeDisposable) {

            override fun onSuccess(data: ArrayList<String>?) {
                super.onSuccess(data)
                // A success with a null list, an empty list or a null first element is treated as
                // a failure. Only a non-null first entry goes on to fetch the user.
                if (data != null && data.getOrNull(0) != null) {
                    getUser()
                } else {
                    loginFail()
                }
            }

            override fun onFailure(code: String?, message: String?) {
                super.onFailure(code, message)
                loginFail()
            }

        })
    }

    /**
     * The first user returned is stored in UserManager's shared LiveData before routing, so the
     * screens started next can read it. A null or empty result ends in loginFail.
     */
    private fun getUser() {
        model?.securityGetUserForClient()?.compose(RxUtils.schedulersTransformers())?.subscribe(object : BaseObserver<UserDto>(mCompositeDisposable) {
            override fun onSuccess(data: ArrayList<UserDto>?) {
                super.onSuccess(data)
                if (data != null) {
                    data.getOrNull(0)?.let {
                        UserManager.getInstance().userDtoLiveData.value = it
                        loginSuccess(it)
                    } ?: loginFail()
                } else {
                    loginFail()
                }
            }

            override fun onFailure(code: String?, message: String?) {
                loginFail()
            }

        })
    }

    /**
     * A user with isNoRole set goes to the complete-information screen. Other users see the guide
     * if Tools.showGuidePage() returns true and the main page if not. That check runs inside
     * viewModelScope.launch and is cancelled together with the ViewModel.
     */
    private fun loginSuccess(userDto: UserDto) {
        hideProgressLoading()
        if (!userDto.isNoRole) {
            viewModelScope.launch {
                if (Tools.showGuidePage()) {
                    showGuidePage()
                } else {
                    goMainPage()
                }
            }
        } else {
            goCompleteInformation()
        }
    }

    /**
     * Drops every cookie in the shared Retrofit client so that cookies set by the login request
     * don't persist after a failed attempt.
     */
    private fun loginFail() {
        RetrofitClient.getInstance().cookieJar.removeAllCookies()
        hideProgressLoading()
    }

    /**
     * This helper and the two below it finish the login screen after starting the next one, so
     * pressing back doesn't return to login.
     */
    private fun goMainPage() {
        startActivity(MainActivity::class.java)
        finish()
    }

    private fun showGuidePage() {
        startActivity(GuideActivity::class.java)
        finish()
    }

    private fun goCompleteInformation() {
        startActivity(CompleteInformationActivity::class.java)
        finish()
    }


}
