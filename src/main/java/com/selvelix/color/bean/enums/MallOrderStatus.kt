/*
 * Mall order lifecycle from awaiting payment through delivery and receipt, plus a returned state
 * and ALL.
 */
package com.selvelix.color.bean.enums

import com.selvelix.common.dto.IType

enum class MallOrderStatus(override val messageCode: String, override val message: String): IType{
    WAITING_FOR_PAY("WFP", "待付款"),
    WAITING_FOR_DELIVERY("WFD", "待发货"),
    WAITING_FOR_GOODS("WFG", "待收货"),
    REFUNDED("R", "已返回"),
    FINISHED("F", "已收货"),
    ALL("", "全部");
}
