/*
 * Wraps one row of a sectioned colour-layer list, either a layer header or a formula goods item.
 */
package com.selvelix.color.bean.entity

import com.chad.library.adapter.base.entity.SectionEntity
import com.selvelix.color.bean.dto.FormulaDetailDto
import com.selvelix.common.dto.LookupDto

class ColorGoodsContrastSectionEntity(override val isHeader: Boolean) : SectionEntity {

    var colorLayer: LookupDto? = null
    var goods: FormulaDetailDto? = null

    /**
     * Through these constructors, header rows set only colorLayer and item rows set only goods.
     */
    constructor(colorLayer: LookupDto) : this(true) {
        this.colorLayer = colorLayer
    }

    constructor(goods: FormulaDetailDto) : this(false) {
        this.goods = goods
    }
}
