/*
 * A selection form row whose value of type T is shown as text and chosen by tapping anywhere on
 * the row, which runs FormView's listener, fetch or popup flow. It supplies the TextFormView
 * styleable, where the hint sits at index 2 rather than at 1 as in InputFormView, and gives its
 * own default hint.
 */
package com.selvelix.color.view.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.selvelix.color.R
import com.selvelix.color.databinding.LayoutTextFormViewBinding
import com.selvelix.common.utils.DoubleUtils

/**
 * @Description: 下拉框Item View
 */
open class TextFormView<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0) :
        FormView<T>(context, attrs, defStyleAttr) {
    val binding: LayoutTextFormViewBinding = LayoutTextFormViewBinding
            .inflate(LayoutInflater.from(context), this@TextFormView, true)


    /**
     * These are positions within R.styleable.TextFormView and must follow that styleable's
     * attribute order.
     */
    override fun getApiStyleableResIndex(): Int {
        return 0
    }

    override fun getHintStyleableResIndex(): Int {
        return 2
    }

    override fun getTitleStyleableResIndex(): Int {
        return 4
    }

    override fun getPreloadStyleableResIndex(): Int {
        return 3
    }

    override fun getStyleableRes(): IntArray {
        return R.styleable.TextFormView
    }

    override fun getTvValue(): TextView {
        return binding.tvValue
    }

    override fun getTvTitle(): TextView {
        return binding.tvTitle
    }

    override fun getDefaultHint(): String {
        return "请选择"
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The whole container is the click target and is set up only in onCreate; a fast repeated
        // click is dropped.
        binding.container.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            onClickChoiceBox()
        }
    }

}
