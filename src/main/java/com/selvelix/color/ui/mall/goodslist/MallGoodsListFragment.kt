/*
 * Lists the goods of one mall category and opens a goods detail on tap. newInstance stores the
 * category id in the arguments, and initData copies it into the view model. A row tap passes the
 * tapped goods' id to MallGoodsDetailActivity under the same "extra_id" key.
 */
package com.selvelix.color.ui.mall.goodslist

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.adapter.MallGoodsListAdapter
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.base.BaseRecyclerViewFragment
import com.selvelix.color.bean.dto.MallGoodsDto
import com.selvelix.color.ui.mall.goodsdetail.MallGoodsDetailActivity

/**
 * 商城分类下的商品列表, one page of MallHomeFragment per category.
 */
class MallGoodsListFragment : BaseRecyclerViewFragment<MallGoodsDto, MallGoodsListViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(categoryId: Long?) = MallGoodsListFragment().apply {
            arguments = Bundle().apply {
                // A null category leaves the key out, so the list is not filtered.
                categoryId?.let { putLong("extra_id", it) }
            }
        }
    }

    override fun initData() {
        super.initData()
        // Bundle.getLong returns 0 for a missing key, so without this check an unfiltered page
        // would set categoryId to 0 instead of leaving it untouched.
        if (arguments?.containsKey("extra_id") == true) {
            viewModel.categoryId = arguments?.getLong("extra_id")
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // A position that no longer has a row opens nothing. A row without an id opens the detail
        // with no extra_id.
        val item = mAdapter.getItemOrNull(position) ?: return
        startActivity(MallGoodsDetailActivity::class.java, Bundle().apply {
            item.id?.let { putLong("extra_id", it) }
        })
    }

    override fun getAdapter(): BaseQuickAdapter<MallGoodsDto, BaseViewHolder> {
        // Built over the view model's list, so the rows follow what the view model loads.
        return MallGoodsListAdapter(viewModel.list)
    }

    override fun initViewModel(): MallGoodsListViewModel {
        return ViewModelProvider(this, AppViewModelFactory.getInstance())[MallGoodsListViewModel::class.java]
    }
}
