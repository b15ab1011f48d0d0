/*
 * Extension helpers for BaseQuickAdapter lists, RecyclerView scrolling, dialogs, fragments and
 * SmartRefreshLayout. The functions share no state and can each be called on their own.
 * bindAdapter keeps an adapter in step with an ObservableArrayList by shifting list indexes past
 * the adapter's header rows. Both scroll helpers need a LinearLayoutManager and choose a strategy
 * from where the target sits relative to the visible range. showAllowingStateLoss and
 * setStateRefreshing reach non-public state through reflection.
 */
package com.selvelix.common

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.common.utils.DialogFragmentUtils
import com.selvelix.common.view.SwipeMenuLayout
import com.selvelix.common.widget.CustomLoadMoreView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

fun <BA : BaseQuickAdapter<T, VH>, T, VH : BaseViewHolder> BA.applyLoadMoreView(): BA {
    this.loadMoreModule.apply {
        loadMoreView = CustomLoadMoreView()
        isEnableLoadMoreIfNotFullPage = false
        preLoadNumber = 2
    }
    return this
}

/**
 * Does nothing when the adapter is null, when the view at viewId is not a SwipeMenuLayout, or when
 * its menu is already closed.
 */
fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>?.smoothToCloseMenu(
    position: Int,
    viewId: Int
) {
    val currentItemView = this?.getViewByPosition(position, viewId)
    if (currentItemView !is SwipeMenuLayout) {
        return
    }

    if (currentItemView.isMenuOpen) {
        currentItemView.smoothToCloseMenu()
    }
}

/**
 * True when some item is not completely visible. With 10 items and rows 0..5 fully shown, 5 + 1 =
 * 6 differs from 10, so the result is true. With rows 0..9 shown, 10 equals itemCount and the
 * first row is 0, so the result is false. A null adapter or a non-linear layout manager gives
 * false.
 */
fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>?.isFullScreen(): Boolean {
    return if (this != null) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition() + 1
            val firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition()
            lastVisibleItem != itemCount || firstVisibleItem != 0
        } else false
    } else false
}

/**
 * Sets the flags DialogFragment.show would set, then commits with commitAllowingStateLoss so that
 * showing after the host has saved its state does not throw.
 */
fun DialogFragment.showAllowingStateLoss(fragmentManager: FragmentManager, tag: String) {
    DialogFragmentUtils.setFieldValue(this, "mDismissed", false)
    DialogFragmentUtils.setFieldValue(this, "mShownByMe", true)
    fragmentManager.beginTransaction()
        .add(this, tag)
        .commitAllowingStateLoss()
}

/**
 * Finds only fragments tagged "f" plus the position, such as "f3" for position 3. This matches the
 * tags FragmentStateAdapter uses when item ids equal positions.
 */
fun FragmentManager.findFragmentByPosition(position: Int): Fragment? {
    return findFragmentByTag("f$position")
}

/**
 * Adapter positions are list positions plus headerLayoutCount. With one header, inserting two
 * items at index 0 notifies inserted(1, 2).
 */
fun <T> ObservableArrayList<T>.bindAdapter(adapter: BaseQuickAdapter<*, out BaseViewHolder>) {
    this.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableArrayList<T>>() {
        override fun onChanged(sender: ObservableArrayList<T>) {
            adapter.notifyDataSetChanged()
        }

        override fun onItemRangeChanged(
            sender: ObservableArrayList<T>,
            positionStart: Int,
            itemCount: Int
        ) {
            adapter.notifyItemRangeChanged(adapter.headerLayoutCount + positionStart, itemCount)
        }

        override fun onItemRangeInserted(
            sender: ObservableArrayList<T>,
            positionStart: Int,
            itemCount: Int
        ) {
            adapter.notifyItemRangeInserted(adapter.headerLayoutCount + positionStart, itemCount)
        }

        // Moves send no notification to the adapter.
        override fun onItemRangeMoved(
            sender: ObservableArrayList<T>,
            fromPosition: Int,
            toPosition: Int,
            itemCount: Int
        ) {
        }

        override fun onItemRangeRemoved(
            sender: ObservableArrayList<T>,
            positionStart: Int,
            itemCount: Int
        ) {
            adapter.notifyItemRangeRemoved(adapter.headerLayoutCount + positionStart, itemCount)

            // When the removal empties the list, a full refresh follows the range removal.
            if (sender.isNullOrEmpty()) {
                adapter.notifyDataSetChanged()
            }
        }
    })
}

