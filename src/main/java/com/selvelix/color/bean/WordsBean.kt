/*
 * Holds a word name with a mutable selection flag, unselected by default.
 */
package com.selvelix.color.bean

data class WordsBean(
        val name: String? = "",
        var isSelected: Boolean = false
)
