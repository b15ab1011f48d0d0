/*
 * Lets a vertical drag pull a hidden header or footer into view around a scrolling child, then
 * springs back, while sharing the gesture with the nearest ancestor ViewPager2. onFinishInflate
 * picks the header, footer and content and hides the header above the top. dispatchTouchEvent
 * blocks the pager on down. It scrolls this layout itself when the content cannot scroll further,
 * and releases the pager once the drag passes 50 dp. On release it animates back to scrollY 0
 * through the OverScroller and computeScroll. A page callback, registered only while attached,
 * also resets the offset when paging settles.
 */
package com.selvelix.color.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.OverScroller
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import com.selvelix.common.utils.ScreenUtils
import kotlin.math.abs
import kotlin.math.sign

class FormulaDetailScrollableLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    companion object{
        private const val TAG = "MySmartRefreshLayout"
    }

    init {
        orientation = VERTICAL
    }

    private var touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * lastY is the previous event's y and is used for per-event offsets; initialX and initialY
     * hold the down point for the slop check.
     */
    private var lastY = 0f
    private var initialX = 0f
    private var initialY = 0f

    /**
     * 存储拖动的偏移量
     */
    private var headerShowAfterDragOffset = 0f

    private val headerHeight by lazy { ScreenUtils.dp2px(32.0f).toInt() }
    private val dampHeightLimit by lazy { ScreenUtils.dp2px(50.0f).toInt() }
    private val overScroller by lazy { OverScroller(context) }

    /**
     * Walks up the parent chain on every access, and dispatchTouchEvent reads it per event; it is
     * null when no ancestor is a ViewPager2.
     */
    private val parentViewPager2: ViewPager2? get() {
        var view: View? = if(parent is View) parent as View else null
        while (view != null && view !is ViewPager2) {
            view = if(view.parent is View) view.parent as View else null
        }
        return view as? ViewPager2
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Needs at least three children; the content view is found by searching the whole tree,
        // not taken from index 1.
        if (childCount > 2) {
            headerView = getChildAt(0)
            child = findScrollChildView(this)
            footerView = getChildAt(2)
        }
        headerView?.let {
            val layoutParams = it.layoutParams as LayoutParams
            // The negative top margin of 32 dp lifts the header out of view, so it appears only
            // while scrollY is negative.
            layoutParams.setMargins(0, -headerHeight, 0, 0)
            it.layoutParams = layoutParams

        }
    }

    /**
     * Depth-first search that starts at the given view itself and returns the first view with
     * nested scrolling enabled, or null.
     */
    private fun findScrollChildView(view: View): View? {
        if (ViewCompat.isNestedScrollingEnabled(view)) {
            return view
        }
        if (view is ViewGroup) {
            val childCount = view.childCount
            if (childCount > 0) {
                var index = 0
                while (index < childCount) {
                    findScrollChildView(view.getChildAt(index++))?.let {
                        return it
                    }
                }
            }
        }

        return null
    }

    fun reset(){
        Log.d(TAG, "reset: $scrollY")
        scrollBy(0,-scrollY)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // With no ViewPager2 ancestor the drag is treated as horizontal paging, so the vertical
        // header and footer logic never runs.
        val orientation = parentViewPager2?.orientation ?: ViewPager2.ORIENTATION_HORIZONTAL

        ev?.let { event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    initialX = event.x
                    initialY = event.y
                    lastY = event.y
                    if(!overScroller.isFinished){
                        overScroller.abortAnimation()
                    }
                    // Each gesture starts with the parents blocked from intercepting; MOVE decides
                    // later whether to release them.
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_UP -> {
                    if (headerShowAfterDragOffset != 0f && scrollY != 0) {
                        smoothScrollTo(0, 0)
                    }
                    headerShowAfterDragOffset = 0f
                }
                MotionEvent.ACTION_MOVE -> {
                    var dx = event.x - initialX
                    var dy = event.y - initialY
                    val onHorizentalScroll = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                    // The distances are totals from the down point, and the one on the paging axis
                    // is halved, so it needs twice the slop. With a slop of 8 px, a vertical pager
                    // needs 17 px of vertical travel, while 9 px sideways already passes.
                    dx *= if (onHorizentalScroll) 0.5f else 1f
                    dy *= if (!onHorizentalScroll) 0.5f else 1f
                    if (abs(dx) > touchSlop || abs(dy) > touchSlop) {
                        // While the content can still scroll the way the finger moves, the pager
                        // stays blocked and this layout does not move.
                        if (canChildScroll(orientation, if (onHorizentalScroll) dx else dy)) {
                            parent?.requestDisallowInterceptTouchEvent(true)
                        } else {
                            // This is the change since the last event: a finger moving down 10 px
                            // gives -10, and scrollBy(0, -10) lowers scrollY to reveal the header.
                            val offset = (lastY - event.y).toInt()
                            if(orientation == ViewPager2.ORIENTATION_VERTICAL){
                                if(offset < 0 && !canScrollVertically(-1) && isHasPrevious){
                                    // The bound is checked before scrolling, so the last step can
                                    // pass headerHeight by up to one offset.
                                    if(kotlin.math.abs(scrollY) < headerHeight){
                                        scrollBy(0,offset)
                                    }
                                }else if(offset > 0 && !canScrollVertically(1) && isHasNext){
                                    if(scrollY < headerHeight){
                                        scrollBy(0,offset)
                                    }
                                }else if(scrollY != 0){
                                    scrollBy(0,offset)
                                }
                                headerShowAfterDragOffset += offset
                                // Opposite moves cancel in this signed total; past 50 dp the pager
                                // is allowed to intercept and turn the page.
                                if (abs(headerShowAfterDragOffset) > dampHeightLimit) {
                                    parent?.requestDisallowInterceptTouchEvent(false)
                                }
                            }

                        }
                    }
                    lastY = event.y
                }
                MotionEvent.ACTION_CANCEL -> {
                    headerShowAfterDragOffset = 0f
                }
            }
        }

        // Events always continue to super, so the children still receive the whole gesture.
        return super.dispatchTouchEvent(ev)
    }

    private fun smoothScrollTo(x: Int, y: Int) {
        smoothScrollBy(x - scrollX, y - scrollY)
    }

    private fun smoothScrollBy(dx: Int, dy: Int) {
        overScroller.startScroll(scrollX, scrollY, 0, dy)
        postInvalidateOnAnimation()
    }

    override fun computeScroll() {
        super.computeScroll()
        // Each frame moves to the scroller's current position and requests another frame until the
        // animation ends.
        if(overScroller.computeScrollOffset()){
            scrollTo(overScroller.currX,overScroller.currY)
            postInvalidateOnAnimation()
        }
    }

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // The finger's sign is flipped into a scroll direction. A positive delta (finger moving
        // down or right) asks whether the child can scroll back toward its start, and a zero delta
        // gives 0. A missing child counts as unable to scroll.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> child?.canScrollHorizontally(direction) == true
            ViewPager2.ORIENTATION_VERTICAL -> child?.canScrollVertically(direction) == true
            else -> throw IllegalArgumentException()
        }
    }

    private inner class MyViewPagerPageCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
        }

        override fun onPageScrolled(
            position: Int, positionOffset: Float, positionOffsetPixels: Int,
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            Log.d(
                TAG,
                "onPageScrolled: position = $position positionOffset = $positionOffset positionOffsetPixels = $positionOffsetPixels"
            )
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // When paging settles, any remaining header or footer offset animates back to 0.
            if(state == ViewPager2.SCROLL_STATE_IDLE){
                smoothScrollTo(0, 0)
            }
            Log.d(TAG, "onPageScrollStateChanged: state = $state")
        }
    }

    /**
     * Both flags default to true, so the header and footer can be pulled until
     * setPreviousAndNextFlag says otherwise.
     */
    private var isHasPrevious = true
    private var isHasNext = true

    fun setPreviousAndNextFlag(hasPrevious: Boolean, hasNext: Boolean) {
        this.isHasPrevious = hasPrevious
        this.isHasNext = hasNext
    }

    private var headerView: View? = null
    private var child: View? = null
    private var footerView: View? = null

    private val pageCallback = MyViewPagerPageCallback()
    /**
     * Keeps the pager that received the callback, so detach unregisters from that same pager.
     */
    private var registeredPager: ViewPager2? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registeredPager = parentViewPager2
        registeredPager?.registerOnPageChangeCallback(pageCallback)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        registeredPager?.unregisterOnPageChangeCallback(pageCallback)
        registeredPager = null
    }
}
