/*
 * Model contract with a single cleanup hook, meant for ViewModel.onCleared.
 */
package com.selvelix.common.base

//定义Model接口
interface IModel {
    fun onCleared()//在ViewModel中的onCleared中调用
}
