package com.selvelix.color.binding.formview

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.selvelix.color.view.form.FormView
import com.selvelix.color.view.form.InputFormView

class ViewAdapter {
    companion object {
        /**
         * Two-way "formValue" of any form row: the text of an InputFormView, the chosen item of the
         * others. A value equal to the row's own is not written back, so the inverse update does
         * not loop or reset the typed text.
         */
        @JvmStatic
        @BindingAdapter("formValue")
        fun setFormValue(view: FormView<*>, value: Any?) {
            // An input row holds text, where null and empty are the same.
            val newValue = if (view is InputFormView) (value as String?) ?: "" else value
            if (newValue == view.getData()) return
            @Suppress("UNCHECKED_CAST")
            (view as FormView<Any?>).setData(newValue)
        }

        @JvmStatic
        @InverseBindingAdapter(attribute = "formValue", event = "formValueAttrChanged")
        fun getFormValue(view: FormView<*>): Any? {
            return view.getData()
        }

        @JvmStatic
        @BindingAdapter("formValueAttrChanged")
        fun setLisenters(view: FormView<*>, listener: InverseBindingListener?) {
            view.valueChangedLisenter = listener?.let { { it.onChange() } }
        }
    }
}
