package com.selvelix.common.base

import android.os.Bundle

/**
 * Screen setup hooks. Per their docs, initParams is where arguments passed in on start are read.
 */
interface IBaseView {

    /**
     * 初始化Params
     * 可以在这里获取 跳转携带过来的参数
     */
    fun initParams()

    /**
     * 初始化界面UI
     */
    fun initView(savedInstanceState: Bundle?)

    /**
     * 初始化界面Data
     */
    fun initData()

    /**
     * 初始化ViewModel 相关事件监听
     */
    fun initViewObservables()

    /**
     * 显示短时通知
     *
     * @param toast 通知信息
     */
    fun showToast(toast: String?)
}
