/*
 * Wraps an inflated search layout, made of an input field and a clear icon, inside a
 * ConstraintLayout. The constructor reads the hint and background from XML attributes. It then
 * installs one internal TextWatcher that forwards every event to a single external watcher
 * registered through addTextChangedLisenter, and it shows or hides the clear icon after each
 * change. Registering again replaces the previous external watcher instead of adding another.
 */
package com.selvelix.color.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout

import com.selvelix.color.R
import com.selvelix.color.databinding.LayoutSearchBinding

class SearchEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var binding: LayoutSearchBinding? = null
    private var textWatcher: TextWatcher? = null

    init {
        // Inflation attaches the layout directly to this view, so the binding's views become its
        // children.
        binding = LayoutSearchBinding.inflate(
            LayoutInflater.from(context), this, true
        )

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchEditText)
        // index 1: hint text, index 0: background drawable
        val etHint = typedArray.getString(1)
        binding?.etSearch?.hint = etHint
        val bg = typedArray.getDrawable(0)
        // Without a background attribute, a default drawable resource is used.
        if (bg == null) {
            setBackgroundResource(R.drawable.app_bg_white_stroke_radius)
        } else {
            background = bg
        }
        // recycle must come after every read from the typed array.
        typedArray.recycle()

        binding?.etSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                textWatcher?.beforeTextChanged(s, start, count, after)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                textWatcher?.onTextChanged(s, start, before, count)
            }

            override fun afterTextChanged(s: Editable?) {
                // The icon hides only when the text is empty; a null Editable makes the check
                // false, so the icon stays visible.
                binding?.ivClear?.visibility = if (s?.isEmpty() == true) GONE else VISIBLE
                textWatcher?.afterTextChanged(s)
            }
        })
        // Clearing goes through setText, so the watcher above runs and hides the icon.
        binding?.ivClear?.setOnClickListener { binding?.etSearch?.setText("") }
    }

    fun setHintTextString(hint: String?) {
        binding?.etSearch?.hint = hint
    }

    val inputView: EditText?
        get() = binding?.etSearch

    val inputString: String?
        get() = binding?.etSearch?.text?.toString()

    fun addTextChangedLisenter(textWatcher: TextWatcher) {
        this.textWatcher = textWatcher
    }
}
