/*
 * Runs the add-or-edit merchant screen. newInstance stores an optional id in the arguments, and
 * initData reads it back, asks the view model to load that record and picks the title. The base
 * class calls the overrides to get the layout, the binding variable and a view model scoped to
 * this fragment.
 */
package com.selvelix.color.ui.paintCustomer.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.selvelix.color.R
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.databinding.FragmentCreateOrUpdatePaintCustomerBinding
import com.selvelix.common.base.BaseFragment
import com.selvelix.common.isNullOrZero

class CreateOrUpdatePaintCustomerFragment :
    BaseFragment<FragmentCreateOrUpdatePaintCustomerBinding, CreateOrUpdatePaintCustomerViewModel>() {

    override fun initData() {
        super.initData()
        // Bundle.getLong returns 0 for a missing key, so a fragment built by newInstance(null)
        // gets 0 here, not null. The load below then returns early inside the view model without
        // showing any message.
        val paintCustomerId = arguments?.getLong("paintCustomerId")
        if (paintCustomerId != null) {
            viewModel.getPaintCustomer(paintCustomerId,false,false)
        }
        // A null or 0 id means a new record and shows the add title; any other id shows the edit
        // title.
        binding.tvTitle.text = (if (paintCustomerId.isNullOrZero()) "添加商户" else "编辑商户")
    }

    override fun initVariableId(): Int = 35

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_create_or_update_paint_customer

    override fun initViewModel(): CreateOrUpdatePaintCustomerViewModel {
        val factory = AppViewModelFactory.getInstance()
        return ViewModelProvider(this, factory)
            .get(CreateOrUpdatePaintCustomerViewModel::class.java)
    }

    companion object {
        const val TAG = "CreateOrUpdatePaintCustomerFragment"

        @JvmStatic
        fun newInstance(paintCustomerId: Long?) = CreateOrUpdatePaintCustomerFragment().apply {
            arguments = Bundle().apply {
                // A null id leaves the key out entirely, which initData then reads as 0.
                if (paintCustomerId != null) {
                    putLong("paintCustomerId", paintCustomerId)
                }
            }
        }
    }
}
