/*
 * Shows a paint job's formula detail screen. The view model comes from the shared app factory. The
 * intent's colour panel and job id are handed to it, which starts the job fetch, and a pager hosts
 * the formula tab.
 */
package com.selvelix.color.ui.paintorder.detail

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.selvelix.color.R
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.bean.dto.ColorPanelDto
import com.selvelix.color.databinding.ActivityPaintOrderDetailBinding
import com.selvelix.color.ui.paintorder.detail.formala.PaintJobFormulaFragment
import com.selvelix.common.base.BaseActivity
import com.selvelix.common.base.BaseViewPager2Adapter

class PaintJobDetailActivity : BaseActivity<ActivityPaintOrderDetailBinding, PaintJobDetailViewModel>() {
    override fun initViewModel(): PaintJobDetailViewModel {
        return ViewModelProvider(
            this,
            AppViewModelFactory.getInstance()
        )[PaintJobDetailViewModel::class.java]
    }

    override fun getTitltString(): CharSequence {
        return "配方详情"
    }

    override fun initVariableId(): Int {
        return 90
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_paint_order_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        intent?.let {
            val colorPanel = it.getParcelableExtra<ColorPanelDto>("colorPanel")
            colorPanel?.let {
                // postValue delivers the panel to observers asynchronously on the main thread, so
                // it arrives after initView returns.
                viewModel.colorPanelDto.postValue(it)
            }
        }
        intent?.let {
            // A missing extra yields 0, which getJobDetail treats as no job, so no request is
            // made.
            val id = it.getLongExtra("extra_id", 0)
            viewModel.getJobDetail(id)
        }

        binding.apply {
            viewPager2.adapter = BaseViewPager2Adapter(
                this@PaintJobDetailActivity,
                listOf(PaintJobFormulaFragment::class.java)
            )
            // The pager has one page, so exactly one tab title is given.
            slidingTablayout.setViewPager2(
                viewPager2, arrayOf("全部")
            )
        }
    }
}
