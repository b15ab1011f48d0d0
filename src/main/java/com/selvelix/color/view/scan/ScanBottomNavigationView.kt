/*
 * Shows a translucent black bar of bold white titles, one per ScanType in mDatas, split into
 * equal-width columns, with a small white indicator moved under the selected title. The titles sit
 * in a horizontal container that fills the bar, while the indicator is a separate child placed
 * 43dp from the top and moved only through its x. setDatas replaces the entries and selects the
 * first one. onChanged selects an index, rebuilds the titles, re-centers the indicator after the
 * next layout pass and reports the new type to the listener.
 */
package com.selvelix.color.view.scan

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.selvelix.color.R
import com.selvelix.common.utils.ScreenUtils

class ScanBottomNavigationView  @JvmOverloads constructor (
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr:Int = 0
)  : FrameLayout(context,attrs,defStyleAttr){

    /**
     * Starts with a single entry, so one title is shown until setDatas is called.
     */
    private var mDatas = arrayListOf(ScanType.TYPE_CHARACTER)
    private lateinit var topContainer: ViewGroup
    private lateinit var indicatorView: View

    init {
        setBackgroundColor(Color.parseColor("#A6000000"))

        topContainer = LinearLayoutCompat(context)
        addView(topContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // topContainer must be assigned before this call, because resetView reads it and would
        // fail on an uninitialized lateinit.
        resetView()

        val params = ViewGroup.LayoutParams(ScreenUtils.dp2px(18F).toInt(),ScreenUtils.dp2px(4F).toInt())
        indicatorView = createIndicatorView()
        // FrameLayout converts these plain params into its own LayoutParams while adding the
        // child, which is why the MarginLayoutParams cast below succeeds.
        addView(indicatorView,params)
        val lp = indicatorView.layoutParams as MarginLayoutParams
        lp.topMargin = ScreenUtils.dp2px(43F).toInt()
        indicatorView.layoutParams = lp
        // Posted because title and indicator widths are zero until the first layout, so centering
        // any earlier would use zero widths.
        post {
            setIndicatorX()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Children are measured by super against the incoming specs, but the bar's own size is
        // always the screen width by 84dp, whatever the parent asks for.
        setMeasuredDimension(ScreenUtils.getScreenWidth(),ScreenUtils.dp2px(84F).toInt())
    }

    fun setDatas(data: ArrayList<ScanType>){
        // The entries are copied into the existing list, so later changes to the caller's list do
        // not affect the bar.
        mDatas.clear()
        mDatas.addAll(data)
        selectedIndex = 0
        resetView()
        setIndicatorX()
    }
    /**
     * Declared below init, so it is initialized after init runs; init reads it only from the
     * posted call.
     */
    private var selectedIndex = 0

    private fun resetView(){
        topContainer.removeAllViews()
        for (type in mDatas) {
            val titleView = createTitleView(type.title)
            val params = LinearLayoutCompat.LayoutParams(0, LinearLayoutCompat.LayoutParams.MATCH_PARENT)
            params.weight = 1F
            topContainer.addView(titleView, params)
        }
    }

    /**
     * Titles are rebuilt on every change, and the indicator is moved only after they have been
     * laid out again.
     */
    fun onChanged(index: Int) {
        selectedIndex = index
        resetView()
        post {
            setIndicatorX()
        }
        if (null != lisenter) {
            lisenter?.onChanged(mDatas[selectedIndex])
        }
    }

    private fun setIndicatorX() {
        // Returns without moving the indicator when no title exists at the selected index, for
        // example when the list is empty.
        if ((topContainer.childCount -1)  < selectedIndex) {
            return
        }
        val v = topContainer.getChildAt(selectedIndex)
        // The title's x is relative to topContainer, which starts at the bar's left edge; for
        // example, three 120px titles put index 1 at x=120 with center 180, and a 36px indicator
        // then gets x=162.
        val x = v.x + v.width / 2
        indicatorView.x = x - indicatorView.width / 2

    }

    /**
     * Holds one listener; each call to the setter replaces the previous one.
     */
    private var lisenter: OnScanTypeChangeLisenter? = null
    fun setOnScanTypeChangedLisenter(l: OnScanTypeChangeLisenter){
        this.lisenter = l
    }
    interface OnScanTypeChangeLisenter {
        fun onChanged(type: ScanType)
    }

    private fun createTitleView(title: String): TextView {
        val titleView = TextView(context)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
        titleView.setTextColor(Color.WHITE)
        titleView.typeface = Typeface.DEFAULT_BOLD
        titleView.text = title
        titleView.setPadding(0, ScreenUtils.dp2px(16F).toInt(), 0, 0)
        titleView.gravity = Gravity.CENTER_HORIZONTAL
        return  titleView
    }

    /**
     * The layout params set here are replaced by the ones passed to addView in init.
     */
    private fun createIndicatorView(): View {
        val view = View(context)
        view.setBackgroundResource(R.drawable.app_bg_white_radius)
        view.layoutParams = LayoutParams(ScreenUtils.dp2px(18F).toInt(), ScreenUtils.dp2px(4F).toInt())
        return view
    }

}
