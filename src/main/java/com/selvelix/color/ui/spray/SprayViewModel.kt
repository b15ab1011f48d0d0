/*
 * Tracks the spray surfaces picked on the drawing by adding or removing one per tap, then derives
 * a car type and a default index from that list. Skylight surfaces replace each other, and so do
 * rear-cover surfaces.
 */
package com.selvelix.color.ui.spray

import com.selvelix.color.bean.dto.SVGPathDto
import com.selvelix.color.data.ColorRepository
import com.selvelix.color.utils.SpraySurfaceUtils
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.dto.LookupDto

class SprayViewModel : BaseViewModel<ColorRepository>() {
    val selectedMaintenanceList: ArrayList<LookupDto> by lazy {
        arrayListOf()
    }

    fun handleAddOrDeleteMaintenance(svgPathDto: SVGPathDto) {
        val spraySurface = svgPathDto.spraySurface ?: return
        val selected = svgPathDto.isSelected

        val isSkyWindow = SpraySurfaceUtils.isSkyLight(spraySurface)
        val isRearCover = SpraySurfaceUtils.isRearCoverArea(spraySurface)

        // A deselect removes only the first match: the same code, or any skylight or rear-cover
        // entry when the tapped surface is of that group.
        if (!selected) {
            // 清除操作
            val dto = selectedMaintenanceList.find { item ->
                item.code == spraySurface ||
                        (isSkyWindow && SpraySurfaceUtils.isSkyLight(item.code)) ||
                        (isRearCover && SpraySurfaceUtils.isRearCoverArea(item.code))
            } ?: return
            selectedMaintenanceList.remove(dto)
        } else {
            // 添加操作
            if (isSkyWindow) {
                selectedMaintenanceList.removeAll { SpraySurfaceUtils.isSkyLight(it.code) }
            }
            if (isRearCover) {
                selectedMaintenanceList.removeAll { SpraySurfaceUtils.isRearCoverArea(it.code) }
            }
            selectedMaintenanceList.add(LookupDto(spraySurface))
        }
    }

    fun getCarType(): String {
        // Only the first entry decides the type, and an empty list passes null.
        val dto = selectedMaintenanceList.firstOrNull()
        return SpraySurfaceUtils.getCarTypeBySpraySurface(dto?.code)
    }

    fun defaultIndex():Int{
        // Checks run in the order L, O, R, I, so codes with both _R_ and _L_ give 0, and no match
        // also gives 0.
        return when {
            findOrientation("_L_") -> 0
            findOrientation("_O_") -> 1
            findOrientation("_R_") -> 2
            findOrientation("_I_") -> 3
            else -> 0
        }
    }


    fun findOrientation(orientation: String):Boolean{
        return selectedMaintenanceList.any { it.code?.contains(orientation)?:false }
    }

}
