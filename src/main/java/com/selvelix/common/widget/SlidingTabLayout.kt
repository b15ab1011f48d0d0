/*
 * Builds one tab per title into a horizontal LinearLayout and keeps the tabs in step with a
 * ViewPager2 both ways. A tap sets the pager's current item, and the pager's onPageSelected calls
 * selectTab. selectTab recolours the titles, stores currentTab and redraws so onDraw moves the
 * underline. setViewPager2 must run before the badge methods, which do nothing for a position that
 * has no tab.
 */
package com.selvelix.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.selvelix.common.databinding.LayoutTabBinding

/**
 * A row of tabs (layout_tab) over a ViewPager2: tapping a tab shows its page, and the selected
 * page's tab is bold and underlined. Each tab has a count badge (showMsg/hideMsg).
 */
class SlidingTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {
    private val tabsContainer = LinearLayout(context)
    private val tabs = ArrayList<LayoutTabBinding>()
    private var currentTab = 0
    private val selectedColor = Color.parseColor("#FF18BCBC")
    private val unselectedColor = Color.parseColor("#FF666666")
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = selectedColor }
    /**
     * The underline's thickness, 2 dp in pixels, drawn at the bottom edge.
     */
    private val indicatorHeight = 2 * resources.displayMetrics.density
    private var viewPager: ViewPager2? = null
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            selectTab(position)
        }
    }

    init {
        isFillViewport = true
        // Without this the scroll view skips onDraw, and no underline would be drawn.
        setWillNotDraw(false)
        isHorizontalScrollBarEnabled = false
        addView(tabsContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setViewPager2(viewPager2: ViewPager2, titles: Array<out String?>) {
        tabsContainer.removeAllViews()
        tabs.clear()
        titles.forEachIndexed { index, title ->
            val tab = LayoutTabBinding.inflate(LayoutInflater.from(context), tabsContainer, false)
            tab.tvTabTitle.text = title
            tab.root.setOnClickListener { viewPager2.currentItem = index }
            // Width 0 with weight 1 gives each tab an equal share of the container's width.
            tabsContainer.addView(tab.root, LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            tabs.add(tab)
        }
        // Detaches from any earlier pager, so only this pager drives the selection.
        viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        viewPager = viewPager2
        viewPager2.registerOnPageChangeCallback(pageChangeCallback)
        // Marks the page the pager already shows.
        selectTab(viewPager2.currentItem)
    }

    /**
     * Both overloads take a String array on the JVM, so this one gets its own JVM name to avoid a
     * signature clash.
     */
    @JvmName("setViewPager2Titles")
    fun setViewPager2(viewPager2: ViewPager2, vararg titles: String) {
        setViewPager2(viewPager2, titles as Array<out String?>)
    }

    /**
     * Moves the badge of a tab right of its title by leftPadding and up by bottomPadding (px).
     */
    fun setMsgMargin(position: Int, leftPadding: Float, bottomPadding: Float) {
        val msgView = tabs.getOrNull(position)?.rtvMsgTip ?: return
        (msgView.layoutParams as? MarginLayoutParams)?.let {
            it.leftMargin = leftPadding.toInt()
            msgView.layoutParams = it
        }
        // Negative, so a bottomPadding of 6 lifts the badge by 6 px.
        msgView.translationY = -bottomPadding
    }

    /**
     * Shows num on the badge of a tab; x is the badge's extra shift to the right (px).
     */
    fun showMsg(position: Int, num: Int, x: Int) {
        val msgView = tabs.getOrNull(position)?.rtvMsgTip ?: return
        msgView.text = num.toString()
        // Replaces any earlier shift rather than adding to it.
        msgView.translationX = x.toFloat()
        msgView.visibility = View.VISIBLE
    }

    fun hideMsg(position: Int) {
        tabs.getOrNull(position)?.rtvMsgTip?.visibility = View.GONE
    }

    private fun selectTab(position: Int) {
        currentTab = position
        tabs.forEachIndexed { index, tab ->
            val selected = index == position
            tab.tvTabTitle.setTextColor(if (selected) selectedColor else unselectedColor)
            tab.tvTabTitle.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // No underline is drawn while currentTab has no tab, such as before any titles are set.
        val tab = tabs.getOrNull(currentTab)?.root ?: return
        // The underline spans the tab's left to right edge within the container, over the view's
        // bottom indicatorHeight pixels.
        canvas.drawRect(
            tab.left.toFloat(), height - indicatorHeight, tab.right.toFloat(), height.toFloat(), indicatorPaint
        )
    }
}
