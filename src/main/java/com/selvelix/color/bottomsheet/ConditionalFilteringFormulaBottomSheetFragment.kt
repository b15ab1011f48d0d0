/*
 * A bottom sheet whose layout receives a single observable string, which toSearch shows in a
 * toast.
 */
package com.selvelix.color.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ObservableField

import com.selvelix.color.databinding.FragmentConditionalScreeningFormulaLayoutBinding
import com.selvelix.common.utils.ToastUtils
import com.selvelix.common.widget.CommonBottomSheetFragment

class ConditionalFilteringFormulaBottomSheetFragment :
    CommonBottomSheetFragment<FragmentConditionalScreeningFormulaLayoutBinding>() {

    companion object {
        const val TAG = "ConditionalFilteringFormulaBottomSheetFragment"

        @JvmStatic
        fun newInstance(): ConditionalFilteringFormulaBottomSheetFragment {
            return ConditionalFilteringFormulaBottomSheetFragment()

        }
    }
    /**
     * This is handed to the layout in initViews, and toSearch reads whatever it holds at that
     * moment. get() returns null until something sets it.
     */
    val condition = ObservableField<String>()
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentConditionalScreeningFormulaLayoutBinding {
        return FragmentConditionalScreeningFormulaLayoutBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        super.initViews()
        binding?.condition = condition
    }

    /**
     * This only shows the current condition text in a toast and runs no search.
     */
    fun toSearch(){
        ToastUtils.showToast(condition.get())
    }
}
