/*
 * Shows the list of color panel entries (standard samples) from a connected Bluetooth spectro
 * device in a bottom sheet, and lets the user pick an entry, start a measurement, refresh the list
 * or disconnect. The adapter's data is the service's observable standardSampleList. A list-changed
 * callback, registered in initViews and removed in onDestroyView, turns each change into adapter
 * notifications and load-more state. A tap stores clickPosition and either hands the item to the
 * listener at once or first creates a spectro bind, which the bindUserColorSpectroDto observer
 * completes through lookupFormulaList. A measurement runs as a calibration check, then a RETURN
 * reply that sends the measure command, then a NOTIFICATION reply that ends it.
 */
package com.selvelix.color.bottomsheet

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList
import com.selvelix.color.R
import com.selvelix.color.adapter.ColorPanelAdapter
import com.selvelix.color.bean.CmdType
import com.selvelix.color.bean.CommandCode
import com.selvelix.color.bean.CommandErrorCode
import com.selvelix.color.bean.dto.ColorPanelDto
import com.selvelix.color.ble.BluetoothLEService
import com.selvelix.color.databinding.FragmentBluetoothColorPanelListBottomSheetBinding
import com.selvelix.color.parseMasterStandard
import com.selvelix.color.readStringBE
import com.selvelix.color.readUInt8
import com.selvelix.color.utils.BLECommandSendingTools
import com.selvelix.common.applyLoadMoreView
import com.selvelix.common.isFullScreen
import com.selvelix.common.utils.DoubleUtils
import com.selvelix.common.utils.ResUtils
import com.selvelix.common.utils.ToastUtils
import com.selvelix.common.widget.BottomSheetModel
import com.selvelix.common.widget.CommonBottomSheetFragment

/**
 * 色板Dialog
 */
