/*
 * Job detail screen that either loads an existing job or creates one from the intent extras, then
 * shows it in two tabs. It holds no job state itself and reads and writes the job only through
 * JobDetailViewModel.jobDto. Edits come from two paths: the edit-information bottom sheet and
 * results posted to workOrderQueryDtoLiveData. Both copy the current jobDto, change vehicle spec,
 * year and colour fields, and pass the copy to updateJobDetail, which saves it and reloads the
 * job. An edit made before jobDto has a value is dropped.
 */
package com.selvelix.color.ui.jobdetail

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.selvelix.color.R
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.bean.dto.ColorPanelDto
import com.selvelix.color.bean.dto.VehicleSpecNames
import com.selvelix.color.bean.dto.WorkOrderQueryDto
import com.selvelix.color.bottomsheet.EditInformationBottomSheetFragment
import com.selvelix.color.databinding.ActivityJobDetailBinding
import com.selvelix.color.ui.jobdetail.formula.JobFormulaFragment
import com.selvelix.color.ui.jobdetail.history.JobHistoryFragment
import com.selvelix.common.base.BaseActivity
import com.selvelix.common.base.BaseViewPager2Adapter
import com.selvelix.common.isNullOrZero
import com.selvelix.common.showAllowingStateLoss

/**
 * 工单详情
 */
class JobDetailActivity : BaseActivity<ActivityJobDetailBinding, JobDetailViewModel>() {


    companion object {
        /**
         * Opening with this id creates a new job from the formula rather than showing an existing
         * one.
         */
        const val EXTRA_FORMULA_ID = "extra_formulaid" // 公式id，创建工单
        const val EXTRA_JOB_ID = "extra_jobid" //工单id
        const val EXTRA_COLOR_PANEL = "extra_color_panel" //调色卡
    }


    override fun initData() {
        super.initData()
        val formulaId = intent?.getLongExtra(EXTRA_FORMULA_ID, 0)
        val colorPanel = intent?.getParcelableExtra<ColorPanelDto>(EXTRA_COLOR_PANEL)
        val jobId = intent?.getLongExtra(EXTRA_JOB_ID, 0)
        // Missing extras read as 0, which isNullOrZero counts as absent. The job id wins over the
        // formula id, which wins over the panel. With none of them a blank job is created, so
        // every launch loads or creates something.
        if (!jobId.isNullOrZero()) {
            // jobId is a nullable Long because of intent?, and getJobDetail returns early on null
            // or zero.
            viewModel.getJobDetail(jobId)
        } else if (!formulaId.isNullOrZero()) {
            viewModel.createJob(formulaId)
        } else if (colorPanel != null) {
            viewModel.createJob(panel = colorPanel)
        } else {
            viewModel.createJob()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        setNavigationBarRightText(
            getString(R.string.edit_information),
            getColor(R.color.color_d9000000)
        ) {
            // vehicleSpec is cast to ArrayList<String>?, so a non-null value that is not an
            // ArrayList would throw ClassCastException when the button is pressed.
            val dialogFragment = EditInformationBottomSheetFragment.newInstance(viewModel.jobDto.value?.vehicleSpec as ArrayList<String>?,
                viewModel.jobDto.value?.year ,
                viewModel.jobDto.value?.colorCode,
                object : EditInformationBottomSheetFragment.OnEditInformationClickLisenter {
                    override fun onSaveClickLisenter(vehicleSpecName: ArrayList<String>?,
                        year: Int?,
                        colorCode: String?) {
                        // If jobDto has no value yet, copy() gives null and updateJobDetail sends
                        // nothing.
                        viewModel.updateJobDetail(viewModel.jobDto.value?.copy()?.apply {
                            this.vehicleSpec = VehicleSpecNames().apply {
                                // A null list from the sheet replaces the spec with an empty
                                // VehicleSpecNames instead of keeping the old names.
                                if (vehicleSpecName != null) {
                                    addAll(vehicleSpecName)
                                }
                            }
                            this.year = year
                            this.colorCode = colorCode
                        })
                    }

                })
            dialogFragment.showAllowingStateLoss(supportFragmentManager , "EditInformationBottomSheetFragment")
        }

        binding.viewPager2.adapter = BaseViewPager2Adapter(
            this, listOf(JobFormulaFragment::class.java,
                JobHistoryFragment::class.java)
        )
        // With exactly two pages, this keeps both fragments alive while either tab is shown.
        binding.viewPager2.offscreenPageLimit = 2
        // The two titles pair by position with the two fragment classes given to the adapter.
        binding.slidingTablayout.setViewPager2(
            binding.viewPager2, arrayOf( "基础", "记录")
        )

    }

    override fun initViewModel(): JobDetailViewModel {
        return ViewModelProvider(
            this,
            AppViewModelFactory.getInstance()
        ).get(JobDetailViewModel::class.java)

    }

    override fun initVariableId() = 65


    override fun getTitltString() = getString(R.string.formula_detail_title)


    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_job_detail

    override fun initViewObservables() {
        super.initViewObservables()
        // The spec string is split on "^", so "A^B" becomes ["A","B"]. A null spec gives an empty
        // list, and an empty string gives one empty entry. The copy also stores the query result
        // itself as sprayWorkOrder.
        viewModel.workOrderQueryDtoLiveData.observe(this, { workOrderQueryDto: WorkOrderQueryDto ->
            val names = VehicleSpecNames()
            workOrderQueryDto.vehicleSpec?.let {
                val split = it.split("^")
                names.addAll(split)
            }
            val copy = viewModel.jobDto.value?.copy()?.apply {
                this.sprayWorkOrder = workOrderQueryDto
                this.vehicleSpec = names
                this.colorCode = workOrderQueryDto.colorCode
                this.colorName = workOrderQueryDto.colorName
                this.year = workOrderQueryDto.year
            }
            viewModel.updateJobDetail(copy)
        })
    }

}
