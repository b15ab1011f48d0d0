/*
 * Shows the mall order list as swipeable tabs, one per order status, each backed by its own
 * fragment inside a ViewPager2 that is linked to a sliding tab bar. The status list drives both
 * the page fragments (through their codes) and the tab titles (through their messages). The
 * optional "status" intent extra picks the tab that opens first.
 */
package com.selvelix.color.ui.mall.orderlist

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selvelix.color.R
import com.selvelix.color.bean.enums.MallOrderStatus
import com.selvelix.color.data.ColorRepository
import com.selvelix.color.databinding.ActivityMallOrderListBinding
import com.selvelix.common.base.BaseActivity
import com.selvelix.common.base.BaseViewModel

class MallOrderListActivity : BaseActivity<ActivityMallOrderListBinding, BaseViewModel<ColorRepository>>() {
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val status = intent?.getStringExtra("status")
        val list = arrayListOf(MallOrderStatus.ALL,
            MallOrderStatus.WAITING_FOR_DELIVERY,
            MallOrderStatus.WAITING_FOR_GOODS,
            MallOrderStatus.FINISHED)
        // Each page fragment gets one status code string, so the tab order follows the order of
        // the list above.
        binding.viewPager2.adapter = MyPagerAdapter(this, list.mapNotNull { it.messageCode })
        binding.slidingTablayout.setViewPager2(
            binding.viewPager2,
            *list.mapNotNull { it.message }.toTypedArray()
        )
        // Matches the extra against each status code. For example, FINISHED's code gives index 3,
        // while a missing or unknown value gives -1.
        val index = list.indexOfFirst { it.messageCode == status }
        // A result of -1 falls back to the first tab (ALL); false switches pages without a scroll
        // animation.
        binding.viewPager2.setCurrentItem(if (index == -1) 0 else index, false)
    }

    override fun getTitltString(): CharSequence? {
        return "订单列表"
    }

    override fun initVariableId(): Int {
        return 78
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_mall_order_list
    }

    override fun initViewModel(): BaseViewModel<ColorRepository>? {
        return null
    }

    /**
     * Creates a fresh MallOrderListFragment for each position from the code at that index, so the
     * page count always equals the number of codes passed in.
     */
    private class MyPagerAdapter(fragmentActivity: FragmentActivity
                                 , val list:List<String>)
        : FragmentStateAdapter(fragmentActivity) {

        override fun getItemCount(): Int {
            return list.size
        }
        override fun createFragment(position: Int): Fragment {
            return MallOrderListFragment.newInstance(list[position])
        }
    }
}
