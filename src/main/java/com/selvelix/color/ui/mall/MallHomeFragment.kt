/*
 * Shows mall goods categories as tabs over a ViewPager2, with one goods-list page for each
 * category. initData asks the view model to load the categories. When the categories event arrives
 * with a non-empty list, the pager gets an adapter and the sliding tab layout is bound to it,
 * using each category's name as its tab title. Tab order and page order both follow the order of
 * the list.
 */
package com.selvelix.color.ui.mall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selvelix.color.R
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.bean.dto.MallGoodsCategoryDto
import com.selvelix.color.databinding.FragmentMallBinding
import com.selvelix.color.ui.mall.goodslist.MallGoodsListFragment
import com.selvelix.common.base.BaseFragment
import kotlin.jvm.JvmStatic

class MallHomeFragment : BaseFragment<FragmentMallBinding, MallHomeViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance() = MallHomeFragment()
    }

    override fun initData() {
        super.initData()
        viewModel.getMallGoodsCategories()
    }

    override fun initViewObservables() {
        super.initViewObservables()
        viewModel.categories.observe(this, Observer {
            // A null or empty list leaves the pager without an adapter and the tabs without
            // titles.
            if (!it.isNullOrEmpty()) {
                // The adapter and tabs are set only once. Later emissions are ignored while an
                // adapter exists, so a repeated category list doesn't rebuild the pages.
                if (binding.viewPager2.adapter == null) {
                    binding.viewPager2.adapter = MyViewPager2Adapter(this, it)
                    binding.slidingTablayout.setViewPager2(binding.viewPager2, it.map { it3 -> it3.name }.toTypedArray())
                }
            }
        })
    }

    override fun initViewModel(): MallHomeViewModel {
        return ViewModelProvider(this, AppViewModelFactory.getInstance()).get(MallHomeViewModel::class.java)
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_mall
    }

    override fun initVariableId(): Int {
        return 74
    }

    /**
     * Each page is a new MallGoodsListFragment built from the id of the category at that position.
     * The page count is the size of the list passed in at construction.
     */
    private class MyViewPager2Adapter(fragment: Fragment, val list: List<MallGoodsCategoryDto>) : FragmentStateAdapter(fragment) {

        override fun getItemCount() = list.size

        override fun createFragment(position: Int): Fragment {
            return MallGoodsListFragment.newInstance(list[position].id)
        }

    }
}
