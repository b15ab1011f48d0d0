/*
 * Base ViewModel that turns UI requests into events on one UIChangeLiveData, which the hosting
 * screen observes to show loading, empty and error states, toasts, navigation and finishing.
 * Subclasses keep Rx subscriptions in a shared CompositeDisposable through addSubscribe. When the
 * ViewModel is cleared, the optional model cleans up first and then those subscriptions are
 * cleared. The lifecycle callbacks only forward to the DefaultLifecycleObserver defaults, so a
 * subclass overrides them to react to its owner.
 */
package com.selvelix.common.base

import android.os.Bundle

import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import com.selvelix.common.utils.ResUtils

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

open class BaseViewModel<M : BaseModel>(
    val model: M? = null
) : ViewModel(), IBaseViewModel {

    /**
     * Created on first use, so every event below goes through the same instance for this
     * ViewModel.
     */
    val uiChangeLiveData by lazy { UIChangeLiveData() }

    val mCompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * 添加 订阅
     */
    fun addSubscribe(disposable: Disposable) {
        // Added disposables stay live until onCleared clears the container, unless the caller
        // disposes them earlier.
        mCompositeDisposable.add(disposable)
    }

    /**
     * 显示加载框
     */
    fun showProgressLoading(title: String? = "") {
        // Uses setValue, so this must run on the main thread; a null title is passed through as
        // null.
        uiChangeLiveData.showLoadingLiveData.value = title
    }

    /**
     * 隐藏加载框
     */
    fun hideProgressLoading() {
        uiChangeLiveData.dismissLoadingLiveData.call()
    }

    /**
     * 显示无数据UI
     * @param message CharSequence? 默认null
     */
    fun showNoContentView(message: CharSequence? = null) {
        uiChangeLiveData.run {
            showNoContentViewLiveData.value = message
        }
    }

    /**
     * 隐藏无数据UI
     */
    fun hideNoContentView() {
        uiChangeLiveData.hideNoContentViewLiveData.call()
    }


    /**
     * 显示错误UI
     */
    fun showErrorView(code: String?, message: String?) {
        uiChangeLiveData.showErrorViewLiveData.value = code to message
    }

    /**
     * 跳转界面
     *
     * @param clz Class<*>
     * @param bundle 跳转所携带的信息
     */
    fun startActivity(clz: Class<*>, bundle: Bundle? = null) {
        // Holds one or two entries: the BUNDLE key is left out when bundle is null.
        val map = HashMap<String, Any>(2).apply {
            put("CLASS", clz)
            bundle?.let {
                put("BUNDLE", it)
            }
        }
        uiChangeLiveData.run {
            startActivityLiveData.value = map
        }
    }

    /**
     * 跳转容器页面
     * @param canonicalName String
     * @param bundle Bundle?
     */
    fun startContainerActivity(canonicalName: String, bundle: Bundle? = null) {
        val map = HashMap<String, Any>()
        map["CANONICAL_NAME"] = canonicalName
        bundle?.let { map["BUNDLE"] = it }
        // Unlike startActivity, this uses postValue, so it may be called off the main thread; the
        // map reaches observers on a later main-thread pass.
        uiChangeLiveData.startContainerActivityLiveData.postValue(map)
    }

    /**
     * 结束界面回调
     */
    fun finish() {
        uiChangeLiveData.finishLiveData.call()
    }

    /**
     * 返回上一个界面
     */
    fun onBackPressed() {
        uiChangeLiveData.onBackPressedLiveData.call()
    }

    /**
     * 显示短时通知
     *
     * @param resId 通知资源id
     */
    fun showShort(@StringRes resId: Int) {
        showShort(ResUtils.getString(resId))
    }

    /**
     * 显示短时通知
     *
     * @param toast 通知信息
     */
    fun showShort(toast: String?) {
        // Null or empty text is dropped, so no blank toast event is posted; showShort(resId) also
        // ends here.
        if (toast.isNullOrEmpty()) return
        uiChangeLiveData.showToastLiveData.postValue(toast)
    }

    /**
     * 注册RxBus
     */
    override fun registerBus() {

    }

    /**
     * 移除RxBus
     */
    override fun removeBus() {

    }

    override fun onCreate(owner: LifecycleOwner) {
        super<IBaseViewModel>.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super<IBaseViewModel>.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super<IBaseViewModel>.onResume(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super<IBaseViewModel>.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<IBaseViewModel>.onDestroy(owner)
    }

    override fun onCleared() {
        super.onCleared()
        model?.onCleared()
        // clear() disposes every added subscription but leaves the container usable; the model's
        // cleanup has already run above.
        mCompositeDisposable.clear()
    }
}
