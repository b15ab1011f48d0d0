/*
 * Builds a titled field row as a LinearLayout: a title label followed by a value row. The value
 * row holds either a single-line TextView or an EditText, plus a down-arrow icon for the text and
 * combined types. All settings come from XML attributes read once in init, which then builds the
 * children, so the widgets are created only there. The value accessors choose between the text
 * view and the edit view by type, and setEnabled pushes the enabled state down to every child
 * view.
 */
package com.selvelix.color.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout

import com.selvelix.color.R
import com.selvelix.common.utils.ResUtils
import com.selvelix.common.utils.ScreenUtils
import com.selvelix.common.utils.SpanUtils

/**
 * 输入框与提示
 */
class InputView
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  companion object {
    /**
     * 纯文本
     */
    const val TYPE_TEXT = 0

    /**
     * 输入
     */
    const val TYPE_INPUT = 1

    /**
     * 输入和文本
     */
    const val TYPE_INPUT_ALL = 2
  }

  /**
   * 12dp
   */
  val dp12 = ScreenUtils.dp2px(12f).toInt()
  private var inputViewHint: String?
  private var maxLength: Int = -1
  private var inputViewInputType: Int
  private var inputViewBackgroundDrawable: Drawable?
  private var inputViewHeight: Int = -1
  private var title: String?
  private var isRequiredType: Boolean
  // Selects the value widget: TYPE_TEXT builds a TextView, while TYPE_INPUT and TYPE_INPUT_ALL
  // build an EditText; the accessors below branch on the same field.
  private var type: Int = TYPE_TEXT
  private var valueTextColor: Int
  private var titleMarginLeft: Int
  // addViews assigns only one of these two, depending on type, and the other stays null.
  private var editText: EditText? = null
  private var textView: TextView? = null

  init {
    valueTextColor = context.getColor(R.color.color_595959)
    val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.InputView)
    title = obtainStyledAttributes.getString(R.styleable.InputView_title)
    inputViewHint = obtainStyledAttributes.getString(R.styleable.InputView_hint)
    type = obtainStyledAttributes.getInt(R.styleable.InputView_type, TYPE_TEXT)
    isRequiredType = obtainStyledAttributes.getBoolean(R.styleable.InputView_is_required, false)
    // The default of 0 leaves the EditText's own input type untouched.
    inputViewInputType = obtainStyledAttributes.getInt(R.styleable.InputView_inputType, 0)
    // The default of -1 means no length limit; addViews installs a LengthFilter only when the
    // value is positive.
    maxLength = obtainStyledAttributes.getInt(R.styleable.InputView_maxLength, -1)
    inputViewBackgroundDrawable =
      obtainStyledAttributes.getDrawable(R.styleable.InputView_inputViewBackground)
    inputViewHeight =
      obtainStyledAttributes.getDimensionPixelSize(R.styleable.InputView_inputViewHeight, -1)
    titleMarginLeft =
      obtainStyledAttributes.getDimensionPixelSize(
        R.styleable.InputView_titleMarginLeft,
        ScreenUtils.dp2px(8f).toInt()
      )
    valueTextColor =
      obtainStyledAttributes.getColor(
        R.styleable.InputView_inputValueTextColor,
        context.getColor(R.color.color_595959)
      )
    obtainStyledAttributes.recycle()
    // Children are added only after every attribute is read, since addViews uses them.
    addViews()
  }

  private fun addViews() {
    //增加名称
    val titleTextView = TextView(context)
    // The LinearLayout constructor has already applied orientation from XML, so the title gets a
    // left margin only in a vertical layout.
    titleTextView.layoutParams =
      LayoutParams(
        LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT
      ).also { layoutParams ->
        layoutParams.setMargins(if (orientation == VERTICAL) titleMarginLeft else 0, 0, 0, 0)
      }
    titleTextView.text = getTitleString(title, isRequiredType)
    titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
    titleTextView.context?.let {
      titleTextView.setTextColor(it.getColor(R.color.color_262626))
    }
    titleTextView.minWidth = ScreenUtils.dp2px(72f).toInt()
    addView(titleTextView)

    val valueLayout = LinearLayout(context)
    // The value row is offset from the title: 12dp to the right when horizontal, and 4dp down
    // (dp12 / 3) when vertical.
    valueLayout.layoutParams =
      ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.MATCH_PARENT,
        ConstraintLayout.LayoutParams.WRAP_CONTENT
      ).also { layoutParams ->
        layoutParams.setMargins(
          if (orientation == HORIZONTAL) dp12 else 0,
          if (orientation == VERTICAL) (dp12 / 3) else 0,
          0,
          0
        )
      }
    valueLayout.gravity = Gravity.CENTER_VERTICAL

    // TYPE_INPUT and TYPE_INPUT_ALL build an EditText; any other type value, including TYPE_TEXT,
    // builds a one-line TextView that ends with an ellipsis.
    val valueTextView: TextView = when(type){
      TYPE_INPUT, TYPE_INPUT_ALL->{
        val editText = EditText(context)

        if (inputViewInputType > 0) {
          editText.inputType = inputViewInputType
        }
        if (maxLength > 0)
          editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        this@InputView.editText = editText
        editText
      }
      else->{
        val textView= TextView(context)
        textView.setLines(1)
        textView.ellipsize = TextUtils.TruncateAt.END
        this@InputView.textView = textView
        textView
      }
    }

    // Weight 1 makes the value view take the row's leftover width, leaving the arrow at its own
    // size; a height attribute of zero or less means wrap content.
    valueTextView.layoutParams =
      LayoutParams(
        LayoutParams.WRAP_CONTENT,
        if (inputViewHeight <= 0) LayoutParams.WRAP_CONTENT else inputViewHeight,
        1f
      )
    valueTextView.background = inputViewBackgroundDrawable
    valueTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
    valueTextView.hint = inputViewHint ?: ""
    valueTextView.context?.let { valueTextView.setHintTextColor(it.getColor(R.color.color_BFBFBF)) }
    valueTextView.setTextColor(valueTextColor)
    valueTextView.gravity = Gravity.CENTER_VERTICAL
    valueTextView.setPadding(ScreenUtils.dp2px(16f).toInt(), 0, 0, 0)
    valueLayout.addView(valueTextView)

    // The arrow appears for TYPE_TEXT and TYPE_INPUT_ALL but not for TYPE_INPUT.
    if (type == TYPE_TEXT || type == TYPE_INPUT_ALL) {
      //增加一个下拉箭头
      val imageView = ImageView(context)
      imageView.layoutParams = LayoutParams(
        LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT
      )
      imageView.setImageResource(R.drawable.icon_arrow_down)
      valueLayout.addView(imageView)
    }

    addView(valueLayout)
  }

  // Writes to the TextView for TYPE_TEXT and to the EditText otherwise, matching the widget that
  // addViews created.
  fun setInputValue(text: String) {
    if (type == TYPE_TEXT) {
      textView?.text = text
    } else {
      editText?.setText(text)
    }
  }

  fun getInputValue(): String {
    return if(type == TYPE_TEXT) textView?.text.toString() else editText?.text.toString()
  }

  // Both views are called through ?. because only one of them exists.
  fun setInputValueTextColor(@ColorInt textColor: Int){
    textView?.setTextColor(textColor)
    editText?.setTextColor(textColor)
  }

  // Returns the same widget that setInputValue writes to, so callers can style it or listen to it
  // directly.
  fun getInputView(): TextView? = if(type == TYPE_TEXT) textView else editText

  // When the field is required, a red-tinted asterisk is prepended; a null title then shows the
  // asterisk alone.
  private fun getTitleString(title: String?, isrequired: Boolean): CharSequence? = if (isrequired) {
      SpanUtils().append("*").setForegroundColor(ResUtils.getColor(R.color.color_F36D78))
        .append(title ?: "").create()
    } else {
      title
    }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)

    // super has already set this view, so the recursion below in effect updates the title, value
    // row, value widget and arrow.
    setEnableByViewGroup(this, enabled)
  }

  private fun setEnableByViewGroup(view: View, enabled: Boolean) {
    // Skips the setter when the state already matches.
    if (view.isEnabled != enabled) {
      view.isEnabled = enabled
    }

    if (view is ViewGroup) {
      val childCount = view.childCount

      (0 until childCount).forEach {
        setEnableByViewGroup(view.getChildAt(it), enabled)
      }
    }

  }
}
