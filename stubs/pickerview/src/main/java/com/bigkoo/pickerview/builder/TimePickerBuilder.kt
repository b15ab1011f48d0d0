/*
 * A small replacement for Android-PickerView (com.bigkoo.pickerview), which no registry serves.
 * Written from this app's callers: builds a TimePickerView.
 */
package com.bigkoo.pickerview.builder

import android.content.Context
import android.view.ViewGroup
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView

class TimePickerBuilder(private val context: Context, private val listener: OnTimeSelectListener) {
    private val options = PickerOptions(PickerOptions.TYPE_PICKER_TIME)

    /** Year, month and day unless set otherwise. */
    private var type = booleanArrayOf(true, true, true, false, false, false)

    /** Which columns show: year, month, day, hour, minute, second. */
    fun setType(type: BooleanArray) = apply { this.type = type }

    fun setDecorView(decorView: ViewGroup?) = apply { options.decorView = decorView }

    fun build() = TimePickerView(context, options, type, listener)
}
