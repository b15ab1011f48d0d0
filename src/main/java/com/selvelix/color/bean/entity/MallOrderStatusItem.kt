/*
 * Holds one nullable order status option for a list item.
 */
package com.selvelix.color.bean.entity

import com.selvelix.common.dto.LookupDto

data class MallOrderStatusItem(val status: LookupDto?)
