/*
 * Validates the new and confirm password fields and sends one of three requests: sign-up,
 * cellphone password reset, or own-password change. The activity's DTOs decide which request runs.
 * clickCommand starts the flow through clickSaveButton. A progress indicator is shown before each
 * request and hidden in its success and failure handlers. A successful password change logs the
 * user out, closes every activity and opens login. A successful sign-up only opens login.
 */
package com.selvelix.color.ui.changepassword

import androidx.lifecycle.MutableLiveData
import com.selvelix.color.base.ApiService
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.base.UserManager
import com.selvelix.color.bean.dto.SignUpDto
import com.selvelix.color.bean.request.ChangeOwnPasswordDto
import com.selvelix.color.bean.request.SsoCellphonePasswordDto
import com.selvelix.color.data.ColorRepository
import com.selvelix.color.ui.login.LoginActivity
import com.selvelix.common.base.AppManager
import com.selvelix.common.base.BaseRequest
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.binding.command.BindingCommand
import com.selvelix.common.binding.command.BindingConsumer
import com.selvelix.common.http.RetrofitClient
import com.selvelix.common.http.RxUtils

class ChangePasswordViewModel(colorRepository: ColorRepository) :
    BaseViewModel<ColorRepository>(colorRepository) {
    /**
     * When set, this takes precedence over ssoCellphonePasswordDto, even if both are present.
     */
    var signUpDto: SignUpDto? = null
    var ssoCellphonePasswordDto: SsoCellphonePasswordDto? = null

    /**
     * 旧密码
     */
    val oldPassword = MutableLiveData<String?>()

    /**
     * 新密码
     */
    val newPassword = MutableLiveData<String?>()

    /**
     * 确认密码
     */
    val confirmPassword = MutableLiveData<String?>()

    private fun clickSaveButton() {
        // The checks run in order and stop at the first failure. For example, new "abc" with
        // confirm "abd" passes the two empty checks, then shows the mismatch toast, and no request
        // is sent. The old password is not checked here.
        if (newPassword.value.isNullOrEmpty()) {
            showShort("请输入新密码")
            return
        }

        if (confirmPassword.value.isNullOrEmpty()) {
            showShort("请输入确认密码")
            return
        }

        if (confirmPassword.value != newPassword.value) {
            showShort("两次输入密码不一致")
            return
        }

        when {
            // The order of these branches is the precedence: sign-up first, then cellphone, then
            // an ordinary change using the old password.
            this.signUpDto != null -> {
                toSignup()
            }

            this.ssoCellphonePasswordDto != null -> {
                changePasswordByCellphone()
            }

            else -> {
                changePassword()
            }
        }
    }

    private fun changePasswordByCellphone() {
        // Writes the new password into the DTO object the activity passed in; this branch is
        // reached only when that DTO is non-null.
        ssoCellphonePasswordDto?.newPassword = newPassword.value
        showProgressLoading()
        // If model is null no request is made, and the elvis branch hides the progress indicator
        // shown just above.
        model?.changePasswordByCellphoneForClient(BaseRequest(ssoCellphonePasswordDto))
            ?.compose(RxUtils.schedulersTransformers())
            ?.subscribe(object : BaseObserver<Any>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<Any>?) {
                    super.onSuccess(data)

                    changePasswordSuccess()
                }

                // Unlike the other failure handlers, this one does not call the base onFailure;
                // only changePasswordFail runs.
                override fun onFailure(code: String?, message: String?) {
                    changePasswordFail()
                }
            }) ?: hideProgressLoading()
    }

    private fun changePassword() {
        // A fresh request object is built on each save from the current old and new field values.
        val dto = ChangeOwnPasswordDto()
        dto.originalPassword = oldPassword.value
        dto.newPassword = newPassword.value

        showProgressLoading()
        model?.changePassword(
            BaseRequest(dto)
        )?.compose(RxUtils.schedulersTransformers())
            ?.subscribe(object : BaseObserver<Any>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<Any>?) {
                    super.onSuccess(data)

                    changePasswordSuccess()
                }

                override fun onFailure(code: String?, message: String?) {
                    super.onFailure(code, message)
                    changePasswordFail()
                }
            })
    }

    /**
     * Logging out happens before all activities are finished, and login starts last, so it is the
     * screen left open.
     */
    private fun changePasswordSuccess() {
        hideProgressLoading()
        showShort("修改密码成功")
        UserManager.getInstance().loginOut()
        AppManager.getInstance().finishAllActivity()
        startActivity(LoginActivity::class.java)
    }

    /**
     * The same failure toast is shown whatever code or message the server returned.
     */
    private fun changePasswordFail() {
        hideProgressLoading()
        showShort("修改密码失败")
    }

    /**
     * Sign-up goes through an ApiService created from RetrofitClient rather than the repository,
     * after copying the new password into the supplied DTO.
     */
    private fun toSignup() {
        signUpDto?.password = newPassword.value
        showProgressLoading()
        RetrofitClient.getInstance().create(
            ApiService::class.java
        ).signupForClient(
            BaseRequest(
                signUpDto
            )
        ).compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<Any>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<Any>?) {
                    super.onSuccess(data)
                    signUpSuccess()
                }

                override fun onFailure(code: String?, message: String?) {
                    super.onFailure(code, message)
                    signUpFail()
                }
            })
    }

    private fun signUpSuccess() {
        hideProgressLoading()
        showShort("注册成功")
        startActivity(LoginActivity::class.java)
    }

    /**
     * Only the progress indicator is hidden here; no toast is shown from this class.
     */
    private fun signUpFail() {
        hideProgressLoading()
    }

    /**
     * The Int argument is ignored; every invocation reruns the full validation and dispatch.
     */
    val clickCommand: BindingCommand<Int> = BindingCommand<Int>(null, object : BindingConsumer<Int> {
        override fun call(t: Int?) {
            clickSaveButton()
        }
    })
}