class BluetoothColorPanelListBottomSheetFragment : CommonBottomSheetFragment<FragmentBluetoothColorPanelListBottomSheetBinding>(),
    View.OnClickListener {

    /**
     * Receives the chosen item; initViews closes the sheet when this is null, so it must be set
     * before the sheet's view is created.
     */
    private var lisenter: OnItemClickColorPanelLisenter? = null
    /**
     * Lazy, so it is first built in initViews; checkDisableLoadMoreIfNotFullPage stops load-more
     * when the first page does not fill the screen.
     */
    private val mAdapter: ColorPanelAdapter by lazy {
        ColorPanelAdapter(BluetoothLEService.getInstance().standardSampleList)
            .applyLoadMoreView().apply {
                loadMoreModule.checkDisableLoadMoreIfNotFullPage()
            }
    }
    /**
     * Adapter position of a tapped item still waiting for its lookup; -1 means none is pending,
     * and lookupFormulaList resets it to -1 after use.
     */
    private var clickPosition = -1

    /**
     * Bound to the layout's measuring variable; set true once calibration starts and false when a
     * measurement fails or succeeds.
     */
    private val isMeasuring = ObservableBoolean(false)

    fun setOnItemClickColorPanelLisenter(l: OnItemClickColorPanelLisenter) {
        this.lisenter = l
    }

    override fun initDatas() {
        super.initDatas()
        // Reads from the device only when the service holds no rows, so reopening the sheet reuses
        // entries already loaded.
        if (BluetoothLEService.getInstance().standardSampleList.isNullOrEmpty())
            BluetoothLEService.getInstance().readColorPanelList(8)
    }

    override fun initViews() {
        // A sheet that the system recreated has lost its listener, so it closes and the user
        // opens it again.
        if (lisenter == null) return dismissAllowingStateLoss()
        super.initViews()
        binding?.measuring = isMeasuring
        // The title is the name of the first connected bonded device, or empty text when none is
        // connected.
        binding?.tvDeviceName
            ?.text = BluetoothLEService.getInstance()
            .bondedBluetoothDevice
            .values
            .find { it.isConnected() }
            ?.device
            ?.name
            .orEmpty()
        BluetoothLEService
            .getInstance()
            .bindUserColorSpectroDto
            .observe(this) {
                // A null bind, or a pending position no longer inside the data, is ignored; with
                // no tap pending (-1) an existing bind does nothing here.
                if (it != null && checkValidePosition()) {
                    hideProgressLoading()
                    lookupFormulaList()
                }
            }
        binding?.rvColor?.adapter = mAdapter
        // The empty view is a centred spinner, so an empty list reads as loading; it is skipped
        // when the fragment has no context.
        createEmptyView()?.let { mAdapter.setEmptyView(it) }
        // After 100 ms, when the rows have had time to lay out, load-more is marked complete if
        // the list fills the screen, otherwise ended so no further page is requested.
        binding?.rvColor?.postDelayed({
            if (mAdapter.isFullScreen()) {
                mAdapter.loadMoreModule.loadMoreComplete()
            } else {
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        }, 100)
        // DataBinding监听列表改变事件
        BluetoothLEService.getInstance().standardSampleList.addOnListChangedCallback(onListChangeCallback)
        // 添加RecyclerView Item的点击事件
        mAdapter.setOnItemClickListener { _, _, clickPosition ->
            if (DoubleUtils.isFastDoubleClick()) return@setOnItemClickListener
            // The lambda parameter shadows the field, so the field is written through this.
            this.clickPosition = clickPosition
            // With no bind yet, bind to the connected bonded device; the observer above then
            // finishes the lookup.
            if (BluetoothLEService.getInstance().bindUserColorSpectroDto.value == null) {
                showProgressLoading()
                BluetoothLEService
                    .getInstance()
                    .createSpectroBind(BluetoothLEService
                        .getInstance()
                        .bondedBluetoothDevice
                        .values
                        .find { it.isConnected() }
                        ?.device
                        ?.name)
            } else {
                lookupFormulaList()
            }
        }
        // 添加分页加载更多事件
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Scrolling to the end asks the service for the next page; new rows arrive through
            // onListChangeCallback.
            BluetoothLEService.getInstance().readColorPanelList(isLoadMore = true)
        }

        BluetoothLEService
            .getInstance()
            .receiveData
            .observe(this) {
                val dataArray = it.dataArray
                val data = dataArray.toByteArray()
                when (it.cmd_type) {
                    CmdType.NOTIFICATION.type -> {
                        when (it.cmdCode) {
                            // A code 1 notification carries the measurement result; the bytes from
                            // index 4 to the end are read as UTF-8 text and checked against the
                            // failure messages before the sample is parsed.
                            1 -> {
                                val errorCode = data.readStringBE(4, data.size - 4, "utf-8")
                                if (errorCode == CommandErrorCode.FAIL.message || errorCode == CommandErrorCode.INVAL.message) {
                                    // 测量失败
                                    doMeasureFail(R.string.measure_fail)
                                } else {
                                    // A null parse result also counts as failure; on success the
                                    // list is not changed here, and the new entry shows after a
                                    // refresh.
                                    var colorPanel = parseMasterStandard(data)
                                    if (colorPanel != null) {
                                        // 测量成功
                                        doMeasureSuccess(colorPanel)
                                    } else {
                                        // 测量失败
                                        doMeasureFail(R.string.measure_fail)
                                    }
                                }
                            }
                        }
                    }
                    CmdType.RETURN.type -> {
                        when (it.cmdCode) {
                            // Calibration check reply: a byte of 0x00 at index 4 aborts with the
                            // calibrate message, and any other value sends the measure command.
                            CommandCode.CHECK_CALIBRATE.code -> {
                                if (data.readUInt8(4) == 0x00) {
                                    doMeasureFail(R.string.calibrate_toast)
                                } else {
                                    BLECommandSendingTools.doMeasure()
                                }
                            }
                        }
                    }
                }
            }
        binding?.btnRefresh?.setOnClickListener(this)
        binding?.btnMeasure?.setOnClickListener(this)
        binding?.btnDiscount?.setOnClickListener(this)
    }

    /**
     * Attaches the current bind to the tapped item, passes it to the listener and clears the
     * pending position; a position with no item returns without doing anything.
     */
    private fun lookupFormulaList() {
        val clickItem = mAdapter.getItemOrNull(clickPosition) ?: return
        clickItem.spectro = BluetoothLEService.getInstance().bindUserColorSpectroDto.value
        lisenter?.onItemClickColorPanel(clickItem)
        clickPosition = -1
    }

    override fun buildModel(): BottomSheetModel {
        return BottomSheetModel.EXACTLY
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBluetoothColorPanelListBottomSheetBinding {
        return FragmentBluetoothColorPanelListBottomSheetBinding.inflate(inflater, container, false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnRefresh -> {
                // Asks the device again for the list.
                BluetoothLEService.getInstance().readColorPanelList(8, false)
            }
            R.id.btnMeasure -> {
                // 先检查校准
                if (BLECommandSendingTools.doCalibrate()) {
                    // The flag changes only when doCalibrate reports that the check was sent;
                    // otherwise nothing happens.
                    isMeasuring.set(true)
                }
            }
            R.id.btnDiscount -> {
                // Disconnects before closing, so the sheet never stays open without a device.
                BluetoothLEService.getInstance().disconnect()
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * 执行测量失败
     */
    private fun doMeasureFail(@StringRes strId: Int) {
        doMeasureFail(ResUtils.getString(strId))
    }

    /**
     * 执行测量失败
     */
    private fun doMeasureFail(message: String) {
        ToastUtils.showToast(message)
        // Resetting the bound state ends the layout's measuring display whether the failure came
        // from the check or from the result.
        isMeasuring.set(false)
    }

    /**
     * 执行测量成功
     */
    private fun doMeasureSuccess(colorPanel: ColorPanelDto) {
        ToastUtils.showToast("测量成功，请重新刷新数据")
        isMeasuring.set(false)
    }

    private fun createEmptyView(): FrameLayout? {
        val context = context ?: return null
        val frameLayout = FrameLayout(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        frameLayout.addView(ProgressBar(frameLayout.context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
        })
        return frameLayout
    }

    /**
     * Turns changes in the service's list into adapter notifications, shifting each position by
     * headerLayoutCount because header rows come before the data rows.
     */
    private val onListChangeCallback = object : ObservableList.OnListChangedCallback<ObservableArrayList<ColorPanelDto>>() {
        override fun onChanged(sender: ObservableArrayList<ColorPanelDto>) {
            mAdapter.notifyDataSetChanged()
        }

        override fun onItemRangeChanged(
            sender: ObservableArrayList<ColorPanelDto>,
            positionStart: Int,
            itemCount: Int
        ) {
            mAdapter.notifyItemRangeChanged(mAdapter.headerLayoutCount + positionStart, itemCount)
        }

        override fun onItemRangeInserted(
            sender: ObservableArrayList<ColorPanelDto>,
            positionStart: Int,
            itemCount: Int
        ) {
            // An insert at position 0 redraws everything, which covers a first page landing in an
            // empty list; later pages are inserted as a range, e.g. 8 rows at 8 with no header
            // become positions 8 to 15.
            if (positionStart == 0) {
                mAdapter.notifyDataSetChanged()
            } else {
                mAdapter.notifyItemRangeInserted(mAdapter.headerLayoutCount + positionStart, itemCount)
            }
            // A positive total count from the service keeps load-more open; a count of zero or
            // less ends paging.
            if (BluetoothLEService.getInstance().spectroStandardSampleTotalCount.get() > 0)
                mAdapter.loadMoreModule.loadMoreComplete()
            else
                mAdapter.loadMoreModule.loadMoreEnd()
        }

        override fun onItemRangeMoved(
            sender: ObservableArrayList<ColorPanelDto>,
            fromPosition: Int,
            toPosition: Int,
            itemCount: Int
        ) {
        }

        override fun onItemRangeRemoved(
            sender: ObservableArrayList<ColorPanelDto>,
            positionStart: Int,
            itemCount: Int
        ) {
            // Removal uses the same header offset as the other callbacks.
            mAdapter.notifyItemRangeRemoved(mAdapter.headerLayoutCount + positionStart, itemCount)
            if (sender.isEmpty()) {
                // Once the list is empty a full redraw lets the empty view take the place of the
                // rows.
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroyView() {
        // The list lives in the service singleton and outlives this view, so the callback must be
        // removed here or later changes would keep notifying this adapter.
        BluetoothLEService.getInstance().standardSampleList.removeOnListChangedCallback(onListChangeCallback)
        super.onDestroyView()
    }

    /**
     * True only for 0 to data.size - 1, so -1 and positions of rows removed since the tap fail.
     */
    private fun checkValidePosition() =
        clickPosition >= 0 && clickPosition < mAdapter.data.size

    companion object {
        const val TAG = "BluetoothColorPanelListBottomSheetFragment"

        @JvmStatic
        fun newInstance() = BluetoothColorPanelListBottomSheetFragment().apply {

        }
    }
}
