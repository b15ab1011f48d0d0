/*
 * Drives the verification-code screen for both sign-up and password recovery. The layout binds
 * cellphone and vertifyCode and sends button ids to clickCommand. The type value, set by the
 * activity, picks the endpoint for each request, and anything other than TYPE_REGISTER is treated
 * as forget-password. Sending a code starts a coroutine countdown that updates isTiming and
 * timeString. Checking a code builds a SignUpDto or SsoCellphonePasswordDto and, when the server
 * accepts it, opens ChangePasswordActivity with that DTO.
 */
package com.selvelix.color.ui.vertifycode

import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.selvelix.color.R
import com.selvelix.color.base.ApiService
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.bean.dto.SignUpDto
import com.selvelix.color.bean.request.SsoCellphonePasswordDto
import com.selvelix.color.data.ColorRepository
import com.selvelix.color.ui.changepassword.ChangePasswordActivity
import com.selvelix.common.base.BaseRequest
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.binding.command.BindingCommand
import com.selvelix.common.binding.command.BindingConsumer
import com.selvelix.common.bus.event.SingleLiveEvent
import com.selvelix.common.http.RetrofitClient
import com.selvelix.common.http.RxUtils
import com.selvelix.common.utils.ResUtils

import java.util.ArrayList

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 忘记密码ViewModel
 */
class GetVertifyCodeViewModel(colorRepository: ColorRepository) : BaseViewModel<ColorRepository>(colorRepository) {
    /**
     * TYPE_FORGET_PASSWORD = "forgetPassword" 特指忘记密码；
     * TYPE_REGISTER = "register" 代表注册
     */
    val type = SingleLiveEvent<String>(GetVertifyCodeActivity.TYPE_FORGET_PASSWORD)

    /**
     * 手机号码
     */
    val cellphone = MutableLiveData<String>()

    /**
     * 验证码
     */
    val vertifyCode = MutableLiveData<String>()

    /**
     * 是否正在计时
     */
    val isTiming = MutableLiveData<Boolean>(false)

    /**
     * 计时字符串
     */
    val timeString = MutableLiveData<String>(ResUtils.getString(R.string.get_vertify_code))

    /**
     * 点击事件
     */
    val clickCommand = BindingCommand<Int>(null, BindingConsumer<Int> {
        // Ids other than these three buttons are ignored, so a new button bound to this command
        // does nothing until it gets a branch here.
        when (it) {
            R.id.btnGetVertifyCode -> {
                sendVertifyCode()   //获取验证码
            }
            R.id.btnBack -> {
                finish()
            }
            R.id.btnLogin -> {
                verifyVerifyCode()  //检查验证码是否正确
            }
            else -> {
            }
        }
    })

    /**
     * 获取验证码
     */
    private fun sendVertifyCode() {
        val cellphone = cellphone.value
        // A null or empty number stops here with a toast before the loading indicator is shown, so
        // this path has nothing to hide.
        if(cellphone.isNullOrEmpty()) {
            showShort(R.string.toast_cellphone)
            return
        }

        showProgressLoading()

        val apiService = RetrofitClient.getInstance().create(ApiService::class.java)
        // type.value.equals is Kotlin's nullable String equals, so a null type gives false and
        // uses the change-password endpoint, the same as "forgetPassword".
        val obsrvable =
            if(type.value.equals(GetVertifyCodeActivity.TYPE_REGISTER)) {
                apiService.sendVerifyCodeForClientSignUp(cellphone)
            }else {
                apiService.sendChangePasswordVerifyCodeForClient(cellphone)
            }

        // The countdown starts only from onSuccess; on failure, timeString and isTiming keep their
        // previous values.
        obsrvable.compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<Any>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<Any>?) {
                    super.onSuccess(data)
                    hideProgressLoading()
                    startTime()
                }

