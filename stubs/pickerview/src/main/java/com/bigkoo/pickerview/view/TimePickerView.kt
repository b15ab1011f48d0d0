/*
 * A small replacement for Android-PickerView (com.bigkoo.pickerview), which no registry serves.
 * Written from this app's callers: a date/time picker with a column each for year, month, day,
 * hour, minute and second (the shown ones chosen by `type`); on submit it hands the date to the
 * OnTimeSelectListener. Hidden columns keep the values of the date last set.
 */
package com.bigkoo.pickerview.view

import android.content.Context
import android.view.View
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Calendar

class TimePickerView(
    context: Context,
    options: PickerOptions,
    type: BooleanArray,
    private val listener: OnTimeSelectListener
) : BasePickerView(context, options) {
    private val year = wheel(type[0]).apply { minValue = 1900; maxValue = 2100 }
    private val month = wheel(type[1]).apply { minValue = 1; maxValue = 12 }
    private val day = wheel(type[2]).apply { minValue = 1; maxValue = 31 }
    private val hour = wheel(type[3]).apply { minValue = 0; maxValue = 23 }
    private val minute = wheel(type[4]).apply { minValue = 0; maxValue = 59 }
    private val second = wheel(type[5]).apply { minValue = 0; maxValue = 59 }

    init {
        year.setOnValueChangedListener { _, _, _ -> fitDays() }
        month.setOnValueChangedListener { _, _, _ -> fitDays() }
        setDate(Calendar.getInstance())
    }

    /** Gives the day column as many days as the picked month has (the day is cut back to fit). */
    private fun fitDays() {
        val c = Calendar.getInstance()
        c.clear()
        c.set(year.value, month.value - 1, 1)
        day.maxValue = c.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    fun setDate(date: Calendar) {
        year.value = date.get(Calendar.YEAR)
        month.value = date.get(Calendar.MONTH) + 1
        fitDays()
        day.value = date.get(Calendar.DAY_OF_MONTH)
        hour.value = date.get(Calendar.HOUR_OF_DAY)
        minute.value = date.get(Calendar.MINUTE)
        second.value = date.get(Calendar.SECOND)
    }

    override fun onSubmit(submit: View) {
        val c = Calendar.getInstance()
        c.clear()
        c.set(year.value, month.value - 1, day.value, hour.value, minute.value, second.value)
        listener.onTimeSelect(c.time, submit)
    }
}
