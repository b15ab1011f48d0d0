package com.selvelix.color.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.luck.picture.lib.utils.SdkVersionUtils

class PermissionsUtils {

    companion object {

        @JvmStatic
        fun getBluetoothPermissions(): ArrayList<String> {
            val result = arrayListOf<String>()
            // Location is requested only when SdkVersionUtils.isMaxM() holds.
            if (SdkVersionUtils.isMaxM()) {
                result.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                result.add(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            // BLUETOOTH_SCAN and BLUETOOTH_CONNECT exist only from Android 12 (S). On versions
            // matching neither check, the list is empty.
            if (SdkVersionUtils.isS()) {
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

            // Only missing permissions are requested. An empty input returns true.
            val unauthorizedPermissions =
                permissions.filter { ContextCompat.checkSelfPermission(context, it) != PERMISSION_GRANTED }
            if (unauthorizedPermissions.isEmpty()) {
                return true
            }
            // Without a launcher this only reports false and asks for nothing.
            permissionLauncher?.launch(unauthorizedPermissions.toTypedArray())
            return false
        }

        @JvmStatic
        fun checkFineLocationPermissionGranted(
            context: Context,
        ): Boolean {
            // Where isMaxM() is false, fine location is treated as granted.
            return !SdkVersionUtils.isMaxM() || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PERMISSION_GRANTED
        }
    }
}
