package com.selvelix.common.utils

/**
 * 键盘变化监听器
 */
interface SoftKeyboardStateLisenter {
    //键盘弹出
    fun onSoftKeyboardOpend(keyboardHeightInPx: Int)

    //键盘收起
    fun onSoftKeyboardClosed()
}
