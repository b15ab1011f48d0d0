/*
 * Toolbar ViewModel exposing data-bound title, right text and icon, plus their visibility, with
 * click commands. The back command finishes the screen through BaseViewModel's finish event, and
 * the right text and icon commands call empty handlers.
 */
package com.selvelix.common.base

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.selvelix.common.R
import com.selvelix.common.binding.command.BindingAction
import com.selvelix.common.binding.command.BindingCommand

/**
 * Built without a model, so model is null and onCleared skips model cleanup.
 */
class ToolBarViewModel<M : BaseModel> : BaseViewModel<M>() {

    /**
     * 标题
     */
    var titleText = ObservableField("")

    /**
     * 右边的文字
     */
    var rightText = ObservableField("")

    /**
     * 右边的图标
     */
    var rightIcon = ObservableInt(R.drawable.nav_back)

    /**
     * 右边文字的样式
     */
    var rightTextVisibleObservable = ObservableInt(View.GONE)

    /**
     * 右边图标的样式
     */
    var rightIconVisibleObservable = ObservableInt(View.GONE)

    /**
     * 点击左边的图标   默认结束当前Activity
     */
    var clickBackBindingCommand = BindingCommand<Int>(object : BindingAction {
        override fun call() {
            // Only emits the finish event; the observing screen does the closing.
            finish()
        }
    })

    /**
     * 点击右边的文字  交给具体的Activity与ViewModel 进行实现  目前写了个空识方法
     */
    var clickRightTextBindingCommand = BindingCommand<Int>(object : BindingAction {
        override fun call() {
            // Delegates to an empty handler, so clicking the right text does nothing here.
            onClickToolbarRightText()
        }
    })

    /**
     * 点击右边的图标
     */
    var clickRightIconBindingCommand = BindingCommand<Int>(object : BindingAction {
        override fun call() {
            onClickToolbarRightIcon()
        }
    })

    /**
     * 实现 点击了右边的文字
     */
    fun onClickToolbarRightText() {

    }

    /**
     * 实现 点击了右边的图标
     */
    fun onClickToolbarRightIcon() {

    }
}
