/*
 * Hosts a vertical ViewPager2 with one FormulaDetailFragment per formula id from the intent,
 * opening at a requested page. Null or zero ids are dropped first, and the same JobDto goes to
 * every page.
 */
package com.selvelix.color.ui.formuladetail

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.selvelix.color.R
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.bean.dto.JobDto
import com.selvelix.color.databinding.ActivityFormulaDetailBinding
import com.selvelix.common.base.BaseActivity
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.isNullOrZero

class FormulaDetailActivity: BaseActivity<ActivityFormulaDetailBinding, BaseViewModel<*>>() {
    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_formula_detail

    override fun initViewModel(): BaseViewModel<*> {
        val factory = AppViewModelFactory.getInstance()
        return ViewModelProvider(this, factory)[BaseViewModel::class.java]
    }

    override fun initVariableId(): Int = 47

    override fun getTitltString(): CharSequence = getString(R.string.fomula_list_title)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A missing array gives an empty list and so zero pages.
        val ids = intent?.getLongArrayExtra("extra_formula")
            ?.filter { !it.isNullOrZero() } ?: mutableListOf()
        // The index is a position in the filtered list, so it is applied after zero ids are
        // removed.
        val index = intent?.getIntExtra("index",0) ?: 0

        val jobDto = intent?.getParcelableExtra<JobDto?>("extra_job")
        val adapter = MyViewPagerAdapter(this, ids, jobDto)
        binding.viewPager2.apply {
            orientation = ViewPager2.ORIENTATION_VERTICAL
            this.adapter = adapter
            setCurrentItem(index, false)
            // Keeps one page on each side of the current one built ahead of scrolling.
            offscreenPageLimit = 1
        }
    }

    override fun isNeedHandleClickOutsideFocus(): Boolean = true

    private class MyViewPagerAdapter(activity: FragmentActivity, val ids: List<Long>, val jobDto: JobDto?): FragmentStateAdapter(activity){
        override fun getItemCount(): Int = ids.size

        override fun createFragment(position: Int): Fragment {
            // The two booleans say whether a page exists before and after this one; with three
            // ids, position 0 gets false and true, and position 2 gets true and false.
            return FormulaDetailFragment.newInstance(ids[position], jobDto, position > 0, position < ids.size - 1)
        }

    }
}
