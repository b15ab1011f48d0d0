/*
 * Wraps one row of a sectioned cart list, either a category header or a goods item.
 */
package com.selvelix.color.bean.entity

import com.chad.library.adapter.base.entity.SectionEntity
import com.selvelix.color.bean.dto.MallCartGoodsDto

class CartSectionEntity(override val isHeader: Boolean) : SectionEntity {

    var goodsCategoryDto: MallGoodsHeaderSectionEntity? = null
    var cartGoodsDto: MallCartGoodsDto? = null


    /**
     * Header rows fill only goodsCategoryDto, and goods rows fill only cartGoodsDto.
     */
    constructor( category: MallGoodsHeaderSectionEntity?) : this(true) {
        this.goodsCategoryDto = category
    }

    constructor( goods: MallCartGoodsDto) : this(false) {
        this.cartGoodsDto = goods
    }
}
