/*
 * The sheet's screen follows the service's bluetoothViewState LiveData: each posted state goes
 * through render, which sets both buttons and shows exactly one view. After a successful connect,
 * a delayed runnable moves the service to the sample-list state. Any later render, and
 * onDestroyView, cancel that runnable. Dismissing the sheet disconnects only while no device is
 * connected and keepConnected is false.
 */
package com.selvelix.color.bottomsheet

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.selvelix.color.bean.dto.ColorPanelDto
import com.selvelix.color.ble.BluetoothLEService
import com.selvelix.color.ble.BluetoothViewState
import com.selvelix.color.databinding.FragmentDeviceConnectBottomSheetBinding
import com.selvelix.color.view.ScanResultView
import com.selvelix.common.widget.CommonBottomSheetFragment

/**
 * 连接测色仪: scans for the spectrophotometer, connects the device the user checks, then lists its
 * standard samples. Each BluetoothLEService view state shows one of the sheet's views; the two
 * buttons act on the state shown. A sample tap goes to the listener when one is given, otherwise
 * BluetoothStandardSampleView opens the sample's screen.
 */
class DeviceConnectBottomSheetFragment : CommonBottomSheetFragment<FragmentDeviceConnectBottomSheetBinding>() {

    /**
     * Receives the sample tapped in the list; initViews hands it to standardSampleView.
     */
    interface IBluetoothDeviceConnectLisenter {
        fun onItemClickColorPanel(colorPanelDto: ColorPanelDto)
    }

    companion object {
        /**
         * Time for the settings commands sent on connect to be answered before the sample list is
         * read, since the service sends nothing while a reply is still coming in.
         */
        private const val COLOR_PANEL_WAIT_TIME = 1000L

        /**
         * The listener is held in a field, not in the arguments. A sheet that the system recreates
         * therefore has a null listener, and taps fall to the view's own handling.
         */
        @JvmStatic
        fun newInstance(listener: IBluetoothDeviceConnectLisenter? = null) =
            DeviceConnectBottomSheetFragment().apply { this.listener = listener }
    }

    private var listener: IBluetoothDeviceConnectLisenter? = null

    /**
     * Closing the sheet before a device is connected stops the scan or the connection under way.
     * A caller that keeps working with the device sets this before dismissing.
     */
    var keepConnected = false

    /**
     * The device whose samples are shown. It is set from the bonded devices in initViews or from a
     * successful connect, and read when showStandardSamples runs.
     */
    private var connectedDevice: BluetoothDevice? = null

