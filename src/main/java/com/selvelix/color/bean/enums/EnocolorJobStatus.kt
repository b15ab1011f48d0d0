/*
 * Job status values with one-letter codes, plus ALL whose code is the word itself.
 */
package com.selvelix.color.bean.enums

import com.selvelix.common.dto.IType

/**
 *
 * 配方状态。P：进行中；F：已完成；ALL：全部
 */
enum class EnocolorJobStatus(override val messageCode: String, override val message: String): IType {
    ALL("ALL", "全部"),
    PROPOSAL("P", "进行中"),
    FINISHED("F", "已完成");
}
