package com.selvelix.color.ui.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvelix.color.R
import com.selvelix.color.data.ColorRepository
import com.selvelix.color.databinding.FragmentGuideBinding
import com.selvelix.common.base.BaseFragment
import com.selvelix.common.base.BaseViewModel

/**
 * One page of GuideActivity's onboarding pager: a title and a line of text for each of the
 * GUIDE_ITEM_COUNT steps of the app's main job, from connecting the spectrophotometer to the
 * matched formula.
 */
class GuideFragment : BaseFragment<FragmentGuideBinding, BaseViewModel<ColorRepository>>() {

    companion object {
        private val TITLES = arrayOf("连接测色仪", "测量颜色", "匹配配方", "调色上车")
        private val DESCRIPTIONS = arrayOf(
            "通过蓝牙连接测色仪，读取标准样本",
            "在车身上测量颜色，多角度记录色板",
            "按测量结果查找并对比最接近的配方",
            "按配方调色，微调后记录调色结果"
        )

        @JvmStatic
        fun newInstance(position: Int) = GuideFragment().apply {
            arguments = Bundle().apply { putInt("position", position) }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Positions outside the pages leave the texts empty.
        val position = arguments?.getInt("position", 0) ?: 0
        binding.tvTitle.text = TITLES.getOrNull(position) ?: ""
        binding.tvDescription.text = DESCRIPTIONS.getOrNull(position) ?: ""
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_guide
    }

    override fun initVariableId(): Int {
        return 54
    }

    /**
     * The page has no logic of its own; BaseFragment then creates a plain BaseViewModel.
     */
    override fun initViewModel(): BaseViewModel<ColorRepository>? {
        return null
    }
}