    /**
     * Moves the service, not just this sheet, to the sample-list state. The observer then renders
     * it, so every observer of bluetoothViewState sees the change.
     */
    private val showStandardSamples = Runnable {
        BluetoothLEService.getInstance().onStateChange(BluetoothViewState.ColorPanelResultViewState(connectedDevice))
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDeviceConnectBottomSheetBinding {
        return FragmentDeviceConnectBottomSheetBinding.inflate(inflater, container, false)
    }

    @SuppressLint("MissingPermission")
    override fun initViews() {
        super.initViews()
        // binding is null once the view is gone, and nothing is set up then.
        val binding = binding ?: return
        // standardSampleView gets the events of the view's lifecycle, which ends before the
        // fragment's own lifecycle does.
        viewLifecycleOwner.lifecycle.addObserver(binding.standardSampleView)
        binding.standardSampleView.setBluetoothDeviceConnectLisenter(listener)
        binding.scanResultView.setRecyclerNestedScrollingEnabled(false)
        binding.scanResultView.setSelectedChangedLisenter(object : ScanResultView.OnBluetoothDeviceSelectedLisenter {
            override fun onSelectChanged(isSelected: Boolean) {
                // The connect button is enabled only while a scanned device is checked.
                binding.btnRight.isEnabled = isSelected
            }
        })
        // Each state the service posts re-renders the sheet while the view lives.
        BluetoothLEService.getInstance().bluetoothViewState.observe(viewLifecycleOwner) { render(it) }
        // A device already connected goes straight to its samples; otherwise a scan starts.
        if (BluetoothLEService.getInstance().hasDeviceConnected.value == true) {
            // The first bonded device is taken; with none, connectedDevice stays null and the
            // sample view gets a null device.
            connectedDevice = BluetoothLEService.getInstance().bondedBluetoothDevice.values.firstOrNull()?.device
            render(BluetoothViewState.ColorPanelResultViewState(connectedDevice))
        } else {
            render(BluetoothViewState.ScanningViewState)
            BluetoothLEService.getInstance().startScanBluetoothDevices()
        }
    }

    @SuppressLint("MissingPermission")
    private fun render(state: BluetoothViewState) {
        val binding = binding ?: return
        // A newer state cancels a pending switch to the sample list, so the delayed runnable
        // cannot replace it.
        binding.root.removeCallbacks(showStandardSamples)
        val shown: View = when (state) {
            is BluetoothViewState.NoneViewState, is BluetoothViewState.ScanningViewState -> {
                setButtons("取消", { dismissAllowingStateLoss() })
                binding.scanningView
            }
            is BluetoothViewState.ScanDeviceResultViewState -> {
                setButtons("重新扫描", { BluetoothLEService.getInstance().startScanBluetoothDevices() }, "连接") {
                    binding.scanResultView.getSelectedBluetoothDevice()?.let {
                        BluetoothLEService.getInstance().connectBluetoothDevice(it)
                    }
                }
                // setButtons has just enabled the right button, so it is set again here: after a
                // rescan with nothing checked, connect stays disabled.
                binding.btnRight.isEnabled = binding.scanResultView.getSelectedBluetoothDevice() != null
                binding.scanResultView
            }
            is BluetoothViewState.ConnectingViewState -> {
                binding.scanConnectView.setBluetoothViewStatus(state)
                setButtons("取消", { dismissAllowingStateLoss() })
                binding.scanConnectView
            }
            is BluetoothViewState.ConnectedResultViewState -> {
                if (state.isSuccess) {
                    connectedDevice = state.device
                    // The first sample read re-posts this state, and the list then takes over.
                    if (BluetoothLEService.getInstance().standardSampleList.isNotEmpty()) {
                        // Returning the nested render skips this call's own visibility step, which
                        // the nested call has already done.
                        return render(BluetoothViewState.ColorPanelResultViewState(state.device))
                    }
                    // The sample list is shown one COLOR_PANEL_WAIT_TIME, 1000 ms, later unless
                    // another state arrives first.
                    binding.root.postDelayed(showStandardSamples, COLOR_PANEL_WAIT_TIME)
                    setButtons("断开连接", { disconnect() })
                } else {
                    setButtons("取消", { dismissAllowingStateLoss() }, "重新扫描") {
                        BluetoothLEService.getInstance().startScanBluetoothDevices()
                    }
                }
                binding.scanConnectView.setBluetoothViewStatus(state)
                binding.scanConnectView
            }
            is BluetoothViewState.ColorPanelResultViewState -> {
                binding.standardSampleView.setBluetoothViewStatus(state)
                // The list is read only while it is empty, so coming back to this state reuses the
                // samples already read; the right button asks for them again.
                if (BluetoothLEService.getInstance().standardSampleList.isEmpty()) {
                    BluetoothLEService.getInstance().readColorPanelList()
                }
                setButtons("断开连接", { disconnect() }, "刷新") {
                    BluetoothLEService.getInstance().readColorPanelList(8, false)
                }
                binding.standardSampleView
            }
            is BluetoothViewState.ErrorViewState -> {
                binding.generalErrorView.setBluetoothViewState(state)
                setButtons("取消", { dismissAllowingStateLoss() }, "重新扫描") {
                    BluetoothLEService.getInstance().startScanBluetoothDevices()
                }
                binding.generalErrorView
            }
        }
        // Exactly one of the five views stays visible: the one the branch returned.
        listOf(
            binding.scanningView, binding.scanResultView, binding.scanConnectView,
            binding.standardSampleView, binding.generalErrorView
        ).forEach { it.isVisible = it == shown }
    }

    /**
     * The right button is hidden when the state offers no second action.
     */
    private fun setButtons(
        leftText: String,
        leftAction: () -> Unit,
        rightText: String? = null,
        rightAction: (() -> Unit)? = null
    ) {
        val binding = binding ?: return
        binding.btnLeft.text = leftText
        binding.btnLeft.setOnClickListener { leftAction() }
        // The right button is shown only with a text, and it is enabled on every call; a branch
        // that needs it disabled sets that after this call.
        binding.btnRight.isVisible = rightText != null
        binding.btnRight.isEnabled = true
        binding.btnRight.text = rightText
        // With no right action a tap does nothing.
        binding.btnRight.setOnClickListener { rightAction?.invoke() }
    }

    private fun disconnect() {
        BluetoothLEService.getInstance().disconnect()
        // The sheet closes right after the disconnect request, so any state that follows is not
        // rendered here.
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A null hasDeviceConnected counts as not connected. A connected device is left connected
        // on dismiss; only the disconnect buttons drop it.
        if (!keepConnected && BluetoothLEService.getInstance().hasDeviceConnected.value != true) {
            BluetoothLEService.getInstance().disconnect()
        }
    }

    override fun onDestroyView() {
        // Removed before the view goes, so the delayed switch never fires for a sheet that no
        // longer shows.
        binding?.root?.removeCallbacks(showStandardSamples)
        super.onDestroyView()
    }
}
