/*
 * An EditText for amounts whose input filter, from InputFilterFactory, is set up by two styled
 * attributes: whether negatives are allowed (default true) and the number of decimals (default 2).
 * When it loses focus, the text is reformatted to that fixed scale. setNegativeResult swaps the
 * filter while keeping the decimal count.
 */
package com.selvelix.color.widget

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import com.selvelix.color.R
import com.selvelix.color.utils.InputFilterFactory

import java.math.BigDecimal

class NumberEditText(context: Context, attributeSet: AttributeSet?) : AppCompatEditText(context, attributeSet) {

    private var maxDecimalCount = 2

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.NumberEditText)
        val isInputNegative = typedArray.getBoolean(1, true)
        maxDecimalCount = typedArray.getInteger(0, 2)
        val filter = InputFilterFactory.createAmountInputFilter(isInputNegative, maxDecimalCount)
        // The attribute values are read before the TypedArray is recycled.
        typedArray.recycle()
        filters = arrayOf(filter)

        onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) text.toString().trim().toBigDecimalOrNull().let {
                // "3.5" with two decimals becomes "3.50", and empty or unparsable text becomes
                // "0.00".
                setText((it ?: BigDecimal.ZERO).setScale(maxDecimalCount).toPlainString())
            }
        }
    }

    fun setNegativeResult(isNegative: Boolean) {
        // The filter is rebuilt with the configured maxDecimalCount.
        val filter = InputFilterFactory.createAmountInputFilter(isNegative, maxDecimalCount)
        // This replaces every filter on the field.
        filters = arrayOf(filter)
    }

}
