/*
 * Callbacks invoked when the Bluetooth adapter has fully turned on or off.
 */
package com.selvelix.color.receiver

interface IBluetoothStateChangedLisenter {
    fun onOpened()

    fun onClosed()
}
