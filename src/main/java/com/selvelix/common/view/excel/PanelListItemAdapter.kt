/*
 * Supplies the cells of one grid row from column 1 onward, since column 0 is the left cell drawn
 * elsewhere. Adapter position p always maps to column p+1. When panelAdapter reports a top header,
 * row 0 uses the top-cell callbacks and every other row uses the normal-cell ones. row is mutable
 * so the same adapter can be rebound to another row.
 */
package com.selvelix.common.view.excel

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class PanelListItemAdapter<L, T, M>(
    var row: Int,
    val panelAdapter: ExcelPanelAdapter<L, T, M>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var onExcelItemClickLisenter: OnExcelItemClickLisenter? = null
    fun setOnExcelItemClickLisenter(lisenter: OnExcelItemClickLisenter?) {
        onExcelItemClickLisenter = lisenter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder?
        viewHolder = if(panelAdapter.isHasTopHeader && row == 0){
            panelAdapter.onCreateTopCellViewHolder(parent, viewType)
        }else{
            panelAdapter.onCreateNormalCellViewHolder(parent, viewType)
        }
        if (viewHolder != null) {
            viewHolder.itemView?.setOnClickListener {
                // Both row and the position are read when the click happens, so a rebound holder
                // reports its current cell.
                onExcelItemClickLisenter?.onItemClick(row,viewHolder.bindingAdapterPosition + 1)
            }
        }
        return viewHolder!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (panelAdapter.isHasTopHeader && row == 0) {
            panelAdapter.onBindTopCellViewHolder(holder, position + 1)
        } else {
            panelAdapter.onBindNormalCellViewHolder(holder, row, position + 1)
        }
    }

    override fun getItemCount(): Int {
        // Leaves out column 0. For example, 5 columns give 4 cells, for columns 1 to 4.
        return panelAdapter.columnCount - 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (panelAdapter.isHasTopHeader && row == 0) panelAdapter.getTopItemViewType(position + 1) else panelAdapter.getNormalItemViewType(
            row,
            position + 1
        )
    }




}