/**
 * Brings the target to the top edge. A target at or above the first visible row uses
 * scrollToPosition. A visible target scrolls by its top; for example, with rows 5..12 shown and
 * row 8 at top 300 px, the list scrolls 300 px. A target below the visible rows uses
 * scrollToPositionWithOffset with offset 0. A missing view gives a zero scroll.
 */
fun RecyclerView.scrollToTop(position: Int = 0) {
    val layoutManager = this.layoutManager
    if (layoutManager !is LinearLayoutManager) return
    val firstItemPosition = layoutManager.findFirstVisibleItemPosition()
    val lastItemPosition = layoutManager.findLastVisibleItemPosition()
    when {
        position <= firstItemPosition -> scrollToPosition(position)
        position <= lastItemPosition -> scrollBy(0, layoutManager.findViewByPosition(position)?.top ?: 0)
        else -> layoutManager.scrollToPositionWithOffset(position, 0)
    }
}

fun RecyclerView.smoothScrollToTop(position: Int = 0) {
    val lm = layoutManager
    if (lm !is LinearLayoutManager) return
    val firstItemPosition = lm.findFirstVisibleItemPosition()
    val lastItemPosition = lm.findLastVisibleItemPosition()
    // The range excludes both edge rows. With rows 5..12 visible, only 6..11 scroll directly; rows
    // 5 and 12 take the listener path.
    if (position in (firstItemPosition + 1) until lastItemPosition) {
        val smoothOffset: Int = lm.findViewByPosition(position)?.top ?: 0
        smoothScrollBy(0, smoothOffset) // 平滑滚动
    } else {
        // 监听RecycleView滚动停止的时机，再次调用scrollBy来实现最后一点位移
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // 是否滑动中、滑动停止时不再回调当前对象
            var smoothScrolling = true
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The first state change is always checked. After it the flag is false, so only
                // IDLE states are checked.
                if (smoothScrolling || newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val fip = lm.findFirstVisibleItemPosition()
                    val lip = lm.findLastVisibleItemPosition()
                    // The remaining distance is applied, and the listener removed, only once the
                    // target is within the visible range.
                    if (position <= lip && fip <= position) {
                        val pv: View? = lm.findViewByPosition(position)
                        val smoothOffset: Int = pv?.top ?: 0
                        // 滑到想要的Position后再滚动剩余的距离
                        scrollBy(0, smoothOffset)
                        // 解除监听
                        removeOnScrollListener(this)
                    }
                    smoothScrolling = false
                }
            }
        })
        // 先调用平滑滚动，滑动到该Position可见
        smoothScrollToPosition(position)
    }
}

/**
 * getDeclaredMethod looks only at the runtime class, so a subclass of SmartRefreshLayout gets a
 * NoSuchMethodException, which is printed and ignored. Any other failure, including the Boolean
 * cast, is ignored silently, and the returned value is discarded.
 */
fun SmartRefreshLayout.setStateRefreshing(notifyListener: Boolean) {
    try {
        val method = javaClass.getDeclaredMethod("setStateRefreshing", Boolean::class.java)
        method.isAccessible = true
        method.invoke(this, notifyListener) as Boolean
    } catch (e: NoSuchMethodException) {
        e.printStackTrace()
        return
    } catch (e: SecurityException) {
        e.printStackTrace()
        return
    } catch (e: Exception) {
        return
    }
}
