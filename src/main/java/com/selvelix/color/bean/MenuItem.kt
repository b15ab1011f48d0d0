/*
 * A menu entry pairing an icon resource id with an optional title.
 */
package com.selvelix.color.bean

data class MenuItem(
    var iconResId: Int = 0,
    var title: String? = ""
)
