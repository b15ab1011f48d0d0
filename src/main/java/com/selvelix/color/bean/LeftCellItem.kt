/*
 * A row model for the left-hand list that holds either a text title or a FormulaDetailDto, plus an
 * itemType that selects the row layout. The companion's factory methods choose the type. Title,
 * partition and image rows use the text constructor, while normal rows can come from either
 * constructor.
 */
package com.selvelix.color.bean

import com.selvelix.color.bean.dto.FormulaDetailDto

class LeftCellItem {
    var itemType: Int = TYPE_NORMAL
    var formulaDetailDto: FormulaDetailDto? = null
    var title: String? = null

    /**
     * Leaves formulaDetailDto null, so rows built here carry only text.
     */
    constructor(data: String?, type: Int) {
        this.title = data
        this.itemType = type
    }

    /**
     * Always sets TYPE_NORMAL and leaves title null.
     */
    constructor(goodsDto: FormulaDetailDto?) {
        this.formulaDetailDto = goodsDto
        this.itemType = TYPE_NORMAL
    }

    companion object {

        const val TYPE_TITLE: Int = 3

        const val TYPE_NORMAL: Int = 4

        const val TYPE_PARTITION_TILE: Int = 5

        const val TYPE_IMAGE = 6

        @JvmStatic
        fun createTitle(title: String?): LeftCellItem {
            return LeftCellItem(title, TYPE_TITLE)
        }

        @JvmStatic
        fun createNormal(dto: FormulaDetailDto?): LeftCellItem {
            return LeftCellItem(dto)
        }

        @JvmStatic
        fun createNormal(title: String?): LeftCellItem {
            return LeftCellItem(title, TYPE_NORMAL)
        }

        @JvmStatic
        fun createPartition(title: String?): LeftCellItem {
            return LeftCellItem(title, TYPE_PARTITION_TILE)
        }

        @JvmStatic
        fun createImage(): LeftCellItem {
            return LeftCellItem("", TYPE_IMAGE)
        }


    }

}
