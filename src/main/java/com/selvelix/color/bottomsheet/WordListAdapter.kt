/*
 * Renders word rows in a list and tracks which one is highlighted, and finds the row matching a
 * brand or model. convert styles each row only from its isSelected flag. notifyChangeItemStatus
 * moves that flag from the first selected row to the tapped one and refreshes just those two rows.
 * findPositionByFirstVisibleItem matches a row name against the first character of the object's
 * nameHint.
 */
package com.selvelix.color.bottomsheet

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.bean.WordsBean
import com.selvelix.color.bean.dto.VehicleBrandDto
import com.selvelix.color.bean.dto.VehicleModelDto
import com.selvelix.common.utils.ResUtils

class WordListAdapter : BaseQuickAdapter<WordsBean, BaseViewHolder>(R.layout.item_word_layout) {
    override fun convert(holder: BaseViewHolder, item: WordsBean) {
        if (item.isSelected) {
            holder.setBackgroundResource(R.id.tvWord, R.drawable.app_bg_5469d4_radius)
            holder.setTextColor(R.id.tvWord, Color.WHITE)
        } else {
            holder.setBackgroundColor(R.id.tvWord, ResUtils.getColor(android.R.color.transparent))
            holder.setTextColor(R.id.tvWord, ResUtils.getColor(R.color.color_8c8c8c))
        }
        holder.setText(R.id.tvWord, item.name)
    }

    fun notifyChangeItemStatus(pos: Int) {
        // This looks up the earlier selection before the tapped item is marked, so indexOfFirst
        // cannot return the new position.
        val selectedIndex = findPreSelectedIndex()
        val itemData = getItem(pos)
        // Tapping a row that is already selected leaves both the flags and the view unchanged.
        if (itemData.isSelected) {
            return
        }
        if (selectedIndex != -1) {
            getItem(selectedIndex).isSelected = false
            notifyItemChanged(selectedIndex)
        }
        itemData.isSelected = true
        notifyItemChanged(pos)
    }

    private fun findPreSelectedIndex(): Int {
        return data.indexOfFirst { it.isSelected }
    }

    fun <T> findPositionByFirstVisibleItem(obj: T): Int {
        if (obj is VehicleBrandDto) {
            // For example, nameHint "Audi" gives the title "A". The method returns -1 when no row
            // name equals the title, or when obj is neither type.
            val title = obj.nameHint?.firstOrNull()?.toString()
            return data.indexOfFirst { it.name == title }
        } else if (obj is VehicleModelDto) {
            val title = obj.nameHint?.firstOrNull()?.toString()
            return data.indexOfFirst { it.name == title }
        }
        return -1
    }

}
