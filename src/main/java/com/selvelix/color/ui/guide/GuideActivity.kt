/*
 * Runs a four-page onboarding pager. An adapter builds one GuideFragment per position, a
 * page-change callback keeps the indicator and bottom controls in step with the selected page, and
 * an observer on the view model's next event moves the pager forward by one page. GUIDE_ITEM_COUNT
 * sets the adapter size, the last-page test and the forward limit, so changing it changes all
 * three.
 */
package com.selvelix.color.ui.guide

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.selvelix.color.R
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.databinding.ActivityGuideBinding
import com.selvelix.common.base.BaseActivity

/**
 * 引导页页数
 */
const val GUIDE_ITEM_COUNT = 4

class GuideActivity : BaseActivity<ActivityGuideBinding, GuideViewModel>() {
    /**
     * 创建适配器
     */
    private val pagerAdapter: MyViewPagerAdapter by lazy { MyViewPagerAdapter(this) }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.viewPager2.adapter = pagerAdapter
        // The callback is lazy, so it is built here on first access even though it is declared
        // further down.
        binding.viewPager2.registerOnPageChangeCallback(onPageChangeCallback)
        /**
         * 保证4个页面都不销毁
         */
        binding.viewPager2.offscreenPageLimit = GUIDE_ITEM_COUNT
    }

    /**
     * 监听页面切换
     */
    private val onPageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.guideIndicatorView.currentIndex = position
                // With four pages only position 3 is last; there the next arrow hides and the
                // immediate-experience button shows, and positions 0 to 2 do the reverse.
                val isLast = (position == GUIDE_ITEM_COUNT - 1)
                binding.ivGuideNext.visibility = if (isLast) View.GONE else View.VISIBLE
                binding.tvImmidiateExperience.visibility = if (isLast) View.VISIBLE else View.GONE
            }

        }
    }

    override fun initViewObservables() {
        super.initViewObservables()
        viewModel.next.observe(this, {
            // From page 2, next is 3 and the pager scrolls smoothly to it; from page 3, next is 4,
            // which fails the bound, so nothing happens.
            val next = binding.viewPager2.currentItem + 1
            if (next < GUIDE_ITEM_COUNT) {
                binding.viewPager2.setCurrentItem(next, true)
            }
        })
    }

    override fun initViewModel(): GuideViewModel {
        return ViewModelProvider(this, AppViewModelFactory.getInstance())[GuideViewModel::class.java]
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_guide
    }

    override fun initVariableId(): Int {
        return 55
    }

    /**
     * fragment 适配器
     */
    private class MyViewPagerAdapter(activity: AppCompatActivity) : FragmentStateAdapter(activity) {

        override fun getItemCount(): Int {
            return GUIDE_ITEM_COUNT
        }

        override fun createFragment(position: Int): Fragment {
            // FragmentStateAdapter asks for each position in turn, and each page gets its own
            // GuideFragment built from that position.
            return GuideFragment.newInstance(position)
        }

    }

    companion object {

    }
}
