package com.selvelix.common.view.excel

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The data and cells of an ExcelView. Row r of the left list heads row r; top holds one title per
 * data column, so column c (from 1) shows majorData[r][c - 1]; column 0 is the left cell.
 */
abstract class ExcelPanelAdapter<L, T, M> {
    private var leftData: List<L> = emptyList()
    private var topData: List<T> = emptyList()
    private var majorData: List<List<M>> = emptyList()
    internal var onDataChanged: (() -> Unit)? = null

    val rowCount: Int
        get() = leftData.size

    val columnCount: Int
        get() = topData.size + 1

    /**
     * With a top header, row 0 is drawn by the top cell methods.
     */
    open val isHasTopHeader: Boolean = false

    fun setAllDatas(left: List<L>, top: List<T>, major: List<List<M>>) {
        leftData = left
        topData = top
        majorData = major
        onDataChanged?.invoke()
    }

    fun getLeftItem(row: Int): L? = leftData.getOrNull(row)

    fun getMajorItem(row: Int, column: Int): M? = majorData.getOrNull(row)?.getOrNull(column - 1)

    /**
     * The row among the data rows: without a top header, the same row.
     */
    fun getRealRow(row: Int): Int = if (isHasTopHeader) row - 1 else row

    fun getItemViewType(row: Int, column: Int): Int = when {
        column == 0 -> getLeftItemViewType(row)
        row == 0 && isHasTopHeader -> getTopItemViewType(column)
        else -> getNormalItemViewType(row, column)
    }

    abstract fun onCreateLeftViewHolder(parent: ViewGroup, viewType: Int, row: Int): RecyclerView.ViewHolder

    abstract fun onBindLeftCellViewHolder(holder: RecyclerView.ViewHolder, row: Int)

    abstract fun getLeftItemViewType(row: Int): Int

    open fun onCreateTopCellViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? = null

    open fun onBindTopCellViewHolder(holder: RecyclerView.ViewHolder, column: Int) {}

    abstract fun getTopItemViewType(column: Int): Int

    abstract fun onCreateNormalCellViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder?

    abstract fun onBindNormalCellViewHolder(holder: RecyclerView.ViewHolder, row: Int, column: Int)

    abstract fun getNormalItemViewType(row: Int, column: Int): Int
}
