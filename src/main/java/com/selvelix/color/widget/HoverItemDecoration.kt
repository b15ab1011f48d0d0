/*
 * Draws sticky section headers over a RecyclerView whose adapter is a BaseQuickAdapter of
 * VehicleBrandDto items, grouping rows by the case-insensitive first character of nameHint.
 * getItemOffsets reserves a band of mDividerHeight above each row that starts a group, and onDraw
 * paints a header into each such band that is visible. onDrawOver then paints one pinned header at
 * the top for the group of the first visible child. isHeader and isFooter find group boundaries by
 * comparing neighbouring items, and getHeaderText supplies the upper-cased letter. When
 * isAddHeader is false, no space is reserved and nothing is drawn.
 */
package com.selvelix.color.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.selvelix.color.bean.dto.VehicleBrandDto

import java.util.Locale

/**
 * mDividerHeight is the header band height in pixels and also sets where the text goes: the letter
 * is centred on a point mDividerHeight to the right of the left padding.
 */
class HoverItemDecoration(val context: Context, val mDividerHeight: Int, var isAddHeader: Boolean = true) :
    RecyclerView.ItemDecoration() {

    //悬浮栏文本画笔-》修改悬浮栏画笔颜色等在此处
    private val mTextPaint by lazy {
        TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#000000")
            // 12sp is converted to pixels with the device display metrics.
            textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                12f,
                context?.resources?.displayMetrics
            )
        }
    }

    //悬浮栏背景画笔-》修改悬浮栏背景颜色等在此处
    private val mPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#f5f5f5")
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (!isAddHeader) {
            return
        }
        // A view being removed can report NO_POSITION, and isHeader returns false for it.
        val position = parent.getChildAdapterPosition(view)
        val hasHeader = isHeader(parent, position)
        if (hasHeader) {
            // Only the top offset is set, leaving a gap above the row that onDraw fills with the
            // header.
            outRect.set(0, mDividerHeight, 0, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        if (!isAddHeader) {
            return
        }
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (isHeader(parent, position)) {
                drawHeader(c, parent, child, position)
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        if (!isAddHeader) {
            return
        }
        // With fewer than two attached children, no pinned header is drawn.
        if (parent.childCount < 2) {
            return
        }
        var firstChild = parent.getChildAt(0)
        var secondChild = parent.getChildAt(1)
        if (firstChild == null || secondChild == null) return
        val position = parent.getChildAdapterPosition(firstChild)
        val headerText = getHeaderText(parent, position)
        val paddingLeft = parent.paddingLeft
        val width = parent.width - parent.paddingRight
        // 当前分组最后一项即将滚出时，悬浮栏随之上移
        val dividerTop = if (isFooter(parent, position) && firstChild.bottom <= mDividerHeight) {
            firstChild.bottom - mDividerHeight
        } else {
            0
        }
        val headerRect = Rect(paddingLeft, dividerTop, width, dividerTop + mDividerHeight)
        val textMetrics = mTextPaint.fontMetricsInt
        // This centres the text vertically: fontMetrics top is negative, so for a rect from 0 to
        // 40 with top -30 and bottom 8 the baseline is (40 + 30 - 8) / 2 = 31.
        val baseLine = (headerRect.bottom + headerRect.top - textMetrics.top - textMetrics.bottom) / 2
        c.drawRect(headerRect, mPaint)
        val textLength = mTextPaint.measureText(headerText)
        c.drawText(
            headerText, paddingLeft + mDividerHeight * 1f + 0 - textLength / 2,
            baseLine * 1f, mTextPaint
        )
    }

    private fun drawHeader(c: Canvas, parent: RecyclerView, view: View, position: Int) {
        val headerText = getHeaderText(parent, position)
        val top = view.top
        // If the child's params are not RecyclerView.LayoutParams, its header is skipped.
        val lp = view.layoutParams as? RecyclerView.LayoutParams ?: return
        val marginTop = lp.topMargin
        val paddingLeft = parent.paddingLeft
        val paddingRight = parent.width - parent.paddingRight
        // The band ends at the child's top minus its top margin, so it sits in the offset that
        // getItemOffsets reserved above that margin.
        val bottom = top - marginTop
        val top1 = bottom - mDividerHeight
        val headerRect = Rect(paddingLeft, top1, paddingRight, bottom)
        val textMetrics = mTextPaint.fontMetricsInt
        val baseLine = (headerRect.bottom + headerRect.top - textMetrics.top - textMetrics.bottom) / 2

        c.drawRect(headerRect, mPaint)
        val textLength = mTextPaint.measureText(headerText)
        c.drawText(
            headerText, paddingLeft + mDividerHeight * 1f + 0 - textLength / 2,
            baseLine * 1f, mTextPaint
        )
    }

    /**
     * 判断当前是不是头部
     * 拼音字母不一样，比如HB和HC，就是两个头部
     */
    private fun isHeader(parent: RecyclerView, pos: Int): Boolean {
        if (pos == RecyclerView.NO_POSITION) return false
        (parent.adapter as? BaseQuickAdapter<*, *>)?.apply {
            if (pos >= itemCount) return false
            // The first item always starts a group.
            if (pos == 0) return true
            val lastItem = getItem(pos - 1)
            val curItem = getItem(pos)
            // If either neighbour is not a VehicleBrandDto, the row is not treated as a group
            // start.
            if (lastItem !is VehicleBrandDto || curItem !is VehicleBrandDto) return false
            // If the previous nameHint is null or empty, the chain yields null and the result is
            // false. If only the current one is missing, equals(null) is false and the row counts
            // as a new group.
            return lastItem.nameHint?.firstOrNull()?.toString()
                ?.equals(curItem.nameHint?.firstOrNull()?.toString(), true) == false

        }
        return false
    }

    /**
     * 判断当前是不是尾部
     * 拼音字母不一样，比如HB和HC，就是两个头部
     */
    private fun isFooter(parent: RecyclerView, pos: Int): Boolean {
        if (pos == RecyclerView.NO_POSITION) return false
        (parent.adapter as? BaseQuickAdapter<*, *>)?.apply {
            if (pos > itemCount - 1) return false
            // The last adapter item always ends its group.
            if (pos == itemCount - 1) return true
            val lastItem = getItem(pos)
            val curItem = getItem(pos + 1)
            // The row is compared with the next item, using the same first-letter rule as
            // isHeader.
            if (lastItem !is VehicleBrandDto || curItem !is VehicleBrandDto) return false
            return lastItem.nameHint?.firstOrNull()?.toString()
                ?.equals(curItem.nameHint?.firstOrNull()?.toString(), true) == false

        }
        return false
    }

    private fun getHeaderText(parent: RecyclerView, pos: Int): String {
        val item = (parent.adapter as? BaseQuickAdapter<*, *>)?.getItem(pos)
        if (item is VehicleBrandDto) {
            // Returns an empty string when nameHint is null or empty or the item is not a
            // VehicleBrandDto.
            return item.nameHint?.firstOrNull()?.toString()?.uppercase(Locale.getDefault()) ?: ""
        }
        return ""
    }
}
