/*
 * Decides where the app goes after the launch screen and keeps that screen up for at least three
 * seconds. getUser notes a start time, then either trusts a local login or asks the repository for
 * the user. Every outcome ends in jumpTo, which waits out the rest of the three seconds in
 * viewModelScope, opens the chosen screen and finishes the launch screen.
 */
package com.selvelix.color.ui.splash

import android.util.Log

import androidx.lifecycle.viewModelScope

import com.selvelix.color.base.BaseObserver
import com.selvelix.color.base.UserManager
import com.selvelix.color.bean.dto.UserDto
import com.selvelix.color.data.ColorRepository
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.http.RxUtils

import com.selvelix.color.ui.complete.CompleteInformationActivity
import com.selvelix.color.ui.home.MainActivity
import com.selvelix.color.ui.login.LoginActivity

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashViewModel(colorRepository: ColorRepository) : BaseViewModel<ColorRepository>(colorRepository) {


    fun getUser() {
        // Taken before any network call so the time the request takes counts toward the
        // three-second minimum.
        var startTime = System.currentTimeMillis()
        val mUserManager = UserManager.getInstance()
        if (mUserManager.isLoggedIn()) {
            // A local login skips the request, and the null user also skips the missing-role
            // check.
            jumpTo(startTime,true, null)
        } else {
            model?.securityGetUserForClient()?.compose(RxUtils.schedulersTransformers())
                ?.subscribe(object : BaseObserver<UserDto>(mCompositeDisposable) {
                    override fun onSuccess(data: ArrayList<UserDto>?) {
                        super.onSuccess(data)
                        // Only the first item is used, and a null or empty list counts as not
                        // logged in, so the login is cleared and the login screen follows.
                        data?.getOrNull(0)?.apply {
                            mUserManager.userDtoLiveData.value = this
                            jumpTo(startTime,true, this)
                        } ?: run {
                            mUserManager.loginOut()
                            jumpTo(startTime,false, null)
                        }

                    }

                    override fun onFailure(code: String?, message: String?) {
                        jumpTo(startTime,false, null)
                        mUserManager.loginOut()
                    }
                })
        }
    }


    //最起码3秒后跳页面
    private fun jumpTo(startTime : Long,isKeepLogin:Boolean, userDto: UserDto?) {
        // Remaining wait, e.g. a request that took 1200 ms leaves 1800 ms, while one slower than
        // 3000 ms gives zero or less and no delay.
        var allTime = 3000 - (System.currentTimeMillis() - startTime)
        Log.d("SplashViewModel", "jumpTo: $allTime isKeepLogin = $isKeepLogin")
        viewModelScope.launch {
            if (allTime > 0) delay(allTime)
            if (isKeepLogin) {
                if (userDto != null && userDto.isNoRole) {
                    startActivity(CompleteInformationActivity::class.java)
                } else {
                    startActivity(MainActivity::class.java)
                }
            } else {
                startActivity(LoginActivity::class.java)
            }
            finish()
        }
    }
}
