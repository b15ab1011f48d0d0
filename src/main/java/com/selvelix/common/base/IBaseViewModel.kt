/*
 * Lifecycle-observer contract for ViewModels, adding hooks to register and remove bus
 * subscriptions.
 */
package com.selvelix.common.base

import androidx.lifecycle.DefaultLifecycleObserver

interface IBaseViewModel : DefaultLifecycleObserver {


    /**
     * 注册需要的rxBus订阅
     */
    fun registerBus()

    /**
     * 注销需要的rxBus订阅
     *
     * 同时 建议在这里调用[IModel.onCleared]方法 可以用来保存一些统计方面的数据
     */
    fun removeBus()

}
