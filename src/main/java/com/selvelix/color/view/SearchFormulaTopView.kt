/*
 * Implements a search bar with two modes: a free-text input mode and a tag mode that shows the
 * search terms as removable chips in a horizontal scroll strip. The search button turns typed text
 * into a single tag, then passes the space-joined chip text to the listener. Tapping a chip,
 * deleting one or tapping the blank area after the chips joins the remaining chips back into the
 * edit box. The text sent to the listener is always read from the chip views in llTags, so the
 * views, not the tags list, decide what is searched.
 */
package com.selvelix.color.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvelix.color.databinding.LayoutSearchFormulaTopViewBinding
import com.selvelix.common.utils.ScreenUtils
import com.selvelix.common.utils.SoftKeyboardUtils
import com.selvelix.common.utils.SpanUtils

class SearchFormulaTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = LayoutSearchFormulaTopViewBinding.inflate(
        LayoutInflater.from(context), this
    )
    /**
     * Holds the strings to draw as chips. It is rebuilt only by the search button and setTags, and
     * deleting a chip removes its view but not its entry here.
     */
    private val tags: ArrayList<String> by lazy { arrayListOf() }
    private var lisenter: OnSearchFormulaTopViewLisenter? = null
    /**
     * The view starts in input mode, which matches onAttachedToWindow focusing the edit box.
     */
    private var mMode = InputMode.INPUT_MODE
    private var textWatcher: TextWatcher? = null

    fun setOnSearchLisenter(li: OnSearchFormulaTopViewLisenter) {
        lisenter = li
    }

    fun setHintTextString(hint: String) {
        binding.etInput.hint = hint
    }

    /**
     * Listeners are attached on every attach, so setLisenters must stay safe to call more than
     * once.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setLisenters()
        binding.etInput.requestFocus()
    }

    private fun setLisenters() {
        binding.toolbarBack.setOnClickListener {
            lisenter?.onClickNavigationBack()
        }
        binding.tvSearch.setOnClickListener {
            // In input mode the typed text is checked, and in tag mode the joined chip text is
            // checked, so an empty box and an empty chip strip are both treated as empty.
            val text =
                (if (mMode == InputMode.INPUT_MODE) binding.etInput.text else getAllTagText()).toString()
            if (text.isEmpty()) {
                tags.clear()
                setMode(InputMode.INPUT_MODE)
            } else if (mMode != InputMode.TAG_MODE) {
                tags.clear()
                tags.add(binding.etInput.text.toString())
                setMode(InputMode.TAG_MODE)
            }
            // This runs after the mode switch so that it reads the chips just built. An empty
            // search still notifies the listener with an empty string.
            lisenter?.toSearch(getAllTagText().toString())
        }
        binding.viewBlank.setOnClickListener {
            setMode(InputMode.INPUT_MODE)
        }

        binding.ivClear.setOnClickListener {
            binding.etInput.text?.clear()
        }

        // Removing the previous watcher stops a re-attached view from stacking duplicate watchers
        // that would fire onTextChanged twice.
        textWatcher?.let { binding.etInput.removeTextChangedListener(it) }
        textWatcher =
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    lisenter?.onTextChanged(s?.toString())
                    // The clear button shows only while the box has focus and holds text.
                    binding.ivClear.visibility =
                        if (binding.etInput.isFocused && "$s".isNotEmpty()) VISIBLE else GONE
                }
            }.also { binding.etInput.addTextChangedListener(it) }

        // Focus changes drive the soft keyboard, so requestFocus and clearFocus in this class also
        // show and hide it.
        binding.etInput.setOnFocusChangeListener { v, hasFocus ->
            lisenter?.onFocusChanged(hasFocus)
            if (hasFocus) {
                SoftKeyboardUtils.showSoftKeyboard(v)
            } else {
                SoftKeyboardUtils.hideSoftKeyboard(v)
            }
        }
    }

    /**
     * Null entries are dropped here, and empty strings are skipped later in addTags. The view
     * always switches to tag mode, even for an empty list.
     */
    fun setTags(data: List<String?>) {
        tags.clear()
        data.filterNotNull().let {
            tags.addAll(it)
        }
        setMode(InputMode.TAG_MODE)
    }

    private fun setMode(mode: InputMode) {
        mMode = mode
        val iminput = mode == InputMode.INPUT_MODE
        if (iminput) {
            // The chip text must be read before removeAllViews, because getAllTagText reads the
            // chip views. Clearing them first would empty the edit box.
            val allText = getAllTagText()
            binding.etInput.setText(allText)
            binding.etInput.setSelection(allText.length)
            binding.llTags.removeAllViews()
        } else {
            binding.llTags.removeAllViews()
            addTags()
        }
        binding.scrollView.visibility = if (iminput) GONE else VISIBLE
        binding.llInputContainer.visibility = if (iminput) VISIBLE else GONE
        binding.ivClear.visibility = if (iminput && binding.etInput.text.toString().isNotEmpty())
            VISIBLE else GONE
        // Entering input mode focuses the box and raises the keyboard, and tag mode clears focus
        // and hides it.
        requestFocus(iminput)
    }

    private fun requestFocus(needRequestFocus: Boolean) {
        if (needRequestFocus) {
            binding.etInput.setSelection(binding.etInput.text.length)
            binding.etInput.isFocusableInTouchMode = true
            binding.etInput.requestFocus()
        } else {
            binding.etInput.clearFocus()
        }
    }

    private fun addTags() {
        for (tag in tags) {
            if (tag.isEmpty()) continue
            val tagView = creaetTag(tag) ?: continue
            binding.llTags.addView(tagView)
        }
        // This is posted so that the widths are read after layout. The blank view fills what the
        // chips leave, with a floor of 40dp. For example, a 1000px container, 20px padding and
        // 600px of chips give 1000-40-600 = 360px, while 950px of chips give -10 and fall back to
        // 40dp.
        binding.scrollView.post {
            val blankWidth = binding.llInputContainer.width -
                    binding.scrollView.paddingLeft * 2 -
                    binding.llTags.width
            val realMeasureWidth = maxOf(blankWidth, ScreenUtils.dp2px(40f).toInt())
            binding.viewBlank.layoutParams = binding.viewBlank.layoutParams.apply {
                width = realMeasureWidth
            }

            // Scrolling to the blank view keeps the tappable area after the last chip in sight.
            binding.scrollView.scrollTo(binding.viewBlank.x.toInt(), 0)
        }
    }

    private fun creaetTag(tag: String): TagView? = if (tag.isEmpty()) null else
        context?.let {
            TagView(it).apply {
                setDeleteLisenter { _ ->
                    binding.llTags.removeView(this)
                    setMode(InputMode.INPUT_MODE)
                }
                setTextClickLisenter { _ -> setMode(InputMode.INPUT_MODE) }
                setTagText(tag)
            }
        }

    /**
     * Joins the text of the chip views in order, putting one space before each child after the
     * first. For example, chips "a" and "b" give "a b", and no chips give an empty result.
     */
    fun getAllTagText(): CharSequence {
        val tagCount = binding.llTags.childCount
        val spanUtils = SpanUtils()
        if (tagCount > 0) {
            for (index in 0 until tagCount) {
                val child = binding.llTags.getChildAt(index)
                if (child is TagView)
                    spanUtils.append((child as TagView).getTagText())
                if (index != tagCount - 1) spanUtils.append(" ")
            }
        }
        return spanUtils.create()
    }

    enum class InputMode {
        TAG_MODE, // 标签模式
        INPUT_MODE // 输入文字搜索模式
    }

    interface OnSearchFormulaTopViewLisenter {
        fun onClickNavigationBack()
        fun onTextChanged(text: String?)
        fun toSearch(keyword: String?)
        fun onFocusChanged(hasFocus: Boolean)
    }

}
