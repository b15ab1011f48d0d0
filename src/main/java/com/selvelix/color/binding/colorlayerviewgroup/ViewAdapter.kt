/*
 * Turns a LookupDto bound through the procedureType attribute into a ProcedureType and passes it
 * to ColorLayerViewGroup.
 */
package com.selvelix.color.binding.colorlayerviewgroup

import androidx.databinding.BindingAdapter
import com.selvelix.color.bean.enums.ProcedureType
import com.selvelix.color.view.ColorLayerViewGroup
import com.selvelix.common.dto.LookupDto

class ViewAdapter {
    companion object {
        @BindingAdapter("procedureType")
        @JvmStatic
        fun setPreduceType(
            group: ColorLayerViewGroup,
            procedureType: LookupDto?
        ) {
            var matchedType: ProcedureType? = null
            // This linear scan picks the first enum whose messageCode equals the lookup's code. A
            // null lookup compares against null.
            for (type in ProcedureType.values()) {
                if (type.messageCode == procedureType?.code) {
                    matchedType = type
                    break
                }
            }
            // When nothing matches, as with an unknown code, the type falls back to STEPS_2, so
            // the view always receives a type.
            if (matchedType == null) {
                matchedType =
                    ProcedureType.STEPS_2
            }
            group.setmProcedureType(matchedType)
        }
    }
}
