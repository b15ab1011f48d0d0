/*
 * A small replacement for Android-PickerView (com.bigkoo.pickerview), which no registry serves.
 * Written from this app's callers: builds an OptionsPickerView.
 */
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView

/**
 * Collects the title, submit text, outside-cancel flag and listeners through chained setters;
 * build() passes them all to a new OptionsPickerView.
 */
class OptionsPickerBuilder(private val context: Context, private val listener: OnOptionsSelectListener) {
    private val options = PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS)
    private var changeListener: OnOptionsSelectChangeListener? = null

    fun setOptionsSelectChangeListener(changeListener: OnOptionsSelectChangeListener) =
        apply { this.changeListener = changeListener }

    fun setTitleText(titleText: String) = apply { options.titleText = titleText }

    fun setSubmitText(submitText: String) = apply { options.submitText = submitText }

    fun setOutSideCancelable(cancelable: Boolean) = apply { options.outSideCancelable = cancelable }

    fun <T> build() = OptionsPickerView<T>(context, options, listener, changeListener)
}
