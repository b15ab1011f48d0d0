/*
 * Builds a multi-type settings list with three row kinds: a common row, an ownership row and a
 * spacer gap. The layouts are registered in init, and convert fills text by the item's type.
 */
package com.selvelix.color.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.bean.SettingsMultiEntity

class SettingsAdapter : BaseMultiItemQuickAdapter<SettingsMultiEntity, BaseViewHolder>() {

    init {
        addItemType(0,R.layout.item_settings_common_layout)
        addItemType(1,R.layout.item_settings_ownership_layout)
        addItemType(2,R.layout.item_settings_gap_layout)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: SettingsMultiEntity
    ) {
        // Type 2 is a spacer with nothing to bind, and any unregistered type is also skipped here.
        // Only type 0 can hide its arrow, driven by isShowArrow.
        when (item.itemType) {
            0 -> {
                holder.setText(R.id.tvTitle,item.title)
                // A null subtitle is shown as empty text, so a recycled row never keeps an old
                // value.
                holder.setText(R.id.tvSubtitle,item.subtile ?: "")
                holder.setGone(R.id.ivArrow,!item.isShowArrow)
            }
            1 -> {
                holder.setText(R.id.tvTitle,item.title)
                holder.setText(R.id.tvSubtitle,item.subtile ?: "")
            }
        }
    }
}
