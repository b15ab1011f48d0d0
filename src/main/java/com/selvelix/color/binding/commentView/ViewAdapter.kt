/*
 * Gives CommentView a two-way inputValue attribute and a settable input background. Data binding
 * writes the value through setInputValue and reads it back through getInputValue. It learns of
 * each edit through the watcher that setLisenters adds.
 */
package com.selvelix.color.binding.commentView

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.selvelix.color.view.CommentView

class ViewAdapter {
    companion object {
        /**
         * Two-way "inputValue". CommentView reads back trimmed text, so a value equal to it is not
         * written again, which would drop trailing spaces while typing.
         */
        @JvmStatic
        @BindingAdapter("inputValue")
        fun setInputValue(view: CommentView, value: String?) {
            // A null value is compared as empty, so a null bound field does not clear a view that
            // already shows no text.
            if ((value ?: "") == view.getInputValue()) return
            view.setInputValue(value)
        }

        @JvmStatic
        @InverseBindingAdapter(attribute = "inputValue", event = "inputValueAttrChanged")
        fun getInputValue(view: CommentView): String {
            return view.getInputValue()
        }

        @JvmStatic
        @BindingAdapter("inputValueAttrChanged")
        fun setLisenters(view: CommentView, listener: InverseBindingListener?) {
            // With a null listener no watcher is added, so edits are not sent back to the bound
            // field.
            if (listener == null) return
            view.getCommentView().addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // onChange makes data binding call getInputValue and store the result in the
                    // bound property.
                    listener.onChange()
                }
            })
        }

        @JvmStatic
        @BindingAdapter("inputValueBackgroundRes")
        fun setInputValueBackgroundRes(view: CommentView, drawable: Drawable?) {
            // A null drawable is passed on as it is.
            view.setInputValueBackground(drawable)
        }
    }
}
