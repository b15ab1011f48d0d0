/*
 * A text-entry form row whose value is whatever is in its text field, with an optional icon that
 * opens the choice flow. Typed edits reach isChanged and valueChangedLisenter through its
 * TextWatcher, and the isInitialized flag tells the watcher to ignore one text change. Edit
 * tracking and the icon click are both wired in onCreate, so neither works before it runs.
 */
package com.selvelix.color.view.form

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.selvelix.color.R
import com.selvelix.color.databinding.LayoutInputFormViewBinding
import com.selvelix.common.utils.DoubleUtils

/**
 * @Description: 输入框Item View
 */
class InputFormView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                              defStyleAttr: Int = 0) :
        FormView<String>(context, attrs, defStyleAttr), TextWatcher {

    val binding: LayoutInputFormViewBinding = LayoutInputFormViewBinding
            .inflate(LayoutInflater.from(context), this@InputFormView, true)

    /**
     * 是否可点击
     */
    private var isCanableChoice = false
    /**
     * While true, the next afterTextChanged is ignored and the flag is cleared.
     */
    private var isInitialized = false

    init {
        val array = context.obtainStyledAttributes(attrs, getStyleableRes())
        // Index 2 of this styleable is read as whether the choice icon shows; this index and the
        // getters below must match the attribute order of R.styleable.InputFormView.
        isCanableChoice = array.getBoolean(2, false)
        array.recycle()
        // Cleared in onCreate once the watcher is attached, so the first typed edit counts.
        isInitialized = true
    }

    override fun getApiStyleableResIndex(): Int {
        return 0
    }

    override fun getHintStyleableResIndex(): Int {
        return 1
    }

    override fun getTitleStyleableResIndex(): Int {
        return 4
    }

    override fun getPreloadStyleableResIndex(): Int {
        return 3
    }

    override fun getStyleableRes(): IntArray {
        return R.styleable.InputFormView
    }

    override fun getTvValue(): TextView {
        return binding.tvValue
    }

    override fun getTvTitle(): TextView {
        return binding.tvTitle
    }

    /**
     * Reads the text field rather than the stored value, so typed text is returned even though
     * typing never calls setData.
     */
    override fun getData(): String {
        return getTvValue().text.toString()
    }

    override fun setData(temp: String, isInitialized: Boolean) {
        super.setData(temp, isInitialized)
        // Stored only after super.setData has already set the text, so the flag applies to the
        // next afterTextChanged after this call.
        this@InputFormView.isInitialized = isInitialized
    }

    override fun getDefaultHint(): String {
        return "请输入"
    }

    override fun setDataToUI() {
        super.setDataToUI()
        // The icon shows only when the choice attribute is true.
        binding.ivIcon.visibility = if (isCanableChoice) VISIBLE else GONE
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Attached after super.onCreate has drawn the row, so that initial text is not treated as
        // an edit.
        binding.tvValue.addTextChangedListener(this)
        isInitialized = false
        binding.ivIcon.setOnClickListener {
            // A fast repeated click returns without doing anything.
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            onClickChoiceBox()
        }

    }

    override fun afterTextChanged(s: Editable?) {
        // One change is swallowed while the flag is set; every other change marks the row as
        // changed and notifies the listener, on each edit and not only the first.
        if (isInitialized) {
            isInitialized = false
        } else {
            if (!this@InputFormView.isChanged) {
                this@InputFormView.isChanged = true
            }
            valueChangedLisenter?.invoke()
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }
}
