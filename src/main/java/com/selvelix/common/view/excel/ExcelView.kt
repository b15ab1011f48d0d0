/*
 * Inflates the panel layout and wires an ExcelPanelAdapter into it. setAdapter wraps the adapter
 * in a PanelLineAdapter for rvContent, also given rvHeader, and hooks the adapter's onDataChanged.
 * After that, each setAllDatas refreshes the line adapter, the header adapter's click listener and
 * cell (0, 0). The click listener is also kept here, so it reaches adapters created after it is
 * set.
 */
package com.selvelix.common.view.excel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvelix.common.databinding.ExcelPanelViewLayoutBinding

/**
 * A table whose left column stays put while the other columns scroll sideways together: the top
 * row is rvHeader, the other rows are rows of rvContent, and cell (0, 0) sits in frist_item.
 */
class ExcelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = ExcelPanelViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private var adapter: ExcelPanelAdapter<*, *, *>? = null
    private var lineAdapter: PanelLineAdapter<*, *, *>? = null
    private var onExcelItemClickLisenter: OnExcelItemClickLisenter? = null

    init {
        // The header scrolls sideways and the content rows stack downwards.
        binding.rvHeader.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvContent.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    fun <L, T, M> setAdapter(adapter: ExcelPanelAdapter<L, T, M>) {
        this.adapter = adapter
        val lineAdapter = PanelLineAdapter(adapter, binding.rvContent, binding.rvHeader)
        // A listener set before the adapter arrived is passed on to the new line adapter.
        onExcelItemClickLisenter?.let { lineAdapter.setOnExcelItemClickLisenter(it) }
        this.lineAdapter = lineAdapter
        binding.rvContent.adapter = lineAdapter
        // Replaces any earlier hook, so only the ExcelView that was given this adapter last is
        // refreshed by it.
        adapter.onDataChanged = { notifyDataChanged() }
        notifyDataChanged()
    }

    fun setOnExcelItemClickLisenter(lisenter: OnExcelItemClickLisenter) {
        onExcelItemClickLisenter = lisenter
        lineAdapter?.setOnExcelItemClickLisenter(lisenter)
        (binding.rvHeader.adapter as? PanelListItemAdapter<*, *, *>)?.setOnExcelItemClickLisenter(lisenter)
    }

    private fun notifyDataChanged() {
        lineAdapter?.notifyDataChanged()
        (binding.rvHeader.adapter as? PanelListItemAdapter<*, *, *>)?.setOnExcelItemClickLisenter(onExcelItemClickLisenter)
        bindFirstItem()
    }

    /**
     * Cell (0, 0), the head of the left column.
     */
    private fun bindFirstItem() {
        // Cleared first, so a refresh or empty data never leaves an old cell behind.
        binding.fristItem.removeAllViews()
        val adapter = this.adapter ?: return
        if (adapter.rowCount == 0) return
        // Built and bound through the adapter's left-cell methods for row 0; taps on it report (0,
        // 0).
        val holder = adapter.onCreateLeftViewHolder(binding.fristItem, adapter.getLeftItemViewType(0), 0)
        binding.fristItem.addView(holder.itemView)
        adapter.onBindLeftCellViewHolder(holder, 0)
        holder.itemView.setOnClickListener { onExcelItemClickLisenter?.onItemClick(0, 0) }
    }
}
