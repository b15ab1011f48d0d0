/*
 * Describes one settings row for a multi-type list adapter: a title, an optional subtitle, an
 * arrow flag and a view type.
 */
package com.selvelix.color.bean

import androidx.annotation.IntDef
import com.chad.library.adapter.base.entity.MultiItemEntity

class SettingsMultiEntity(val title: String?, val subtile: String? = "",
                          val isShowArrow: Boolean = true,
                          @MultiItemViewType private val itemViewType: Int = TYPE_COMMON
): MultiItemEntity {

    companion object {
        const val TYPE_COMMON = 0
        const val TYPE_VERSION_OWNERSHIP = 1
        const val TYPE_GAP = 2

        @IntDef(value = [TYPE_COMMON, TYPE_VERSION_OWNERSHIP])
        annotation class MultiItemViewType
    }

    /**
     * The adapter reads this value, which is TYPE_COMMON when no view type is passed.
     */
    override val itemType: Int get() = itemViewType
}
