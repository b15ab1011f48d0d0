package com.selvelix.common.binding.viewadapter.edittext

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.BindingAdapter
import com.selvelix.common.binding.command.BindingCommand

object ViewAdapter {
    /**
     * Each change of the text runs the command with the new text.
     */
    @JvmStatic
    @BindingAdapter("textChanged")
    fun addTextChangedLisenter(editText: EditText, textChanged: BindingCommand<String>?) {
        editText.doAfterTextChanged { textChanged?.execute(it?.toString() ?: "") }
    }
}
