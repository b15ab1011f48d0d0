package com.selvelix.color.binding.inputview

import android.text.Editable
import android.text.TextWatcher
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.selvelix.color.view.InputView

class ViewAdapter {
    companion object {
        /**
         * Two-way "inputValue". An unchanged value is not written back, so the inverse update does
         * not reset the text and its cursor.
         */
        @JvmStatic
        @BindingAdapter("inputValue")
        fun setInputValue(view: InputView, value: String?) {
            if ((value ?: "") == view.getInputValue()) return
            view.setInputValue(value ?: "")
        }

        @JvmStatic
        @InverseBindingAdapter(attribute = "inputValue", event = "inputValueAttrChanged")
        fun getInputValue(view: InputView): String {
            return view.getInputValue()
        }

        /**
         * Each text change of the shown text view tells data binding to read the value back.
         */
        @JvmStatic
        @BindingAdapter("inputValueAttrChanged")
        fun setLisenters(view: InputView, listener: InverseBindingListener?) {
            if (listener == null) return
            view.getInputView()?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    listener.onChange()
                }
            })
        }

        @JvmStatic
        @BindingAdapter("inputValueTextColor")
        fun setInputValueTextColor(view: InputView, @ColorInt color: Int) {
            view.setInputValueTextColor(color)
        }
    }
}
