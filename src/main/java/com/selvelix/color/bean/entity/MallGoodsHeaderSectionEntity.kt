/*
 * Holds a goods category header with a count that defaults to 0.
 */
package com.selvelix.color.bean.entity

import com.selvelix.color.bean.dto.MallGoodsCategoryDto

class MallGoodsHeaderSectionEntity() {
    var goodsCategory: MallGoodsCategoryDto? = null
    var count: Int = 0
    var subTitle: String? = null
}
