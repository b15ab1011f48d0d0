/*
 * Lists bonded Bluetooth devices by name, with a status badge only for connected ones.
 */
package com.selvelix.color.adapter

import android.bluetooth.BluetoothDevice
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.ble.isConnected

class BondedDeviceAdapter :
    BaseQuickAdapter<BluetoothDevice, BaseViewHolder>(R.layout.item_boned_device_layout) {

    override fun convert(holder: BaseViewHolder, item: BluetoothDevice) {
        // setGone removes the badge and its space whenever the isConnected extension reports
        // false.
        holder.setGone(R.id.tvDeviceStatus, !item.isConnected())
        holder.setText(R.id.tvDeviceName, item.name)
    }
}
