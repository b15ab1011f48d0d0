/*
 * An immutable row model for the main list. itemType selects the layout, and either title or
 * formulaDetailDto carries the content. The factory methods fix the type, and the constants 10–13
 * do not overlap LeftCellItem's 3–6.
 */
package com.selvelix.color.bean

import com.selvelix.color.bean.dto.FormulaDetailDto

class MajorCellItem(

    val itemType: Int,
    val title: String? = null,
    val formulaDetailDto: FormulaDetailDto? = null,
) {

    companion object {
        /**顶部标题 */
        const val TYPE_TOP_TITLE: Int = 10

        /**普通项 */
        const val TYPE_NORMAL: Int = 11

        /**分区标题 */
        const val TYPE_PARTITION_TITLE: Int = 12
        /**图片/颜色 */
        const val TYPE_IMAGE = 13
        @JvmStatic
        fun createTopTitle(title: String?) :MajorCellItem{
            return MajorCellItem(TYPE_TOP_TITLE,title)
        }

        @JvmStatic
        fun createNormal(title: String?) :MajorCellItem{
            return MajorCellItem(TYPE_NORMAL,title)
        }

        @JvmStatic
        fun createNormal(dto:FormulaDetailDto):MajorCellItem{
            return MajorCellItem(TYPE_NORMAL,null,dto)
        }
        @JvmStatic
        fun createTitlePartition(title: String?) :MajorCellItem{
            return MajorCellItem(TYPE_PARTITION_TITLE,title)
        }

        @JvmStatic
        fun createImage(urlImage:String?):MajorCellItem{
            return MajorCellItem(TYPE_IMAGE,urlImage)
        }
    }
}
