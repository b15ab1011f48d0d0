/*
 * Models scan screen states: scan running, results keyed by string, or an error message.
 */
package com.selvelix.color.ble

import android.bluetooth.BluetoothDevice

sealed class DeviceScanViewState {
    object ActiveScan : DeviceScanViewState()
    class ScanResults(val scanResults: Map<String, BluetoothDevice>) : DeviceScanViewState()
    class ScanError(val errorMessage: String) : DeviceScanViewState()
}
