/*
 * Shows the detail page for one recommended formula inside the palette pager. The formula arrives
 * in the arguments bundle under "extra_formula". initData copies that formula into this fragment's
 * own view model, requests its details by id, and mirrors the job from the view model shared with
 * the host activity into the binding. initView connects viewModel.goods to a recycler adapter. The
 * host activity later reads recommendedFormulaDto back from this fragment's viewModel when the
 * user confirms.
 */
package com.selvelix.color.ui.palette

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvelix.color.R
import com.selvelix.color.adapter.ColorGoodsContrastAdapter
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.bean.dto.RecommendedFormulaDto
import com.selvelix.color.databinding.FragmentPaletteDetailBinding
import com.selvelix.color.databinding.HeaderPaletteDetailLayoutBinding
import com.selvelix.common.base.BaseFragment
import com.selvelix.common.bindAdapter

class PaletteDetailFragment :
    BaseFragment<FragmentPaletteDetailBinding, PaletteDetailViewModel>() {

    /**
     * This view model is scoped to the host activity, so every page in the pager sees the same
     * PaletteDetailListViewModel and its jobDto.
     */
    private val activityViewModel by activityViewModels<PaletteDetailListViewModel> {
        AppViewModelFactory.getInstance()
    }

    private val headerBinding: HeaderPaletteDetailLayoutBinding by lazy {
        HeaderPaletteDetailLayoutBinding.inflate(LayoutInflater.from(context)).apply {
            lifecycleOwner = this@PaletteDetailFragment
            formula = viewModel.recommendedFormulaDto
            job = activityViewModel.jobDto
        }
    }

    /**
     * The adapter is built lazily from viewModel.goods, so viewModel must already exist when
     * initView first touches the adapter.
     */
    private val mAdapter: ColorGoodsContrastAdapter by lazy {
        ColorGoodsContrastAdapter(viewModel.goods)
    }

    override fun initData() {
        super.initData()

        // If the bundle is missing or holds null (newInstance accepts a null formula), nothing is
        // stored and no detail request is made.
        arguments?.getParcelable<RecommendedFormulaDto>("extra_formula")
            ?.also {
                // The formula is stored before the request, so the activity's confirm button can
                // read it even while the detail request is still pending.
                viewModel.recommendedFormulaDto.value = it
                viewModel.getFormulaDetailById(it.id)
            }

        // The fragment is the lifecycle owner here, so binding.job follows the shared job value
        // only while this fragment is alive.
        activityViewModel.jobDto.observe(this){
            binding.job = it
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter
        }
        // This links the same goods list that was passed to the adapter's constructor.
        viewModel.goods.bindAdapter(mAdapter)
    }

    override fun initVariableId(): Int {
        return 94
    }

    /**
     * The view model store here is the fragment's own, so each page gets a separate
     * PaletteDetailViewModel, unlike activityViewModel.
     */
    override fun initViewModel(): PaletteDetailViewModel {
        return ViewModelProvider(
            this,
            AppViewModelFactory.getInstance()
        ).get(PaletteDetailViewModel::class.java)
    }

    override fun initContentView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): Int {
        return R.layout.fragment_palette_detail
    }
    companion object {
        @JvmStatic
        fun newInstance(recommendedFormulaDto: RecommendedFormulaDto?) =
            PaletteDetailFragment()
                .apply {
                    // The formula goes under the same "extra_formula" key that initData reads, and
                    // a null formula is stored as null.
                    arguments = Bundle().apply {
                        putParcelable("extra_formula", recommendedFormulaDto)
                    }
                }
    }
}
