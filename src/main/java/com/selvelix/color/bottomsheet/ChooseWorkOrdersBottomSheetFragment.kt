/*
 * Bottom sheet that only inflates the work-order layout, leaving all other behaviour to the common
 * bottom sheet base class.
 */
package com.selvelix.color.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvelix.color.databinding.FragmentChooseWorkOrderBottomSheetBinding
import com.selvelix.common.widget.CommonBottomSheetFragment

/**
 * 工单Dialog
 */
class ChooseWorkOrdersBottomSheetFragment : CommonBottomSheetFragment<FragmentChooseWorkOrderBottomSheetBinding>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentChooseWorkOrderBottomSheetBinding {
        // Inflated without attaching to the container, since a fragment's view is attached by the
        // fragment itself.
        return FragmentChooseWorkOrderBottomSheetBinding.inflate(inflater, container, false)
    }
}
