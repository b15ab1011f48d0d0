/*
 * Declares a bottom sheet that only inflates its job name edit layout for the base class, adding
 * no data loading or listeners of its own; TAG names it.
 */
package com.selvelix.color.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvelix.color.databinding.JobNameEditBottomSheetFragmentBinding
import com.selvelix.common.widget.CommonBottomSheetFragment

class JobNameEditBottomSheetFragment : CommonBottomSheetFragment<JobNameEditBottomSheetFragmentBinding>() {


    companion object {

        const val TAG = "JobNameEditBottomSheetFragment"
    }

    override fun createViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): JobNameEditBottomSheetFragmentBinding {
        return JobNameEditBottomSheetFragmentBinding.inflate(inflater, container, false)
    }
}
