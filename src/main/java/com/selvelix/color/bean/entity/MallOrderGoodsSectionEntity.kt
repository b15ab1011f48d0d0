/*
 * Wraps one row of a sectioned mall order goods list, either a header section or an order goods
 * item.
 */
package com.selvelix.color.bean.entity

import com.chad.library.adapter.base.entity.SectionEntity
import com.selvelix.color.bean.dto.MallOrderGoodsDto

class MallOrderGoodsSectionEntity(override val isHeader: Boolean): SectionEntity {

    var mallOrderGoodsDto: MallOrderGoodsDto? = null
    var headerSectionEntity: MallGoodsHeaderSectionEntity? = null

    /**
     * Header rows set only headerSectionEntity, and goods rows set only mallOrderGoodsDto.
     */
    constructor(headerSection: MallGoodsHeaderSectionEntity) : this(true) {
        this.headerSectionEntity = headerSection
    }

    constructor(goods: MallOrderGoodsDto): this(false) {
        this.mallOrderGoodsDto = goods
    }
}
