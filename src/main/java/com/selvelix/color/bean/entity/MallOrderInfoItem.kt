/*
 * Base type for order list rows: an order plus its expansion state, collapsed by default.
 */
package com.selvelix.color.bean.entity

import com.selvelix.color.bean.dto.MallOrderDto

open class MallOrderInfoItem {
    var mallOrderDto: MallOrderDto? = null
    var isExpand: Boolean = false
}
