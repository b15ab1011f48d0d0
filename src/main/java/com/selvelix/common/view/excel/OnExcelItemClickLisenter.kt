package com.selvelix.common.view.excel

/**
 * A tap on a cell of the ExcelView: column 0 is the left column, row 0 the top row.
 */
interface OnExcelItemClickLisenter {
    fun onItemClick(row: Int, column: Int)
}
