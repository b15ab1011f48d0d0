/*
 * Supplies the settings rows and handles the buttons bound through clickCommand. clickCommand
 * dispatches by view id. The user agreement and privacy ids open WebViewActivity with the matching
 * URL, and the log-out id calls the repository's logout. When logout emits a value, the stored
 * login is cleared, LoginActivity is started and every tracked activity is finished. When it
 * fails, a failure toast is shown. getDataList fixes the row order and titles that
 * SettingsActivity matches against.
 */
package com.selvelix.color.ui.settings

import android.os.Bundle
import com.selvelix.color.EConfigs
import com.selvelix.color.R
import com.selvelix.color.base.UserManager
import com.selvelix.color.bean.SettingsMultiEntity
import com.selvelix.color.data.ColorRepository
import com.selvelix.color.ui.login.LoginActivity
import com.selvelix.color.ui.WebViewActivity
import com.selvelix.common.base.AppManager
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.binding.command.BindingCommand
import com.selvelix.common.binding.command.BindingConsumer
import com.selvelix.common.http.RxUtils
import com.selvelix.common.utils.AppUtils
import com.selvelix.common.utils.ResUtils
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class SettingsViewModel(colorRepository: ColorRepository) :
    BaseViewModel<ColorRepository>(colorRepository) {

    val clickCommand = BindingCommand<Int>(null, object : BindingConsumer<Int> {
        override fun call(t: Int?) {
            // A null id, or any id other than these three, is ignored.
            when (t) {
                R.id.tvUserProtocol -> {
                    startWebView(EConfigs.USER_AGREEMENT_URL)
                }
                R.id.tvPrivacy -> {
                    startWebView(EConfigs.PRIVACY_POLICY_URL)
                }
                R.id.btnLogOut -> {
                    logout()
                }
            }
        }
    })

    private fun logout() {
        // If model is null, nothing is sent and nothing happens. The request goes through
        // RxUtils.schedulersTransformers before the observer subscribes.
        model?.logout()?.compose(RxUtils.schedulersTransformers())?.subscribe(object :
            Observer<Any> {
            override fun onSubscribe(d: Disposable) {
                // The subscription is kept in mCompositeDisposable with the view model's other
                // disposables.
                mCompositeDisposable.add(d)
            }

            override fun onNext(t: Any) {
                // The stored login is cleared first, then LoginActivity is started, then all
                // activities are finished. Logout success therefore depends on onNext receiving a
                // value; completion alone does nothing.
                UserManager.getInstance().loginOut()
                startActivity(LoginActivity::class.java)
                AppManager.getInstance().finishAllActivity()
            }

            override fun onError(e: Throwable) {
                // The user stays on this screen and remains logged in locally.
                showShort(R.string.logout_fail)
            }

            override fun onComplete() {

            }

        })
    }

    private fun startWebView(url: String) {
        val bundle = Bundle()
        bundle.putString("url", url)
        startActivity(WebViewActivity::class.java, bundle)
    }

    /**
     * Returns a new list on each call, in display order.
     */
    fun getDataList(): ArrayList<SettingsMultiEntity> {
        val dataList = ArrayList<SettingsMultiEntity>()
        dataList.add(SettingsMultiEntity(ResUtils.getString(R.string.base_information)))
        dataList.add(SettingsMultiEntity(ResUtils.getString(R.string.my_address)))
        dataList.add(
            SettingsMultiEntity(
                ResUtils.getString(R.string.change_password_title)
            )
        )
        // This entry has an empty title and itemViewType 2. No title in SettingsActivity matches
        // it, so tapping it does nothing.
        dataList.add(SettingsMultiEntity("", itemViewType = 2))
        dataList.add(SettingsMultiEntity(ResUtils.getString(R.string.help)))
        dataList.add(SettingsMultiEntity(ResUtils.getString(R.string.suggestion)))
        // The version row shows the installed app's version name as its second value.
        dataList.add(
            SettingsMultiEntity(
                ResUtils.getString(R.string.version),
                AppUtils.getAppVersionName(AppUtils.getContext()),
                false
            )
        )
        dataList.add(
            SettingsMultiEntity(
                ResUtils.getString(R.string.version_ownership),
                ResUtils.getString(R.string.company_name),
                false,
                1
            )
        )
        return dataList
    }
}
