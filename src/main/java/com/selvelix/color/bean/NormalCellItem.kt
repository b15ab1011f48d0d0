/*
 * Models one cell of a grid. Each cell has a column index, a type code, and either text content or
 * a FormulaDetailDto. The companion factories choose the constructor and type code, so callers
 * never pass the numbers by hand. Cells built from a FormulaDetailDto always get TYPE_NORMAL and
 * leave content null. Text-built cells leave formulaDetailDto null.
 */
package com.selvelix.color.bean

import com.selvelix.color.bean.dto.FormulaDetailDto

class NormalCellItem {

    var columnIndex = 0
    var itemType: Int = TYPE_NORMAL
    var content: CharSequence? = null
    var formulaDetailDto: FormulaDetailDto? = null

    constructor(goodsDto: FormulaDetailDto?, column: Int) {
        formulaDetailDto = goodsDto
        itemType = TYPE_NORMAL
        columnIndex = column
    }

    constructor(data: CharSequence?, column: Int, type: Int) {
        content = data
        itemType = type
        columnIndex = column
    }

    companion object {
        /**
         * Distinct codes that tell the cell kinds apart; TYPE_NORMAL is also the default.
         */
        const val TYPE_NORMAL = 4
        const val TYPE_TITLE = 3
        const val TYPE_PARTITION_TILE = 5
        const val TYPE_IMAGE = 6

        @JvmStatic
        fun createNormal(title: CharSequence?, column: Int): NormalCellItem {
            return NormalCellItem(title, column, TYPE_NORMAL)
        }

        @JvmStatic
        fun createNormal(detailDto: FormulaDetailDto?, column: Int): NormalCellItem {
            return NormalCellItem(detailDto, column)
        }

        @JvmStatic
        fun createTitle(title: String?, column: Int): NormalCellItem {
            return NormalCellItem(title, column, TYPE_TITLE)
        }

        @JvmStatic
        fun createPartition(title: String?, column: Int): NormalCellItem {
            return NormalCellItem(title, column, TYPE_PARTITION_TILE)
        }

        @JvmStatic
        fun createImage(img: String?, column: Int): NormalCellItem {
            // An image cell keeps its img string in content, like the text cells.
            return NormalCellItem(img, column, TYPE_IMAGE)
        }
    }

}
