/*
 * Provides an input box with an optional title and a live "typed/limit" counter. The title and the
 * limit (default 120) come from XML attributes in init. A LengthFilter caps the text at that
 * limit. A TextWatcher rewrites the counter after every change, including text set through
 * setInputValue.
 */
package com.selvelix.color.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.LinearLayoutCompat
import com.selvelix.color.R
import com.selvelix.color.databinding.LayoutCommentViewBinding

class CommentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private var totalCount: Int
    private var inputValue: String? = null
    fun setInputValue(value: String?) {
        this.inputValue = value
        // Null is shown as empty text, and setText fires the watcher, so the counter is refreshed
        // as well.
        binding.editText.setText(value ?: "")
    }

    fun getInputValue(): String {
        // The result is trimmed, so it can be shorter than the counter shows: "  hi " displays
        // 5/120 but returns "hi".
        return binding.editText.text.toString().trim()
    }

    fun setInputValueBackground(drawable: Drawable?) {
        binding.container.background = drawable
    }

    fun getCommentView(): EditText {
        return binding.editText
    }

    /**
     * Declared above the init block so the layout is already inflated into this view when init
     * writes to its widgets.
     */
    private val binding: LayoutCommentViewBinding =
        LayoutCommentViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommentView)
        // The title comes from index 1 and the limit from index 0 of the CommentView styleable.
        val title = typedArray.getString(1)
        totalCount = typedArray.getInteger(0, 120)
        typedArray.recycle()

        binding.tvTitle.text = title
        binding.tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvCount.text = "0/$totalCount"
        // Assigning this array replaces any filters the EditText already had with the single
        // length cap.
        binding.editText.filters = arrayOf(InputFilter.LengthFilter(totalCount))

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val length = s.toString().length
                binding.tvCount.text = "$length/$totalCount"
            }

        })

    }

}
