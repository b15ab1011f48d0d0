/*
 * A small replacement for Android-PickerView (com.bigkoo.pickerview), which no registry serves.
 * Written from this app's callers: up to three columns of items (an empty list hides its column).
 * Turning a column reports the indices to the OnOptionsSelectChangeListener, which may hand in new
 * lists (linked columns); submit reports the picked indices to the OnOptionsSelectListener.
 */
package com.bigkoo.pickerview.view

import android.content.Context
import android.view.View
import android.widget.NumberPicker
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.contrarywind.interfaces.IPickerViewData

class OptionsPickerView<T>(
    context: Context,
    options: PickerOptions,
    private val listener: OnOptionsSelectListener,
    changeListener: OnOptionsSelectChangeListener?
) : BasePickerView(context, options) {
    private val columns = List(3) { wheel(true) }

    init {
        for (column in columns) {
            column.setOnValueChangedListener { _, _, _ ->
                changeListener?.onOptionsSelectChanged(columns[0].value, columns[1].value, columns[2].value)
            }
        }
    }

    fun setNPicker(options1Items: List<T>?, options2Items: List<T>?, options3Items: List<T>?) {
        fill(columns[0], options1Items.orEmpty())
        fill(columns[1], options2Items.orEmpty())
        fill(columns[2], options3Items.orEmpty())
    }

    private fun fill(column: NumberPicker, items: List<T>) {
        // The old labels go first: NumberPicker wants as many labels as its range holds values.
        column.displayedValues = null
        column.minValue = 0
        column.maxValue = maxOf(items.size - 1, 0)
        column.displayedValues = if (items.isEmpty()) null else items.map {
            (if (it is IPickerViewData) it.getPickerViewText() else it.toString()).orEmpty()
        }.toTypedArray()
        column.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
    }

    fun setSelectOptions(option1: Int, option2: Int, option3: Int) {
        columns[0].value = option1
        columns[1].value = option2
        columns[2].value = option3
    }

    override fun onSubmit(submit: View) {
        listener.onOptionsSelect(columns[0].value, columns[1].value, columns[2].value, submit)
    }
}
