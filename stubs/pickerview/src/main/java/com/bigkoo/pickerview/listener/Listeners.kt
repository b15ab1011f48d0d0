/*
 * A small replacement for Android-PickerView (com.bigkoo.pickerview), which no registry serves.
 * Written from this app's callers: the listeners that the pickers report to.
 */
package com.bigkoo.pickerview.listener

import android.view.View
import java.util.Date

/** The date and time picked, on submit. */
fun interface OnTimeSelectListener {
    fun onTimeSelect(date: Date, v: View)
}

/** The index picked in each column, on submit. */
fun interface OnOptionsSelectListener {
    fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View)
}

/** The index in each column, whenever the user turns a column. */
fun interface OnOptionsSelectChangeListener {
    fun onOptionsSelectChanged(options1: Int, options2: Int, options3: Int)
}

/** Called with the picker once it is hidden, however it was closed. */
fun interface OnDismissListener {
    fun onDismiss(o: Any)
}
