/*
 * Models device connection progress: started, connected or failed with an optional device, and
 * disconnected.
 */
package com.selvelix.color.ble

import android.bluetooth.BluetoothDevice

sealed class DeviceConnectionState {
    object Started : DeviceConnectionState()
    class Connected(val bluetoothDevice: BluetoothDevice?) : DeviceConnectionState()
    object Disconnected : DeviceConnectionState()
    class Failed(val bluetoothDevice: BluetoothDevice?) : DeviceConnectionState()
}
