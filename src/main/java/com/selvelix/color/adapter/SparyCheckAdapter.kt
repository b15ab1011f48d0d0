/*
 * Drives a checklist of spray surfaces whose check icons mirror each item's isSelected flag. Rows
 * are toggled by position through notifyChange, or from a tapped SVG path through toggleBySVGPath,
 * which resolves a position and then calls notifyChange. Skylight and rear-cover entries each act
 * as a group: turning an unselected member on first turns off the member that the matching
 * findSelected helper reports. Each change is pushed with the CHANGE_CHECK_STATE payload so only
 * the icon is rebound.
 */
package com.selvelix.color.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.bean.dto.SVGPathDto
import com.selvelix.color.bean.enums.SURFACE
import com.selvelix.color.utils.SpraySurfaceUtils

class SparyCheckAdapter : BaseQuickAdapter<SVGPathDto, BaseViewHolder>(R.layout.item_spray_check_layout) {

    companion object {
        /**
         * Payload key passed to notifyItemChanged; the payload overload of convert compares
         * against it and rebinds only the check icon.
         */
        const val CHANGE_CHECK_STATE = "changeState"
    }

    override fun convert(holder: BaseViewHolder, item: SVGPathDto) {
        holder.setText(R.id.tvMaintenanceName, item.name)
        holder.getView<ImageView>(R.id.ivCheck).isSelected = item.isSelected
    }

    override fun convert(holder: BaseViewHolder, item: SVGPathDto, payloads: List<Any>) {
        payloads.forEach {
            when (it) {
                CHANGE_CHECK_STATE -> holder.getView<ImageView>(R.id.ivCheck).isSelected = item.isSelected
            }
        }
    }

    fun notifyChange(pos: Int) {
        // Out-of-range positions, including the -1 the find helpers return, leave everything
        // unchanged.
        if (pos < 0 || pos > data.size - 1) {
            return
        }

        val item = getItem(pos)
        val isStyLightArea = SpraySurfaceUtils.isSkyLight(item.spraySurface)
        val isRearCoverArea = SpraySurfaceUtils.isRearCoverArea(item.spraySurface)

        /**
         * 选中天窗区域时，切换已选中的天窗区域的选中状态
         */
        if (isStyLightArea && !item.isSelected) {
            // Flipping the currently selected skylight entry turns it off before this one is turned
            // on.
            val selectedSkyLightIndex = findSelectedStyLightIndex()
            if (selectedSkyLightIndex != -1) {
                val item1 = data[selectedSkyLightIndex]
                item1.isSelected = !item1.isSelected
                notifyItemChanged(selectedSkyLightIndex, CHANGE_CHECK_STATE)
            }
        } else if (isRearCoverArea && !item.isSelected) {
            // Same rule for the rear-cover group, whose selected member is any row ending in
            // O_RCVR or O_RCVRRP.
            val rearCoverIndex = findSelectedRearCoverIndex()
            if (rearCoverIndex != -1) {
                val item1 = data[rearCoverIndex]
                item1.isSelected = !item1.isSelected
                notifyItemChanged(rearCoverIndex, CHANGE_CHECK_STATE)
            }
        }

        // Example: skylight rows 0 (selected) and 2; calling with 2 first flips row 0 off, then
        // this flips row 2 on. Calling with an already selected row just turns it off.
        item.isSelected = !item.isSelected
        notifyItemChanged(pos, CHANGE_CHECK_STATE)
    }

    /**
     * SVG图片点击，设置选中状态
     */
    fun toggleBySVGPath(svgPathDto: SVGPathDto) {
        val isStyLightArea = svgPathDto.spraySurface?.endsWith(SURFACE.O_RWNS.sparySurface) == true
        val isRearCoverArea = svgPathDto.spraySurface?.endsWith(SURFACE.O_RCVR.sparySurface) == true

        // For an unselected skylight path the clicked row is not touched: notifyChange gets the
        // selected skylight row, which is turned off, or -1 when none is selected, which is
        // ignored.
        if (isStyLightArea && !svgPathDto.isSelected) {
            notifyChange(findSelectedStyLightIndex())
            return
        }

        if (isRearCoverArea && !svgPathDto.isSelected) {
            notifyChange(findSelectedRearCoverIndex())
            return
        }

        // Otherwise the first row with an equal spraySurface is toggled; no match gives -1, which
        // notifyChange ignores.
        val pos = data.indexOfFirst { it.spraySurface == svgPathDto.spraySurface }
        notifyChange(pos)
    }

    /**
     * Returns the first row ending in O_RWNS whether or not it is selected; a null spraySurface
     * never matches.
     */
    fun findNoneSkyLightIndex(): Int {
        data.forEachIndexed { index, svgPathDto ->
            if (svgPathDto.spraySurface?.endsWith(SURFACE.O_RWNS.sparySurface) == true) {
               return index
            }
        }
        return -1
    }

    /**
     * Returns the first selected row whose surface ends in O_RWNS, O_RWWS or O_RWHS, else -1.
     */
    fun findSelectedStyLightIndex(): Int {
        data.forEachIndexed { index, svgPathDto ->
            if (svgPathDto.spraySurface?.endsWith(SURFACE.O_RWNS.sparySurface) == true ||
                svgPathDto.spraySurface?.endsWith(SURFACE.O_RWWS.sparySurface) == true ||
                svgPathDto.spraySurface?.endsWith(SURFACE.O_RWHS.sparySurface) == true
            ) {
                if (svgPathDto.isSelected) {
                    return index
                }
            }
        }
        return -1
    }

    fun findSelectedRearCoverIndex(): Int {
        data.forEachIndexed { index, svgPathDto ->
            if (svgPathDto.spraySurface?.endsWith(SURFACE.O_RCVR.sparySurface) == true ||
                svgPathDto.spraySurface?.endsWith(SURFACE.O_RCVRRP.sparySurface) == true
            ) {
                if (svgPathDto.isSelected) {
                    return index
                }
            }
        }
        return -1
    }

    fun findRearCoverIndex(): Int {
        data.forEachIndexed { index, svgPathDto ->
            if (svgPathDto.spraySurface?.endsWith(SURFACE.O_RCVR.sparySurface) == true) {
                return index
            }
        }
        return -1
    }

}