                override fun onFailure(code: String?, message: String?) {
                    super.onFailure(code, message)
                    hideProgressLoading()
                }
            })
    }

    /**
     * 开始倒计时
     */
    private fun startTime() {
        // The countdown runs in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch {
            isTiming.value = true

            // Trace from 60: the label keeps its previous text for the first second, then shows
            // "59s", "58s" and so on down to "1s", one second apart. At 0 it switches to the retry
            // string and clears isTiming, about 60 seconds in all.
            var time = 60

            if (time <= 0) {
                isTiming.value = false
                timeString.value = ResUtils.getString(R.string.retry_get_vertify_code)
            } else {
                delay(1000)

                while (true) {
                    time--

                    timeString.value = "${time}s"

                    // The zero check follows the "${time}s" write, so "0s" is set and at once
                    // replaced by the retry string in the same step.
                    if (time <= 0) {
                        isTiming.value = false
                        timeString.value = ResUtils.getString(R.string.retry_get_vertify_code)
                        break
                    } else {
                        delay(1000)
                    }
                }
            }
        }
    }

    /**
     * 检查验证码是否正确
     */
    private fun verifyVerifyCode() {
        //手机号码
        val cellphone = cellphone.value
        // Phone is checked before code, so an empty phone shows only the phone toast even when the
        // code is also empty.
        if(cellphone.isNullOrEmpty()) {
            showShort(R.string.toast_cellphone)
            return
        }

        //验证码
        val vertifyCode = vertifyCode.value
        if(vertifyCode.isNullOrEmpty()) {
            showShort(R.string.toast_verify_code)
            return
        }

        showProgressLoading()

        // The same type rule as for sending applies: only an exact "register" uses the sign-up
        // check.
        if(type.value.equals(GetVertifyCodeActivity.TYPE_REGISTER)) {
            verifySignupVerfiyCode()
        }else {
            verifyChangePasswordVerifyCodeForClient()
        }
    }

    /**
     * 检查更换密码时验证码是否正确
     */
    private fun verifyChangePasswordVerifyCodeForClient() {
        //手机号码
        val cellphone = cellphone.value

        //验证码
        val vertifyCode = vertifyCode.value

        // The method reads the LiveData values again instead of taking parameters and relies on
        // verifyVerifyCode having already rejected empty values.
        val cellphonePasswordDto = SsoCellphonePasswordDto()
        cellphonePasswordDto.cellphone = cellphone
        cellphonePasswordDto.verifyCode = vertifyCode

        val apiService = RetrofitClient.getInstance().create(ApiService::class.java)
        val obsrvable =
            apiService.verifyChangePasswordVerifyCodeForClient(BaseRequest(cellphonePasswordDto))

        obsrvable.compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<Any>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<Any>?) {
                    super.onSuccess(data)
                    // Only the password DTO is passed, so the next screen gets
                    // "extra_cellphone_password" and no sign-up extra.
                    checkVerifyCodeSuccess(null, cellphonePasswordDto)
                }

                override fun onFailure(code: String?, message: String?) {
                    super.onFailure(code, message)
                    hideProgressLoading()
                }
            })
    }

    /**
     * 检查手机注册码是否正确
     */
    private fun verifySignupVerfiyCode() {
        //手机号码
        val cellphone = cellphone.value

        //验证码
        val vertifyCode = vertifyCode.value

        val signupDto = SignUpDto()
        signupDto.cellphone = cellphone
        signupDto.verifyCode = vertifyCode

        val apiService = RetrofitClient.getInstance().create(ApiService::class.java)
        val obsrvable =
            apiService.checkVerifyCodeForClientSignUp(BaseRequest(signupDto))

        obsrvable.compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<Any>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<Any>?) {
                    super.onSuccess(data)
                    // Only the sign-up DTO is passed, so the bundle carries "extra_sign_up" alone.
                    checkVerifyCodeSuccess(signupDto, null)
                }

                override fun onFailure(code: String?, message: String?) {
                    super.onFailure(code, message)
                    hideProgressLoading()
                }
            })
    }

    /**
     * 检查验证码成功
     */
    private fun checkVerifyCodeSuccess(signUpDto: SignUpDto? = null, cellphonePasswordDto: SsoCellphonePasswordDto? = null) {
        // This hides the indicator that verifyVerifyCode showed before the request.
        hideProgressLoading()

        /**
         * 跳转到更改密码页面
         */
        val bundle = Bundle()
        // Each key is added only when its DTO is non-null. Both callers pass exactly one, so the
        // bundle holds one of the two keys, and ChangePasswordActivity opens in both flows.
        if (null != signUpDto) {
            bundle.putParcelable("extra_sign_up", signUpDto)
        }
        if (null != cellphonePasswordDto) {
            bundle.putParcelable("extra_cellphone_password", cellphonePasswordDto)
        }
        startActivity(ChangePasswordActivity::class.java, bundle)
    }
}
