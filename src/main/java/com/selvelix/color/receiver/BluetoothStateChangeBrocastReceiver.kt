/*
 * Listens for system Bluetooth broadcasts and reacts to two of them. When the adapter changes to
 * on or off, it shows a short toast and, if a listener was passed in, calls its onOpened or
 * onClosed; in-between states such as turning on are ignored. When any device drops its ACL link,
 * it asks the BluetoothLEService singleton to run checkHasDeviceConnecting.
 */
package com.selvelix.color.receiver

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.selvelix.color.R
import com.selvelix.color.ble.BluetoothLEService

class BluetoothStateChangeBrocastReceiver(val lisenter: IBluetoothStateChangedLisenter? = null) :
    BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when {
            // A null intent or an unlisted action makes every branch false, so nothing happens.
            intent?.action == BluetoothAdapter.ACTION_STATE_CHANGED -> {
                // A missing extra reads as -1, which matches neither case below, so it is ignored.
                val state =
                    intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)
                val previousState = intent.getIntExtra(
                    BluetoothAdapter.EXTRA_PREVIOUS_STATE,
                    -1
                )
                when (state) {
                    BluetoothAdapter.STATE_ON -> {
                        Toast.makeText(context, R.string.bluetooth_open, Toast.LENGTH_SHORT).show()
                        lisenter?.onOpened()
                    }
                    BluetoothAdapter.STATE_OFF -> {
                        Toast.makeText(context, R.string.bluetooth_closed, Toast.LENGTH_SHORT).show()
                        lisenter?.onClosed()
                    }
                }
            }
            intent?.action == BluetoothDevice.ACTION_ACL_CONNECTED -> {
                val device =
                    intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
            }
            intent?.action == BluetoothDevice.ACTION_ACL_DISCONNECTED -> {//蓝牙连接断开时回调
                // This fires for every ACL disconnection, not only for devices this app connected,
                // so the service check runs on each one.
                val device =
                    intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                //设备断连
                BluetoothLEService.getInstance().checkHasDeviceConnecting()
            }
        }
    }
}
