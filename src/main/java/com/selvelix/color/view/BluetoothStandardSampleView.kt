/*
 * Lists standard-sample color panels from the shared BLE service in a RecyclerView and keeps the
 * adapter in step with that observable list through a change callback. A tap records the clicked
 * position. If no spectro binding exists yet, the tap asks the service to create one, and the
 * LiveData observer resumes the lookup once a binding arrives; otherwise the lookup runs at once.
 * The lookup attaches the binding to the item, then either hands the item to a registered connect
 * listener or opens a detail screen chosen by user role. onDestroy must detach both the observer
 * and the list callback that onCreate registers.
 */
package com.selvelix.color.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.selvelix.color.adapter.ColorPanelAdapter
import com.selvelix.color.base.UserManager
import com.selvelix.color.bean.dto.ColorPanelDto
import com.selvelix.color.bean.dto.ColorSpectroDto
import com.selvelix.color.ble.BluetoothLEService
import com.selvelix.color.ble.BluetoothViewState
import com.selvelix.color.bottomsheet.DeviceConnectBottomSheetFragment
import com.selvelix.color.databinding.LayoutStandardSampleViewBinding
import com.selvelix.color.ui.jobdetail.JobDetailActivity
import com.selvelix.color.ui.paintorder.detail.PaintJobDetailActivity
import com.selvelix.common.utils.DoubleUtils
import com.selvelix.common.applyLoadMoreView

/**
 * Shows BluetoothLEService.getInstance().standardSampleList. It does nothing until added as a lifecycle
 * observer, because onCreate wires the adapter, callbacks and click handling.
 */
class BluetoothStandardSampleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    companion object {
        private const val TAG = "BluetoothStandardSample"
    }

    /**
     * Inflated with attachToParent true, so the layout becomes this view's child as soon as the
     * view is constructed.
     */
    val binding = LayoutStandardSampleViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Lazy, so the adapter is built over the service's shared list, and the load-more view is
     * applied, only on first access.
     */
    private val mAdapter: ColorPanelAdapter by lazy {
        ColorPanelAdapter(BluetoothLEService.getInstance().standardSampleList).applyLoadMoreView()
    }
    /**
     * -1 means no tap is pending. A tap sets it, and each lookup that finds an item resets it to
     * -1.
     */
    private var clickPosition = -1
    /**
     * Proceeds only for a non-null binding while an in-range tap is pending, so a binding that
     * arrives with clickPosition at -1 does nothing.
     */
    private val bindSpectroObserver: Observer<ColorSpectroDto?> by lazy {
        Observer {
            if (it != null && checkValidePosition()) {
                lookupFormulaList()
            }
        }
    }
    /**
     * Each range notification adds headerLayoutCount to turn a list index into an adapter
     * position; with one header, an insert at list index 3 becomes adapter position 4.
     */
    private val lisenter =
        object : ObservableList.OnListChangedCallback<ObservableArrayList<ColorPanelDto?>?>() {
            override fun onChanged(sender: ObservableArrayList<ColorPanelDto?>?) {
                mAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<ColorPanelDto?>?,
                positionStart: Int, itemCount: Int
            ) {
                mAdapter.notifyItemRangeChanged(
                    positionStart + mAdapter.headerLayoutCount,
                    itemCount
                )
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<ColorPanelDto?>?,
                positionStart: Int, itemCount: Int
            ) {
                // An insert at index 0 is treated as a fresh load and gets a full refresh. A
                // positive total count marks the page complete so more can be requested, and zero
                // or less ends load-more.
                if (positionStart == 0) mAdapter.notifyDataSetChanged() else mAdapter.notifyItemRangeInserted(
                    positionStart + mAdapter.headerLayoutCount,
                    itemCount
                )
                if (BluetoothLEService.getInstance().spectroStandardSampleTotalCount.get() > 0) {
                    mAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
            }

            // Moves are ignored; the adapter is not notified.
            override fun onItemRangeMoved(
                sender: ObservableArrayList<ColorPanelDto?>?,
                fromPosition: Int,
                toPosition: Int, itemCount: Int
            ) {
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<ColorPanelDto?>?,
                positionStart: Int, itemCount: Int
            ) {
                mAdapter.notifyItemRangeRemoved(
                    positionStart + mAdapter.headerLayoutCount,
                    itemCount
                )
                // After the range removal, a list that is now null or empty also gets a full
                // refresh.
                if (sender.isNullOrEmpty()) {
                    mAdapter.notifyDataSetChanged()
                }
            }
        }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Observing with the owner ties delivery to its lifecycle; the explicit removal in
        // onDestroy clears it as well.
        BluetoothLEService.getInstance().bindUserColorSpectroDto.observe(owner, bindSpectroObserver)
        BluetoothLEService.getInstance().standardSampleList.addOnListChangedCallback(lisenter)
        binding.rvColor.adapter = mAdapter
        mAdapter.setEmptyView(createEmptyView())
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (DoubleUtils.isFastDoubleClick()) return@setOnItemClickListener
            clickPosition = position
            if (BluetoothLEService.getInstance().bindUserColorSpectroDto.value == null) {
                // The bind is requested with the name of the connected bonded device, which may be
                // null. The lookup then continues from bindSpectroObserver.
                BluetoothLEService.getInstance().createSpectroBind(BluetoothLEService.getInstance().bondedBluetoothDevice.values.find { it.isConnected() }?.device?.name)
            } else {
                // A binding already exists, so the lookup runs directly without a new bind
                // request.
                lookupFormulaList()
            }
        }
        // Asks the service for the next page; the rows come back as list inserts, and
        // onItemRangeInserted then sets the load-more state.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            BluetoothLEService.getInstance().readColorPanelList(
                isLoadMore = true
            )
        }
    }

    /**
     * When set, taps are handed to this listener instead of opening a detail screen.
     */
    private var bluetoothDeviceConnectLisenter: DeviceConnectBottomSheetFragment.IBluetoothDeviceConnectLisenter? = null

    fun setBluetoothDeviceConnectLisenter(lisenter: DeviceConnectBottomSheetFragment.IBluetoothDeviceConnectLisenter?) {
        bluetoothDeviceConnectLisenter = lisenter
    }

    /**
     * The empty view is a full-size frame with a centered spinner (-1 is MATCH_PARENT, -2 is
     * WRAP_CONTENT), so an empty list looks like it is still loading.
     */
    private fun createEmptyView(): FrameLayout {
        val emptyFrameLayout = FrameLayout(context)
        emptyFrameLayout.layoutParams = LayoutParams(-1, -1)
        val progressBar = ProgressBar(emptyFrameLayout.context)
        val layoutParams = FrameLayout.LayoutParams(-2, -2)
        layoutParams.gravity = Gravity.CENTER
        emptyFrameLayout.addView(progressBar, layoutParams)
        return emptyFrameLayout
    }

    //查找欲扫描配方列表
    private fun lookupFormulaList() {
        // Returns without acting when clickPosition has no item.
        val item = mAdapter.getItemOrNull(clickPosition) ?: return
        // Writes the current binding onto the item, which is an entry of the shared list.
        item.spectro = BluetoothLEService.getInstance().bindUserColorSpectroDto.value
        bluetoothDeviceConnectLisenter?.onItemClickColorPanel(item)
        // Navigation happens only without a listener. The paint role is checked first, so it wins
        // when both role checks hold, and neither holding opens nothing.
        if (bluetoothDeviceConnectLisenter == null) {
            if (UserManager.getInstance().isPaintRole()) {//调漆员扫态页面
                context?.let {
                    val intent = Intent(context, PaintJobDetailActivity::class.java)
                    val bundle = Bundle()
                    // The two detail screens read the item under different extra keys:
                    // "colorPanel" here and "extra_color_panel" below.
                    bundle.putParcelable("colorPanel", item)
                    intent.putExtras(bundle)
                    it.startActivity(intent)
                }
            } else if (UserManager.getInstance().isErpSprayTenant()) {//喷涂
                context?.let {
                    val extras = Bundle()
                    extras.putParcelable("extra_color_panel", item)
                    val intent = Intent(context, JobDetailActivity::class.java).putExtras(extras)
                    it.startActivity(intent)
                }
            }
        }
        // Reset so that later binding updates do not repeat this lookup.
        clickPosition = -1
    }

    fun setBluetoothViewStatus(status: BluetoothViewState) {
        // Only a ColorPanelResultViewState shows a device name (null if it has no device); any
        // other state clears the text.
        binding.tvDeviceName.text =
            if (status is BluetoothViewState.ColorPanelResultViewState) status.device?.name else ""
    }

    /**
     * Unregisters both hooks from onCreate before the super call.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        BluetoothLEService.getInstance().bindUserColorSpectroDto.removeObserver(bindSpectroObserver)
        BluetoothLEService.getInstance().standardSampleList.removeOnListChangedCallback(lisenter)
        super.onDestroy(owner)
    }

    /**
     * True only for 0 to size-1; with 5 items, positions 0..4 pass, and -1 or 5 fail.
     */
    private fun checkValidePosition() = clickPosition in 0 until mAdapter.data.size
}
