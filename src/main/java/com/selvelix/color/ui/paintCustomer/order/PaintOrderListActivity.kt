/*
 * Shows one customer's orders in two swipeable tabs. initParams reads the title from the "name"
 * extra, and initData builds a two-page adapter from the "extra_id" and "userId" extras and binds
 * the tab strip to it. Page 0 lists paint jobs for the customer id, and page 1 is a mall-order
 * fragment given the user id.
 */
package com.selvelix.color.ui.paintCustomer.order

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.selvelix.color.R
import com.selvelix.color.data.ColorRepository
import com.selvelix.color.databinding.ActivityPaintOrderListBinding
import com.selvelix.color.ui.paintCustomer.order.mall.PaintCustomerMallOrderListFragment
import com.selvelix.color.ui.paintCustomer.order.paint.PaintOrderListFragment
import com.selvelix.common.base.BaseActivity
import com.selvelix.common.base.BaseViewModel

class PaintOrderListActivity : BaseActivity<ActivityPaintOrderListBinding, BaseViewModel<ColorRepository>>() {
    private var title: String? = null

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_paint_order_list

    override fun initVariableId() = 91

    override fun initViewModel(): BaseViewModel<ColorRepository>? {
        return null
    }

    override fun getTitltString() = this.title ?: ""

    override fun initParams() {
        super.initParams()
        title = intent?.getStringExtra("name")
    }

    override fun initData() {
        super.initData()
        // getLongExtra already defaults to 0, so the elvis only covers a null intent; either way a
        // missing id reaches the pages as 0.
        binding.viewPager2.adapter = MyPagerAdapter(this, intent?.getLongExtra("extra_id", 0) ?: 0, intent?.getLongExtra("userId", 0) ?: 0)
        binding.slidingTablayout.setViewPager2(binding.viewPager2, arrayOf("调色" , "配送"))
    }

    private class MyPagerAdapter(fragmentActivity: FragmentActivity, val customerId: Long, val preparedById: Long) : FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount() = 2

        /**
         * The two tab labels set in initData must stay in step with this position order and with
         * getItemCount.
         */
        override fun createFragment(position: Int): Fragment {
            if (position == 0) return PaintOrderListFragment.newInstance(customerId, "")
            return PaintCustomerMallOrderListFragment.newInstance(preparedById)

        }
    }
}
