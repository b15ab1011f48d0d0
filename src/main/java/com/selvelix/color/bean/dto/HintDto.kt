package com.selvelix.color.bean.dto

/** One suggested input text of a hint type. */
class HintDto {
    var name: String? = null
}
