/*
 * Builds TimePickerView dialogs from the pickerview library for a date, a full date-time or a year
 * alone. Each factory returns null for a null context. Otherwise it creates a TimePickerBuilder
 * with the listener, sets its column type where needed, copies the decor view from the optional
 * PickerOptions through builderWithOptions, and then calls build(). Both settings must come before
 * build(). The date factory keeps the library's default type.
 */
package com.selvelix.color.utils

import android.content.Context
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView

class TimePickerUtils {

    companion object {

        @JvmStatic
        fun createDatePicker(
            context: Context?,
            lisenter: OnTimeSelectListener,
            pickerOptions: PickerOptions? = null
        ): TimePickerView? {
            return context?.let {
                TimePickerBuilder(it,lisenter)?.run {
                    builderWithOptions(this,pickerOptions)
                    build()
                }
            }
        }

        @JvmStatic
        fun createTimePicker(
            context: Context?,
            lisenter: OnTimeSelectListener,
            pickerOptions: PickerOptions? = null
        ): TimePickerView? {
            return context?.let {
                TimePickerBuilder(it,lisenter)?.run {
                    // Turns on all six columns, year through second, in the library's setType
                    // order.
                    setType(booleanArrayOf(true, true, true, true, true, true))
                    builderWithOptions(this,pickerOptions)
                    build()
                }
            }
        }

        @JvmStatic
        fun createYearPicker(
            context: Context?,
            lisenter: OnTimeSelectListener,
            pickerOptions: PickerOptions? = null
        ): TimePickerView? {
            return context?.let {
                TimePickerBuilder(it,lisenter)?.run {
                    // Only the first flag, the year column, is turned on.
                    setType(booleanArrayOf(true, false, false, false, false, false))
                    builderWithOptions(this,pickerOptions)
                    build()
                }
            }
        }

        private fun builderWithOptions(
            builder: TimePickerBuilder?,
            options: PickerOptions? = null
        ) {
            // Only decorView is copied, and other fields of options are ignored. A null builder,
            // null options or null decorView leaves the builder unchanged.
            options?.run {
                decorView?.run {
                    builder?.setDecorView(decorView)
                }
            }
        }
    }

}
