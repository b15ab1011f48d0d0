/*
 * Shows a job history's goods for one color layer and drives color measurement from Bluetooth
 * device replies. initData loads the job history from the arguments, either as passed or through a
 * detail fetch. The history observer then refills mixTotalGoods and the visible goods list, which
 * initView binds to the adapter. Device replies become a measurement result, a failure toast or a
 * new measure request. Layer clicks refilter the goods and recompute the weight, and changes to
 * angleColorPanels update isFinishedCollectColorPanel.
 */
package com.selvelix.color.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableMap
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.selvelix.color.R
import com.selvelix.color.adapter.JobHistoryGoodsAdapter
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.bean.CmdType
import com.selvelix.color.bean.Command
import com.selvelix.color.bean.CommandCode
import com.selvelix.color.bean.CommandErrorCode
import com.selvelix.color.bean.dto.JobHistoryColorPanelDto
import com.selvelix.color.bean.dto.JobHistoryDto
import com.selvelix.color.bean.enums.ColorLayer
import com.selvelix.color.bean.enums.JobHistoryStatus
import com.selvelix.color.ble.BluetoothLEService
import com.selvelix.color.bottomsheet.DeviceConnectBottomSheetFragment
import com.selvelix.color.databinding.FragmentColorOnBoardBinding
import com.selvelix.color.parseMasterStandard
import com.selvelix.color.readStringBE
import com.selvelix.color.readUInt8
import com.selvelix.color.view.ColorLayerViewGroup
import com.selvelix.common.base.BaseFragment
import com.selvelix.common.bindAdapter
import com.selvelix.common.isNullOrZero
import com.selvelix.common.showAllowingStateLoss
import com.selvelix.common.utils.ResUtils
import com.selvelix.common.utils.ToastUtils
import kotlin.collections.toByteArray
import kotlin.lazy

/**
 * Also acts as the click listener for the layer view group in llLayers, registered in
 * initViewObservables.
 */
