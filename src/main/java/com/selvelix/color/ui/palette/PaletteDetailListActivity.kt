/*
 * Hosts a pager of formula detail pages for one job and lets the user confirm the formula on the
 * current page. initView reads the formula list, the job and a display type from the intent. It
 * then copies the job into the shared PaletteDetailListViewModel that each PaletteDetailFragment
 * observes, and builds one page per list entry. In detail mode the page indicator and the
 * toolbar's confirm button are hidden. Otherwise, confirming looks up the fragment at the pager's
 * current position and sends its formula to updateWorkOrderFormula. A page-change callback keeps
 * the indicator in step with the pager and is unregistered in onDestroy.
 */
package com.selvelix.color.ui.palette

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.selvelix.color.R
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.bean.dto.JobDto
import com.selvelix.color.bean.dto.RecommendedFormulaDto
import com.selvelix.color.databinding.ActivityPaletteDetailListBinding
import com.selvelix.common.base.BaseActivity
import com.selvelix.common.findFragmentByPosition
import java.lang.ref.WeakReference

class PaletteDetailListActivity :
    BaseActivity<ActivityPaletteDetailListBinding, PaletteDetailListViewModel>() {

    /**
     * This list is filled once from the "ids" extra. The pager adapter is given this same list, so
     * its size is the page count.
     */
    private val ids: MutableList<RecommendedFormulaDto> by lazy {
        mutableListOf()
    }

    /**
     * The type stays in list mode when the intent carries no "extra_type".
     */
    private var type: String = TYPE_FORMULA_LIST

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setNavigationBarRightText(
            getString(R.string.sure),
            getColor(R.color.color_18BCBC),
            View.OnClickListener {
                // If no fragment is found at the current item, or that page has no formula, null
                // is passed, and the view model returns without sending a request.
                viewModel.updateWorkOrderFormula(
                    (supportFragmentManager.findFragmentByPosition(
                        binding.viewPager2.currentItem
                    ) as PaletteDetailFragment?)
                        ?.viewModel
                        ?.recommendedFormulaDto
                        ?.value
                )
            })
        // The list must be filled before setCountSize and before the adapter is created, because
        // both read its size.
        intent?.getParcelableArrayListExtra<RecommendedFormulaDto>("ids")?.also {
            ids.addAll(it)
        }
        intent?.getParcelableExtra<JobDto>("extra_job")?.also {
            // The job is set before any page exists, so each fragment's jobDto observer receives
            // it on its first observation.
            viewModel.jobDto.value = it
        }
        intent?.getStringExtra("extra_type")?.also {
            type = it
        }
        // Only an exact match with TYPE_FORMULA_DETAIL hides these views; any other type string,
        // including unknown ones, leaves them visible.
        binding.indicatorView.visibility = if (type == TYPE_FORMULA_DETAIL) View.GONE else View.VISIBLE
        binding.indicatorView.setCountSize(ids.size)
        binding.toolbarLayout.toolbarRight.visibility =
            if (type == TYPE_FORMULA_DETAIL) View.GONE else View.VISIBLE
        binding.viewPager2.adapter = MyViewPagerAdapter(this, ids)
        binding.viewPager2.registerOnPageChangeCallback(onPageChangeCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.viewPager2.unregisterOnPageChangeCallback(onPageChangeCallback)
    }

    override fun initVariableId(): Int {
        return 95
    }

    override fun initViewModel(): PaletteDetailListViewModel {
        return ViewModelProvider(
            this,
            AppViewModelFactory.getInstance()
        ).get(PaletteDetailListViewModel::class.java)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_palette_detail_list
    }

    override fun getTitltString(): CharSequence {
        return "调色"
    }

    /**
     * The adapter reads pages from the activity's list through a weak reference. getItemCount
     * falls back to 0 and createFragment to a null formula if the reference no longer yields the
     * list.
     */
    private class MyViewPagerAdapter(
        activity: FragmentActivity,
        formulaIds: MutableList<RecommendedFormulaDto>
    ) : FragmentStateAdapter(activity) {

        private val ids: WeakReference<MutableList<RecommendedFormulaDto>>

        init {
            ids = WeakReference(formulaIds)
        }

        override fun getItemCount(): Int {
            return ids.get()?.size ?: 0
        }

        override fun createFragment(position: Int): Fragment {
            // Each page gets the entry at its own position; for example, position 2 shows the
            // third formula in ids.
            return PaletteDetailFragment.newInstance(ids.get()?.get(position))
        }

    }

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The indicator index equals the page index, so swiping to the third page sets it to
            // 2.
            binding.indicatorView.currentIndex = position
        }
    }

    companion object{
        /**
         * These are the values compared against the "extra_type" extra in initView.
         */
        const val TYPE_FORMULA_DETAIL = "extra_formula_type"
        const val TYPE_FORMULA_LIST = "extra_formula_list"
    }
}
