/*
 * Lists the Bluetooth screen states that BluetoothLEService posts, from idle through scanning and
 * connecting to results and errors, with the device attached where one applies.
 */
package com.selvelix.color.ble

import android.bluetooth.BluetoothDevice

sealed class BluetoothViewState {
    object NoneViewState : BluetoothViewState()
    object ScanningViewState : BluetoothViewState()
    object ScanDeviceResultViewState : BluetoothViewState()
    object ConnectingViewState : BluetoothViewState()
    class ConnectedResultViewState(val device : BluetoothDevice?, val isSuccess : Boolean) : BluetoothViewState()
    class ColorPanelResultViewState(val device : BluetoothDevice?) : BluetoothViewState()
    class ErrorViewState(val errorType : BluetoothErrorType, val device : BluetoothDevice? = null) : BluetoothViewState()
}
