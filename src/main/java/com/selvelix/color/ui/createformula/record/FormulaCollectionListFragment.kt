/*
 * Shows the formula collections through the base recycler fragment. initViewModel supplies a view
 * model from the app-wide factory, and getAdapter builds the row adapter over that view model's
 * list, so viewModel must already be set when getAdapter is called.
 */
package com.selvelix.color.ui.createformula.record

import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.adapter.FormulaCollectionListAdapter
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.base.BaseRecyclerViewFragment
import com.selvelix.color.bean.dto.FormulaCollectionDto

/**
 * 采集列表: the formula collections, paged, in FormulaCollectionActivity.
 */
class FormulaCollectionListFragment :
    BaseRecyclerViewFragment<FormulaCollectionDto, FormulaCollectionViewModel>() {

    override fun getAdapter(): BaseQuickAdapter<FormulaCollectionDto, BaseViewHolder> {
        return FormulaCollectionListAdapter(viewModel.list)
    }

    override fun initViewModel(): FormulaCollectionViewModel {
        return ViewModelProvider(this, AppViewModelFactory.getInstance())[FormulaCollectionViewModel::class.java]
    }
}
