/*
 * Three payment options, each supplying IType with a short code and label.
 */
package com.selvelix.color.bean.enums

import com.selvelix.common.dto.IType

/**
 *
 * 收费方式(CSH:现金支付; CRDT:挂账)
 */
enum class JobPayType(override val messageCode: String, override val message: String): IType {
    NA("NA", ""),
    CASH("CSH", "现金支付"),
    CREDIT("CRDT", "挂账");
}
