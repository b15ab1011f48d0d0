/*
 * Lists the Bluetooth failure kinds shown to the user, each with a localized message looked up
 * from string resources once when the enum class is initialized.
 */
package com.selvelix.color.ble

import com.selvelix.color.R
import com.selvelix.common.dto.IType
import com.selvelix.common.utils.ResUtils

enum class BluetoothErrorType(val errorMessage : String) : IType {
    BLUETOOTH_NOT_SUPPORTED(ResUtils.getString(R.string.device_not_support_bluetooth)),
    BLUETOOTH_NOT_OPEND(ResUtils.getString(R.string.bluetooth_not_open)),
    BLUETOOTH_NOT_ALLOW_PERMISSION(ResUtils.getString(R.string.bluetooth_permission_deined)),
    BLUETOOTH_DISCONNECT(ResUtils.getString(R.string.bluetooth_general_error)),
    BLUTOOTH_DEVICE_NOT_FOUND(ResUtils.getString(R.string.scan_empty)),
}