class ColorOnBoardFragment : BaseFragment<FragmentColorOnBoardBinding, ColorOnBoradViewModel>(),
    ColorLayerViewGroup.OnColorLayerViewGroupClickLisenter {
    /**
     * Set once in initData; when true, the retry-adjust button stays hidden whatever the job
     * status.
     */
    private var isFromAdjust = false
    /**
     * Lazy, so viewModel.goods is first read in initView; the adapter shares that list and
     * bindAdapter keeps it notified of changes.
     */
    private val mAdapter by lazy { JobHistoryGoodsAdapter(viewModel.goods) }

    override fun initData() {
        super.initData()
        arguments?.let { arg ->
            arg.getParcelable<JobHistoryDto>("extra_job_history")?.also {
                // A null or zero id uses the passed object directly; any other id asks the view
                // model to load the detail for it.
                if (it.id.isNullOrZero()) {
                    viewModel.jobHistoryLiveData.value = it
                } else {
                    viewModel.getJobHistoryDetail(it)
                }
            }

        }

        // False when there are no arguments or the key is absent, which newInstance causes when
        // given a null flag.
        isFromAdjust = arguments?.getBoolean(IS_FROM_ADJUST, false) ?: false
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.recyclerView.adapter = mAdapter
        viewModel.goods.bindAdapter(mAdapter)
    }

    override fun initViewModel(): ColorOnBoradViewModel {
        return ViewModelProvider(this, AppViewModelFactory.getInstance())[ColorOnBoradViewModel::class.java]
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_color_on_board
    }

    override fun initVariableId(): Int {
        return 24
    }

    override fun initViewObservables() {
        super.initViewObservables()
        viewModel.apply {
            // Each new history resets the visible list to the COLOR layer, so a previously toggled
            // layer is not kept.
            jobHistoryLiveData.observe(this@ColorOnBoardFragment, { jobHistoryDto ->
                binding.btnRetryAgainAdjust?.isGone =
                    jobHistoryDto.status?.code == JobHistoryStatus.VERIFIED.messageCode || isFromAdjust
                mAdapter.referenceFormula = jobHistoryDto.referencedFormula
                viewModel.mixTotalGoods.clear()
                viewModel.mixTotalGoods.addAll(jobHistoryDto.details)
                viewModel.goods.clear()
                viewModel.goods.addAll(getGoodsByColorLayer(ColorLayer.COLOR.messageCode))
                recalculatonTotalWeight()
                binding.llLayers.setmProcedureType(jobHistoryDto.procedureType)
            })

            showBluetoothDialog.observe(this@ColorOnBoardFragment, Observer {
                DeviceConnectBottomSheetFragment.newInstance().showAllowingStateLoss(
                        childFragmentManager,
                        "DeviceConnectBottomSheetFragment")
            })

            // Only two reply kinds are handled: measurement notifications and calibration-check
            // returns; every other command is ignored.
            BluetoothLEService.getInstance().receiveData.observe(this@ColorOnBoardFragment, { deviceData: Command ->
                val data = deviceData.dataArray.toByteArray()
                //测量返回
                if (deviceData.cmd_type == CmdType.NOTIFICATION.type && deviceData.cmdCode == 1) {
                    // Skips the first four bytes and decodes the rest as UTF-8 so it can be
                    // compared with the device's error texts.
                    val errCode = data.readStringBE(4, data.size - 4, "utf-8")
                    when {
                        errCode == CommandErrorCode.FAIL.message -> {
                            doMeasureFail(R.string.measure_fail)
                        }
                        errCode == CommandErrorCode.INVAL.message -> {
                            doMeasureFail(R.string.measure_fail)
                        }
                        else -> {
                            // Reached when the text matches neither error; a null parse counts as
                            // a failure, and return@observe ends only this callback call.
                            val colourValueBean = parseMasterStandard(data)
                            if (colourValueBean == null) {
                                doMeasureFail(R.string.measure_fail)
                                return@observe
                            }
                            viewModel.doMeasureSuccessByAngle(colourValueBean)
                        }
                    }
                } else if (deviceData.cmd_type == CmdType.RETURN.type
                        && deviceData.cmdCode == CommandCode.CHECK_CALIBRATE.code) {
                    // The byte at offset 4 is a flag: zero shows the calibration toast and stops
                    // measuring, any other value starts a measurement.
                    if (data.readUInt8(4) == 0) {
                        doMeasureFail(R.string.calibrate_toast)
                    } else {
                        viewModel.doMeasure()
                    }
                }
            })
            binding.llLayers.setColorLayerClickLisenter(this@ColorOnBoardFragment)
            angleColorPanels.addOnMapChangedCallback(object : ObservableMap.OnMapChangedCallback<ObservableArrayMap<Int, JobHistoryColorPanelDto>, Int, JobHistoryColorPanelDto>() {
                override fun onMapChanged(sender: ObservableArrayMap<Int, JobHistoryColorPanelDto>, key: Int?) {
                    // True only with exactly four panels that all pass; three passing panels, or
                    // four with one failing, give false, as does an empty map.
                    isFinishedCollectColorPanel.value = angleColorPanels.size == 4 && angleColorPanels.values.all { it.isPass }
                }
            })
        }
    }

    /**
     * Clears the measuring flag after the toast, so each failure path ends the current measurement
     * the same way.
     */
    private fun doMeasureFail(resId: Int) {
        ToastUtils.showToast(ResUtils.getString(resId))
        viewModel.isMearuring.value = false
    }

    companion object {
        const val TAG = "ColorOnBoardFragment"
        const val IS_FROM_ADJUST = "isFromAdjustment"

        @JvmStatic
        fun newInstance(jobHistoryDto: JobHistoryDto?, isFromAdjust: Boolean?): ColorOnBoardFragment {
            return ColorOnBoardFragment().apply {
                Bundle().apply {
                    jobHistoryDto?.let { putParcelable("extra_job_history", it) }
                    isFromAdjust?.let { putBoolean(IS_FROM_ADJUST, it) }
                }.also {
                    arguments = it
                }
            }
        }
    }

    /**
     * A null layer passes a null code to getGoodsByColorLayer; the total weight is recomputed
     * after each swap of the list.
     */
    override fun onToggleColorLayer(colorLayer: ColorLayer?) {
        viewModel.goods.clear()
        viewModel.goods.addAll(viewModel.getGoodsByColorLayer(colorLayer?.messageCode))
        viewModel.recalculatonTotalWeight()
    }
}
