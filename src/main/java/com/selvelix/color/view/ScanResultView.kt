/*
 * Shows the devices in the BLE service's shared scan list as a horizontal list that lets the user
 * check at most one. When the view is attached, the adapter is filled with an unchecked copy of
 * the scan list and a callback is registered on that list. Inserts, removals and range changes
 * rebuild the adapter data and keep the checked device by matching its address. The callback is
 * removed on detach. Clicks enforce single selection and tell the listener whether any device is
 * still checked.
 */
package com.selvelix.color.view

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager

import com.selvelix.color.adapter.ScanDeviceAdapter
import com.selvelix.color.bean.ScanBluetoothDevice
import com.selvelix.color.ble.BluetoothLEService
import com.selvelix.color.databinding.LayoutScanResultViewBinding

class ScanResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Gets true or false after each click, depending on whether any device is checked. It also
     * gets false when the checked device drops out of the scan list.
     */
    interface OnBluetoothDeviceSelectedLisenter {
        fun onSelectChanged(isSelected: Boolean)
    }

    val binding = LayoutScanResultViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val mAdapter by lazy { ScanDeviceAdapter() }
    private var lisenter: OnBluetoothDeviceSelectedLisenter? = null
    private var clickToPosition = -1

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.rvDevices.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvDevices.adapter = mAdapter
        // The adapter is seeded before the observer is registered, so later scan changes arrive
        // only through the observer.
        mAdapter.setNewInstance(BluetoothLEService.getInstance().scanDevices.map { ScanBluetoothDevice(it,false) }.toMutableList())

        // Registered on every attach and removed in onDetachedFromWindow. Without that pairing the
        // shared list keeps a reference to this view and its adapter.
        BluetoothLEService.getInstance().scanDevices
            .addOnListChangedCallback(observer)

        mAdapter.setOnItemClickListener { _, _, position ->

            val contains = mAdapter.getItemOrNull(position)
            if (contains == null) {
                return@setOnItemClickListener
            }
            // Only one device can be checked at a time
            val existSelectedPosition = mAdapter.data.indexOfFirst { it.isChecked }
            // Example: item 2 is checked and item 0 is clicked, so item 2 is cleared and item 0
            // becomes checked. Clicking item 0 again skips this block because it is already
            // checked, and the toggle below clears it, which leaves nothing checked.
            if (!contains.isChecked && existSelectedPosition != -1) {
                mAdapter.data.getOrNull(existSelectedPosition)?.apply {
                    isChecked = false
                    mAdapter.notifyItemChanged(existSelectedPosition)
                }
            }
            contains.isChecked = !contains.isChecked
            mAdapter.notifyItemChanged(position)
            clickToPosition = position
            lisenter?.onSelectChanged(mAdapter.data.any { it.isChecked })
        }
    }

    // Rebuilds the list on scan changes, keeping the checked device by address
    private val observer = object :
        ObservableList.OnListChangedCallback<ObservableArrayList<BluetoothDevice>>() {
        // onChanged and onItemRangeMoved do nothing, so those events leave the adapter as it was
        // until an insert, removal or range change arrives.
        override fun onChanged(sender: ObservableArrayList<BluetoothDevice>?) {
        }

        override fun onItemRangeChanged(
            sender: ObservableArrayList<BluetoothDevice>?,
            positionStart: Int,
            itemCount: Int
        ) {
            // The whole list is rebuilt from sender instead of patching the range, and the check
            // is kept by address. For example, if the checked device moves from index 3 to index
            // 1, it stays checked.
            val haveCheckedDevice = mAdapter.data.firstOrNull { it.isChecked }
            mAdapter.setNewInstance(sender?.map {
                ScanBluetoothDevice(bluetoothDevice = it, isChecked = haveCheckedDevice?.bluetoothDevice?.address == it.address)
            }?.toMutableList())
        }

        override fun onItemRangeInserted(
            sender: ObservableArrayList<BluetoothDevice>?,
            positionStart: Int,
            itemCount: Int
        ) {
            val haveCheckedDevice = mAdapter.data.firstOrNull { it.isChecked }
            mAdapter.setNewInstance(sender?.map {
                ScanBluetoothDevice(bluetoothDevice = it, isChecked = haveCheckedDevice?.bluetoothDevice?.address == it.address)
            }?.toMutableList())
        }

        override fun onItemRangeMoved(
            sender: ObservableArrayList<BluetoothDevice>?,
            fromPosition: Int,
            toPosition: Int,
            itemCount: Int
        ) {
        }

        override fun onItemRangeRemoved(
            sender: ObservableArrayList<BluetoothDevice>?,
            positionStart: Int,
            itemCount: Int
        ) {
            val haveCheckedDevice = mAdapter.data.firstOrNull { it.isChecked }
            mAdapter.setNewInstance(sender?.map {
                ScanBluetoothDevice(bluetoothDevice = it, isChecked = haveCheckedDevice?.bluetoothDevice?.address == it.address)
            }?.toMutableList())
            // The listener is told only when a device was checked before and no longer appears; if
            // nothing was checked, no callback is made.
            if (haveCheckedDevice != null && mAdapter.data.none { it.isChecked }) {
                lisenter?.onSelectChanged(false)
            }
        }

    }

    fun setSelectedChangedLisenter(lisenter: OnBluetoothDeviceSelectedLisenter) {
        this.lisenter = lisenter
    }

    fun setRecyclerNestedScrollingEnabled(enable: Boolean) {
        binding.rvDevices.isNestedScrollingEnabled = enable
    }

    /**
     * Returns null when no device is checked.
     */
    fun getSelectedBluetoothDevice() = mAdapter.data.find { it.isChecked }?.bluetoothDevice

    override fun onDetachedFromWindow() {
        BluetoothLEService.getInstance().scanDevices.removeOnListChangedCallback(observer)
        super.onDetachedFromWindow()
    }

}
