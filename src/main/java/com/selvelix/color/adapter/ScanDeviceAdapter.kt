/*
 * Lists scanned Bluetooth devices by name and marks checked ones with a check icon and a
 * highlighted border. The adapter starts with no data because null is passed as its list.
 */
package com.selvelix.color.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.bean.ScanBluetoothDevice

class ScanDeviceAdapter : BaseQuickAdapter<ScanBluetoothDevice, BaseViewHolder>(
    R.layout.item_scan_device_layout,null
) {

    override fun convert(holder: BaseViewHolder, item: ScanBluetoothDevice) {
        holder.setText(R.id.tvDeviceName,item.bluetoothDevice.name)
        holder.setGone(R.id.ivCheck,!item.isChecked)
        // The background is set on every bind, so a recycled row switches correctly between the
        // checked and unchecked styles.
        holder.itemView.setBackgroundResource(if(item.isChecked) R.drawable.app_bg_ebfcfa_stoke_188c8c_radius_8 else R.drawable.app_bg_f5f5f5_storke_radius_8)
    }
}
