/*
 * Holds a time as a string and lets the user pick it from a dialog. The init block reads the
 * styled type attribute once and chooses both the date pattern and the picker mode. A click parses
 * the stored string with that pattern to preset a lazily built time picker. The picked date is
 * then formatted back with the same pattern, so the stored value stays in one format.
 */
package com.selvelix.color.view.form

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.selvelix.color.R
import com.selvelix.color.replaceTimeString
import com.selvelix.color.utils.DatesUtils

class TimeFormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    TextFormView<String>(context, attrs, defStyleAttr) {

    companion object {
        const val TYPE_DATE = 0
        const val TYPE_ISO = 1
        const val TYPE_YEAR = 2
    }

    /**
     * The pattern and formatType must stay paired, since parsing on click and formatting on pick
     * both use this one pattern.
     */
    private var format = "yyyy-MM-dd"
    private var formatType = TYPE_DATE

    init {
        val a: TypedArray = context.obtainStyledAttributes(attrs, getStyleableRes())

        formatType = a.getInt(R.styleable.FormVIew_type, TYPE_DATE)
        // An unlisted type value keeps the yyyy-MM-dd default, and the picker then falls into the
        // else branch below.
        when (formatType) {
            TYPE_DATE -> format = "yyyy-MM-dd"
            TYPE_ISO -> format = "yyyy-MM-dd'T'HH:mm:ss"
            TYPE_YEAR -> format = "yyyy"
        }
        a.recycle()
    }

    override fun setDataToUI() {
        super.setDataToUI()
        binding.tvValue.text = getDataTextString().replaceTimeString()
    }

    /**
     * Built on the first click, after init has already set format and formatType.
     */
    private val timeDialog: TimePickerView by lazy {
        TimePickerBuilder(context) { date, v ->
            setData(DatesUtils.formatDate(date, format), false)
        }.apply {
            when (formatType) {
                // ISO turns on all six column flags and YEAR only the first one; TYPE_DATE keeps
                // the builder's default columns.
                TYPE_ISO -> setType(booleanArrayOf(true, true, true, true, true, true))
                TYPE_YEAR -> setType(booleanArrayOf(true, false, false, false, false, false))
                else -> {}
            }
        }.build()
    }

    override fun onClickChoiceBox() {
        val cs = DatesUtils.parseTime(getData(), format)
        timeDialog.setDate(cs)
        timeDialog.show()
    }

}
