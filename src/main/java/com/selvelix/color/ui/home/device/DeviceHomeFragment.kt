/*
 * Shows the Bluetooth devices bonded through BluetoothLEService in a two-column grid, with an
 * empty-state message whose "去连接" link opens the connect bottom sheet. The list is read by
 * loadData, which runs once from initView and again on each pull-to-refresh. Connection-state
 * changes start a refresh automatically. loadData also writes the device count into the view
 * model's pairedCount and stops the refresh indicator. The check button opens the detection sheet
 * when a device is connected and bound, and the connect sheet otherwise.
 */
package com.selvelix.color.ui.home.device

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.selvelix.color.R
import com.selvelix.color.adapter.BondedDeviceAdapter
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.ble.BluetoothLEService
import com.selvelix.color.bottomsheet.DeviceConnectBottomSheetFragment
import com.selvelix.color.bottomsheet.SpectroDetectBottomSheetFragment
import com.selvelix.color.databinding.FragmentDeviceHomeBinding
import com.selvelix.color.ui.spectro.SpectroDetailActivity
import com.selvelix.common.isNullOrZero
import com.selvelix.common.showAllowingStateLoss
import com.selvelix.common.base.BaseFragment
import com.selvelix.common.utils.CustomClickSpan
import com.selvelix.common.utils.DoubleUtils
import com.selvelix.common.utils.ScreenUtils
import com.selvelix.common.utils.SpanUtils
import com.yalantis.ucrop.decoration.GridSpacingItemDecoration

/**
 * 设备首页
 */
class DeviceHomeFragment : BaseFragment<FragmentDeviceHomeBinding, DeviceHomeViewModel>() {
    /**
     * Created lazily once per fragment instance. initView, loadData and the item-click listener
     * all use this same adapter.
     */
    private val mAdapter by lazy { BondedDeviceAdapter() }
    /**
     * Inflated with no parent so the adapter can attach it as its empty view. It is built on first
     * access in initView, after a context exists.
     */
    private val emptyView by lazy { View.inflate(context, R.layout.layout_empty, null) }

    companion object {
        @JvmStatic
        fun newInstance() = DeviceHomeFragment()
    }

    override fun initContentView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.fragment_device_home
    }

    override fun initVariableId(): Int {
        return 37
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        Log.d(TAG, "initView: ")
        emptyView.findViewById<TextView>(R.id.tvNoContentView)?.apply {
            // LinkMovementMethod is what lets the click span from getNoContentString receive taps.
            // Without it, "去连接" would show but do nothing when tapped.
            movementMethod = LinkMovementMethod.getInstance()
            // The override below ignores its argument, so this text is the same whatever
            // getNoContentType returns.
            text = getNoContentString(getNoContentType())
        }

        binding.recyclerView.apply {
            // The decoration below must also use 2 columns, or its spacing would not line up with
            // the layout. The spacing is 12dp, converted to pixels.
            layoutManager = GridLayoutManager(context, 2)
            addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    ScreenUtils.dp2px(12f).toInt(), false
                )
            )
            setHasFixedSize(true)
            mAdapter.setEmptyView(emptyView)
            adapter = mAdapter
        }
        // Fills the grid on first setup; before this, the adapter shows only the empty view.
        loadData()
    }

    override fun initViewObservables() {
        super.initViewObservables()

        // LiveData sends the latest value, if one is set, when this fragment's lifecycle becomes
        // active. After that, every change, whether connect or disconnect, calls autoRefresh,
        // which reloads the list through the refresh listener below.
        BluetoothLEService.getInstance().hasDeviceConnected.observe(this, {
            binding.swipRefreshLayout.autoRefresh()
        })

        //下拉刷新
        binding.swipRefreshLayout.apply {
            setOnRefreshListener {
                loadData()
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItemOrNull(position)?.run {
                startActivity(SpectroDetailActivity::class.java, bundleOf("device" to this))
            }
        }
        //点击事件回调
        binding.btnCheck.setOnClickListener { v ->
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            if (BluetoothLEService.getInstance().hasDeviceConnected.value == true) {
                // When a device is connected but the bound record has no usable id, nothing opens.
                // A missing record also gives a null id here, through ?.
                if (BluetoothLEService.getInstance().bindUserColorSpectroDto.value?.id.isNullOrZero()) {
                    return@setOnClickListener
                }
                SpectroDetectBottomSheetFragment.newInstance()
                    .showAllowingStateLoss(
                        childFragmentManager,
                        "SpectroDetectBottomSheetFragment"
                    )
            } else {
                DeviceConnectBottomSheetFragment.newInstance().showAllowingStateLoss(
                    childFragmentManager,
                    "DeviceConnectBottomSheetFragment"
                )
            }
        }
    }

    /**
     * Example: 3 bonded devices set pairedCount to 3 and fill two grid rows. toMutableList gives
     * the adapter its own copy. finishRefresh runs whether the load came from initView, a pull or
     * autoRefresh.
     */
    private fun loadData() {
        val devices = getBondDevices()
        viewModel.pairedCount.value = devices.size
        mAdapter.setNewInstance(devices.toMutableList())
        binding.swipRefreshLayout.finishRefresh()
    }

    /**
     * 获取已配对设备列表
     */
    private fun getBondDevices(): List<BluetoothDevice> {
        // Returns the service's list as it is; loadData makes the copy.
        return BluetoothLEService.getInstance().bondDevices
    }

    override fun getNoContentString(emptyMessage: CharSequence?): CharSequence {
        return SpanUtils()
            .append("暂无已配对设备,")
            .append("去连接")
            .setClickSpan(CustomClickSpan {
                // Opens the same connect sheet, under the same tag, that the check button opens
                // when no device is connected.
                DeviceConnectBottomSheetFragment.newInstance().showAllowingStateLoss(
                    childFragmentManager,
                    "DeviceConnectBottomSheetFragment"
                )
            })
            .create()
    }

    /**
     * Scoped to this fragment through the shared factory, so it survives configuration changes.
     */
    override fun initViewModel(): DeviceHomeViewModel =
        ViewModelProvider(this, AppViewModelFactory.getInstance()).get(DeviceHomeViewModel::class.java)

}
