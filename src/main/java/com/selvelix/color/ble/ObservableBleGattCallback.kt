/*
 * Receives GATT events for one ObservableBle and moves the connection through its steps. Once
 * connected it discovers services, and finding the expected service fills the write and notify
 * characteristics and enables notifications. A successful descriptor write then marks the
 * connection as done. Disconnection and failed steps are reported back to the ObservableBle, and
 * each notification packet is passed to its parser.
 */
package com.selvelix.color.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.util.Log

@SuppressLint("MissingPermission")
internal class ObservableBleGattCallback(private val ble: ObservableBle): BluetoothGattCallback() {

    /**
     * status is not checked; only the new state decides the branch, and the connecting states are
     * ignored.
     */
    override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
        super.onConnectionStateChange(gatt, status, newState)
        Log.d(ObservableBle.TAG, "onConnectionStateChange: $newState")
        //状态改变有这几种 0 , 1 (连接中),2(已经建立连接)
        when(newState) {
            BluetoothProfile.STATE_CONNECTED -> {
                gatt?.discoverServices()
            }
            BluetoothProfile.STATE_DISCONNECTED -> {
                // Closes the GATT client and reports the disconnect error for any transition to
                // disconnected, whatever the status.
                ble.disconnectDevice(gatt?.device)
            }
            else -> { }
        }
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
        super.onServicesDiscovered(gatt, status)
        // Statuses other than success and failure are left without any report.
        when(status) {
            BluetoothGatt.GATT_SUCCESS -> {
                //发现服务成功
                ble.services = gatt?.services
                val service : BluetoothGattService? = gatt?.getService(ObservableBle.SERIVICE_UUID)
                service?.let {
                    // A characteristic missing from the service comes back null; for the notify
                    // characteristic, setCharacteristicNotification then reports a failure.
                    ble.writeCharacteristic = it.getCharacteristic(ObservableBle.WRITE_UUID)
                    ble.notifyCharacteristic = it.getCharacteristic(ObservableBle.NOTIFY_UUID)
                    ble.setCharacteristicNotification(ble.notifyCharacteristic,true, gatt?.device)
                }
                if (service == null) ble.connectFail("未发现服务", gatt?.device)
            }
            BluetoothGatt.GATT_FAILURE -> {
                //发现服务失败
                ble.connectFail("未发现服务", gatt?.device)
            }
        }
    }

    override fun onDescriptorWrite(
        gatt: BluetoothGatt?,
        descriptor: BluetoothGattDescriptor?,
        status: Int
    ) {
        super.onDescriptorWrite(gatt, descriptor, status)
        when(status) {
            // Any successful descriptor write counts as a connection; the notification descriptor
            // is the only one this code writes.
            BluetoothGatt.GATT_SUCCESS -> {
                // Fires once the client configuration descriptor is written.
                ble.connectSuccess(gatt?.device)
                Log.d(ObservableBle.TAG, "onDescriptorWrite: 设置通知成功 thread = ${Thread.currentThread().name}")
            }
            BluetoothGatt.GATT_FAILURE -> {
                ble.connectFail("设置读写通知不成功", gatt?.device)
            }
            else -> { }
        }
    }

    override fun onCharacteristicChanged(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?
    ) {
        super.onCharacteristicChanged(gatt, characteristic)
        // Every notification packet goes straight to the parser, which assembles a reply across as
        // many packets as it needs.
        ble.parseCharacteristic(characteristic)
    }
}
