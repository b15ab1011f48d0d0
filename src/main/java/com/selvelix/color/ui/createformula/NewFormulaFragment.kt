/*
 * Screen for creating a new formula. It passes the job history id and procedure type from its
 * arguments into NewFormulaViewModel. The view model's clickElementLiveData carries title-row
 * clicks as view ids. A click marks only that title as selected and opens a shared drop-down
 * listing the enum values for that title. Picking an item writes it to the matching view model
 * LiveData. Dismissing the popup sends a null event that clears every title's selection.
 */
package com.selvelix.color.ui.createformula

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.selvelix.color.R
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.bean.enums.FormulaBiasColor
import com.selvelix.color.bean.enums.FormulaCategoryType
import com.selvelix.color.bean.enums.FormulaDepth
import com.selvelix.color.bean.enums.FormulaPrimaryColor
import com.selvelix.color.bean.enums.ProcedureType
import com.selvelix.color.databinding.FragmentNewFormulaBinding
import com.selvelix.color.widget.DownPopupWindow
import com.selvelix.common.base.BaseFragment
import com.selvelix.common.bus.event.SingleLiveEvent
import com.selvelix.common.dto.IType

/**
 * 新建配方fragment
 *
 */
class NewFormulaFragment : BaseFragment<FragmentNewFormulaBinding, NewFormulaViewModel>() {

    override fun initData() {
        super.initData()
        // Bundle.getLong returns 0 for a missing key, so jobHistoryId is set to 0 when newInstance
        // got a null id.
        arguments?.getLong("extra_id")?.also { id ->
            viewModel.jobHistoryId = id
        }
        // newInstance may store null here, and then the current procedureType value is kept.
        arguments?.getSerializable("procedureType")?.also {
            viewModel.procedureType.value = it as ProcedureType
        }
    }

    /**
     * The popup is built lazily on first use. By then the layout has been measured, so its height
     * fills the space below the title row.
     */
    private val popupWindow by lazy {
        val pw = DownPopupWindow.Builder(context, object : DownPopupWindow.DownPopupItemClickLisenter {
            override fun onItemClick(item: IType) {
                // The item's runtime type picks which LiveData receives it. Any other IType is
                // ignored.
                when (item) {
                    is FormulaCategoryType -> (viewModel.category as SingleLiveEvent<FormulaCategoryType>).value = item
                    is FormulaPrimaryColor -> (viewModel.primaryColor as SingleLiveEvent<FormulaPrimaryColor>).value = item
                    is FormulaBiasColor -> (viewModel.biasColor as SingleLiveEvent<FormulaBiasColor>).value = item
                    is FormulaDepth -> (viewModel.depth as SingleLiveEvent<FormulaDepth>).value = item
                    is ProcedureType -> (viewModel.procedureType as SingleLiveEvent<ProcedureType>).value = item
                }
            }
        }).create()
        pw.height = binding.root.height - binding.llTitles.bottom
        // The null event from call() reaches the observer below, which treats null as "popup
        // closed".
        pw.setOnDismissListener {
            viewModel.clickElementLiveData.call()
        }
        pw
    }

    override fun initViewObservables() {
        super.initViewObservables()
        viewModel.clickElementLiveData.observe(this, { viewId ->
            if (viewId == null) {
                //dialog销毁了
                for (i in 0 until binding.llTitles.childCount) {
                    val child = binding.llTitles.getChildAt(i)
                    if (child.isSelected) {
                        child.isSelected = false
                    }
                }
            } else {
                // Clicking the title that is already selected does nothing.
                if (binding.root.findViewById<View>(viewId).isSelected)
                    return@observe
                for (i in 0 until binding.llTitles.childCount) {
                    val child =  binding.llTitles.getChildAt(i)
                    // This toggles only mismatched children, so the clicked title becomes selected
                    // and all others are cleared. Example: A is selected and B is clicked. A is
                    // turned off, B is turned on, and unselected children are left alone.
                    if ((child.isSelected && child.id != viewId) || (!child.isSelected && child.id == viewId))
                        child.isSelected = !child.isSelected
                }
                // The same popup instance is reused, with its list replaced on each open.
                popupWindow.setList(getDataByViewIds(viewId)).showAsDropDown(binding.llTitles)
            }
        })
    }

    /**
     * An unknown id gives an empty list, so the popup opens with no items.
     */
    private fun getDataByViewIds(viewId: Int?): MutableList<IType> {
        return when (viewId) {
            R.id.llCategoryTitle -> FormulaCategoryType.values().toMutableList()
            R.id.llParimayColorTitle -> FormulaPrimaryColor.values().toMutableList()
            R.id.llBiasColorTitle -> FormulaBiasColor.values().toMutableList()
            R.id.llDepthTitle -> FormulaDepth.values().toMutableList()
            else -> mutableListOf()
        }
    }

    override fun initViewModel(): NewFormulaViewModel {
        return ViewModelProvider(this, AppViewModelFactory.getInstance())
            .get(NewFormulaViewModel::class.java)
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_new_formula
    }

    override fun initVariableId(): Int {
        return 85
    }

    companion object {

        const val TAG = "NewFormulaFragment"

        @JvmStatic
        fun newInstance(jobHistoryId: Long?, procedureType: ProcedureType?) =
            NewFormulaFragment().apply {
                val bundle = Bundle()
                // A null id adds no key at all, which initData then reads as 0.
                jobHistoryId?.also { bundle.putLong("extra_id", it) }
                bundle.putSerializable("procedureType", procedureType)
                arguments = bundle
            }
    }
}
