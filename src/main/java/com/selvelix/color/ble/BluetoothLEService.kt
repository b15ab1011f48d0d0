package com.selvelix.color.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import java.lang.reflect.Method

/**
 * Null when the Context is null or the device exposes no Bluetooth service.
 */
@SuppressLint("MissingPermission")
fun Context?.getBluetoothAdapter(): BluetoothAdapter? {
    val bluetoothService = this?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
    return bluetoothService?.adapter
}

// Reads the hidden BluetoothDevice.isConnected() via reflection
@SuppressLint("MissingPermission")
fun BluetoothDevice.isConnected(): Boolean{
    var isConnected : Boolean
    try {
        val method: Method = this.javaClass.getDeclaredMethod("isConnected")
        method.setAccessible(true)
        isConnected = method.invoke(this) as Boolean
    } catch (e: NoSuchMethodException) {
        e.printStackTrace()
        // A missing hidden method is reported as not connected rather than thrown.
        isConnected = false
    } catch (e: SecurityException) {
        e.printStackTrace()
        isConnected = false
    } catch (e: Exception) {
        // Any other failure, including invoke errors, is also treated as not connected.
        isConnected = false
    }
    return isConnected
}

// Removes the bond through the hidden BluetoothDevice.removeBond() via reflection
@SuppressLint("MissingPermission")
fun BluetoothDevice.cancelPaired() : Boolean{
    // Stays false unless removeBond is invoked and itself returns true.
    var isCanceled = false
    try {
        val method = this.javaClass.getMethod("removeBond")
        method.isAccessible = true
        isCanceled = method.invoke(this) as Boolean
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return isCanceled;

}
