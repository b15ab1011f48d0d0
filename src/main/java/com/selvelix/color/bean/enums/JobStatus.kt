/*
 * Two job states, each supplying IType with a single-letter code.
 */
package com.selvelix.color.bean.enums

import com.selvelix.common.dto.IType

/**
 *
 * P:进行; F:完成
 */
enum class JobStatus(override val messageCode: String): IType {
    PROPOSAL("P"),
    FINISHED("F");
}
