/*
 * Collects the runtime permissions needed for Bluetooth scanning on the running Android version
 * and checks which are granted, optionally launching a request for only the missing ones.
 */
package com.selvelix.color.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

class PermissionsUtils {

    companion object {

        @JvmStatic
        fun getBluetoothPermissions(): ArrayList<String> {
            val result = arrayListOf<String>()
            // Location is requested only from Android 6 (M) on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                result.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                result.add(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            // On Android 12 (S) and up the list has four entries, on 6 to 11 it has two, and below
            // 6 it is empty.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                result.add(Manifest.permission.BLUETOOTH_SCAN)
                result.add(Manifest.permission.BLUETOOTH_CONNECT)
            }
            return result
        }

        @JvmStatic
        fun checkSelfPermissions(
            context: Context,
            permissions: List<String>,
            permissionLauncher: ActivityResultLauncher<Array<String>>? = null
        ): Boolean {

            // Only the permissions not yet granted are requested. A false result means the request
            // was launched if a launcher was given, and the user's answer arrives later through
            // that launcher's callback.
            val unauthorizedPermissions =
                permissions.filter { ContextCompat.checkSelfPermission(context, it) != PERMISSION_GRANTED }
            if (unauthorizedPermissions.isEmpty()) {
                return true
            }
            permissionLauncher?.launch(unauthorizedPermissions.toTypedArray())
            return false
        }

        @JvmStatic
        fun checkFineLocationPermissionGranted(
            context: Context,
        ): Boolean {
            // Below Android 6 (M), fine location is treated as granted.
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PERMISSION_GRANTED
        }
    }
}
