/*
 * Two paint layers, each giving IType a one-letter code and label.
 */
package com.selvelix.color.bean.enums

import com.selvelix.common.dto.IType

enum class ColorLayer(override val messageCode: String, override val message: String): IType {
    COLOR("C", "色漆层"),
    PEARL("P", "珍珠层");
}
