package com.selvelix.common.utils

import androidx.fragment.app.DialogFragment

/**
 * 通过反射给 DialogFragment 的属性赋值
 * 目前有一些private的属性，系统并没有提供可以修改的方法
 * 直接通过反射进行修改
 */
object DialogFragmentUtils {
    /**
     * Looks the field up on the DialogFragment class itself, so only fields declared there are
     * found, and obj must be a DialogFragment.
     */
    fun setFieldValue(obj: Any, fieldName: String, fieldValue: Any) {
        // An unknown name throws NoSuchFieldException. isAccessible is required before a private
        // field can be read or written.
        val dismissedField = DialogFragment::class.java.getDeclaredField(fieldName)
        dismissedField.isAccessible = true
        dismissedField[obj] = fieldValue
    }

    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    fun <T> getFieldValue(obj: Any, fieldName: String): T {
        val dismissedField = DialogFragment::class.java.getDeclaredField(fieldName)
        dismissedField.isAccessible = true
        // The cast is unchecked, so a wrong T fails only where the caller uses the value.
        return dismissedField[obj] as T
    }
}
