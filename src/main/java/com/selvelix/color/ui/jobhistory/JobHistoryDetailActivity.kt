/*
 * Shows one job history record as a list of formula goods, with a header for color layers, expand
 * and sync buttons, weight and measuring state, and a footer holding a four-angle color panel.
 * initData copies intent extras into the view model, and the bindings then follow the view model's
 * LiveData. Each change of the job history value refreshes the goods list, the angle-0 panel, the
 * footer panel data and the weight, in that order. Callbacks from the color panel and the layer
 * group write measuring state, results and the chosen layer back into the view model.
 */
package com.selvelix.color.ui.jobhistory

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvelix.color.R
import com.selvelix.color.adapter.FormulaGoodsAdapter
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.bean.dto.JobHistoryDto
import com.selvelix.color.bean.dto.toFourAngleColorPanelDto
import com.selvelix.color.bean.enums.ColorLayer
import com.selvelix.color.bottomsheet.JobHistoryListBottomSheetFragment
import com.selvelix.color.databinding.ActivityJobHistoryBinding
import com.selvelix.color.databinding.FooterJobHistoryDetailLayoutBinding
import com.selvelix.color.databinding.HeaderJobHistoryDetailLayoutBinding
import com.selvelix.color.view.ColorLayerViewGroup
import com.selvelix.color.view.FourAngleColorPanelDto
import com.selvelix.color.view.FourAngleColorPanelView
import com.selvelix.common.base.BaseActivity
import com.selvelix.common.bindAdapter
import com.selvelix.common.showAllowingStateLoss

class JobHistoryDetailActivity : BaseActivity<ActivityJobHistoryBinding, JobHistoryDetailViewModel>(), FourAngleColorPanelView.IFourAngleColorPanelLisenter, ColorLayerViewGroup.OnColorLayerViewGroupClickLisenter {


    /**
     * Inflated on first use of mAdapter. viewModel.type is copied once at that moment as a plain
     * value, so a later change of type does not reach the header. The LiveData fields keep
     * updating because lifecycleOwner is set.
     */
    private val headerBinding by lazy {
        HeaderJobHistoryDetailLayoutBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@JobHistoryDetailActivity
            type = viewModel.type
            jobHistory = viewModel.jobHistoryDto
            expand = viewModel.expand
            weight = viewModel.weight
            measuring = viewModel.measuring
            btnExpandGoods.setOnClickListener { toggleExpandGoods() }
            btnSync.setOnClickListener {
                viewModel.syncGoods()
            }
            colorLayeries.setColorLayerClickLisenter(this@JobHistoryDetailActivity)
            return@lazy this }
    }

    private val footerBinding by lazy {
        FooterJobHistoryDetailLayoutBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@JobHistoryDetailActivity
            type = viewModel.type
            jobHistory = viewModel.jobHistoryDto
            angle0 = viewModel.angle0ColorPanel
            angleColorPanelView.setOnAnglesColorPanelLisenter(this@JobHistoryDetailActivity)
            // Adding the panel view as an observer lets it receive this activity's lifecycle
            // events.
            lifecycle.addObserver(angleColorPanelView)
            return@lazy this
        }
    }

    /**
     * The adapter shares viewModel.showGoods as its data. The first access also inflates both the
     * header and the footer.
     */
    private val mAdapter: FormulaGoodsAdapter by lazy {
        FormulaGoodsAdapter(viewModel.showGoods).apply {
            setHeaderView(headerBinding.root)
            setFooterView(footerBinding.root)
        }
    }

    override fun initData() {
        super.initData()

        // A passed record is shown at once, without waiting for a load.
        intent?.getParcelableExtra<JobHistoryDto>("extra_job_history")?.run { viewModel.jobHistoryDto.value = this }

        // getLongExtra never returns null, so getJobHistory runs whenever an intent exists. It
        // receives 0 when extra_id is missing.
        intent?.getLongExtra("extra_id", 0L)?.run { viewModel.getJobHistory(this) }

        intent?.getStringExtra("extra_type")?.run { viewModel.type = this }

        // A missing flag means false.
        intent?.getBooleanExtra(EXTRA_CANABLE_PALETTE, false)?.run { binding.canablePalette = this }

        // The title depends on type, so this line has to stay after the extra_type read.
        binding.tvToolbarTitle.setText(getTitltString())
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@JobHistoryDetailActivity)
            adapter = mAdapter
        }

        viewModel.showGoods.bindAdapter(mAdapter)
    }

    override fun initViewObservables() {
        super.initViewObservables()

        // 弹出颜色记录
        viewModel.showColorRecording.observe(this, Observer { boolean ->
            if (!boolean){
                // A false value is ignored, so only true opens the sheet.
                return@Observer
            }
            // The id is null if no record or job has been loaded yet.
            JobHistoryListBottomSheetFragment.newInstance(viewModel.jobHistoryDto.value?.job?.id)
                    .showAllowingStateLoss(supportFragmentManager, "ColorRecordingBottomSheetFragment")
        })

        // 历史纪录
        viewModel.jobHistoryDto.observe(this, Observer { jobHistory ->
            viewModel.setShowGoodsByColorLayer()
            // The goods list is rebuilt first, then the angle-0 panel is set, the footer panel
            // gets its data and the weight is recomputed.
            viewModel.angle0ColorPanel.value = jobHistory.angle0ColorPanel
            footerBinding.angleColorPanelView.setDatas(jobHistory.jobHistoryColorPanels.map { it.toFourAngleColorPanelDto() },
                    viewModel.type != TYPE_COLOR_PAINT)
            viewModel.setWeightByColorLayer()
        })
    }

    private fun toggleExpandGoods() {
        // A null value counts as false, so the first toggle expands the list. The list is rebuilt
        // right after so it matches the new state.
        viewModel.expand.value = (viewModel.expand.value ?: false).not()
        viewModel.setShowGoodsByColorLayer()
    }

    override fun onMeasuring(measuring: Boolean) {
        viewModel.measuring.value = measuring
    }

    override fun onMeasureFinish(finished: Boolean) {
        viewModel.finished.value = finished
    }

    override fun onMeasureResults(list: List<FourAngleColorPanelDto>) {
        viewModel.setMeasureAngleColorPanels(list)
    }

    override fun onToggleColorLayer(colorLayer: ColorLayer?) {
        // A null layer changes nothing. The layer is stored before both recomputations so they use
        // the new value.
        colorLayer ?: return
        viewModel.colorLayer = colorLayer
        viewModel.setShowGoodsByColorLayer()
        viewModel.setWeightByColorLayer()
    }

    override fun initVariableId(): Int {
        return 68
    }

    override fun initViewModel(): JobHistoryDetailViewModel {
        return ViewModelProvider(this, AppViewModelFactory.getInstance()).get(JobHistoryDetailViewModel::class.java)
    }

    override fun getTitltString(): CharSequence? {
        // Any unknown or missing type gets the third title.
        return when(viewModel.type){
            TYPE_COLOR_BOARD_HISTORY -> "色板记录"
            TYPE_FORMULA_HISTORY -> "历史上车"
            else ->"配方处理"
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_job_history
    }

    /**
     * These type constants are matched against the extra_type string read in initData.
     */
    companion object{
        const val TYPE_COLOR_BOARD_HISTORY = "colorBoardHistory"
        const val TYPE_COLOR_PAINT = "colorPaint"
        const val TYPE_FORMULA_HISTORY = "formulaHistory"
        const val EXTRA_CANABLE_PALETTE = "extra_canable_palette"
    }

}
