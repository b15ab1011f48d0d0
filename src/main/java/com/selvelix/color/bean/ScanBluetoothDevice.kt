/*
 * Pairs a scanned Bluetooth device with a mutable checked flag, false by default.
 */
package com.selvelix.color.bean

import android.bluetooth.BluetoothDevice

class ScanBluetoothDevice(val bluetoothDevice: BluetoothDevice, var isChecked:Boolean = false){

}
