/*
 * Four paint types: two with one-letter codes for oil and water, and two water-based lines with
 * longer codes.
 */
package com.selvelix.color.bean.enums

import com.selvelix.common.dto.IType

/**
 *
 * 漆种类型（BASF_W:巴斯夫水性, SELVELIX_W:以诺行水性, O:PPG油性, W:PPG水性）
 */
enum class PaintType(override val messageCode: String, override val message: String?): IType {
    PPG_OIL("O", ""),
    PPG_WATER("W", ""),
    BASF_WATER("BASF_W", "巴斯夫水性"),
    SELVELIX_WATER("SELVELIX_W", "以诺行水性");

}
