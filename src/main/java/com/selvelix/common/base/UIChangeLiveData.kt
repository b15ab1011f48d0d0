/*
 * Holds the one-shot UI signals a view model can raise for its screen: show or dismiss loading,
 * show or hide the empty view, show an error view, start an activity or a container activity,
 * finish, go back, and show a toast. Each signal is a SingleLiveEvent behind a read-only property,
 * so the sender posts to the same instance the screen observes.
 */
package com.selvelix.common.base

import com.selvelix.common.bus.event.SingleLiveEvent

class UIChangeLiveData {

    /**
     * Created lazily on the first read of its public property. Later reads return that same
     * instance, and the default lazy mode guards creation across threads.
     */
    private val showLoadingLiveDataDelegate by lazy { SingleLiveEvent<String>() }

    /**
     * Void-typed events carry no payload; only the firing matters.
     */
    private val dismissLoadingLiveDataDelegate by lazy { SingleLiveEvent<Void>() }

    private val showNoContentViewLiveDataDelegate by lazy { SingleLiveEvent<CharSequence>() }

    private val hideNoContentViewLiveDataDelegate by lazy { SingleLiveEvent<Void>() }

    /**
     * The pair holds two optional strings, and either one may be null.
     */
    private val showErrorViewLiveDataDelegate by lazy { SingleLiveEvent<Pair<String?, String?>>() }

    private val startActivityLiveDataDelegate by lazy { SingleLiveEvent<Map<String, Any>>() }

    private val startContainerActivityLiveDataDelegate by lazy { SingleLiveEvent<Map<String, Any>>() }

    private val finishLiveDataDelegate by lazy { SingleLiveEvent<Void>() }

    private val onBackPressedLiveDataDelegate by lazy { SingleLiveEvent<Void>() }

    private val showToastLiveDataDelegate by lazy { SingleLiveEvent<String>() }

    val showLoadingLiveData: SingleLiveEvent<String>
        get() = showLoadingLiveDataDelegate

    val dismissLoadingLiveData: SingleLiveEvent<Void>
        get() = dismissLoadingLiveDataDelegate


    /**
     * 空页面
     */
    val showNoContentViewLiveData: SingleLiveEvent<CharSequence>
        get() = showNoContentViewLiveDataDelegate

    /**
     * 隐藏空页面
     */
    val hideNoContentViewLiveData: SingleLiveEvent<Void>
        get() = hideNoContentViewLiveDataDelegate

    /**
     * 错误页面
     */
    val showErrorViewLiveData: SingleLiveEvent<Pair<String?, String?>>
        get() = showErrorViewLiveDataDelegate


    /**
     * 跳入新页面
     */
    val startActivityLiveData: SingleLiveEvent<Map<String, Any>>
        get() = startActivityLiveDataDelegate

    /**
     * 跳入容器页面
     */
    val startContainerActivityLiveData: SingleLiveEvent<Map<String, Any>>
        get() = startContainerActivityLiveDataDelegate


    /**
     * 关闭页面
     */
    val finishLiveData: SingleLiveEvent<Void>
        get() = finishLiveDataDelegate


    /**
     * 返回
     */
    val onBackPressedLiveData: SingleLiveEvent<Void>
        get() = onBackPressedLiveDataDelegate


    /**
     * 显示toast
     */
    val showToastLiveData: SingleLiveEvent<String>
        get() = showToastLiveDataDelegate

}
