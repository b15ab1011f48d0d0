/*
 * Turns a Bluetooth error state into an icon and a message. A missing device shows the empty-scan
 * image and text, and every other error type shows the general Bluetooth error pair. States that
 * are not errors are ignored, so the previous content stays on screen.
 */
package com.selvelix.color.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvelix.color.R
import com.selvelix.color.ble.BluetoothErrorType
import com.selvelix.color.ble.BluetoothViewState
import com.selvelix.color.ble.BluetoothViewState.ErrorViewState
import com.selvelix.color.databinding.LayoutScanEmptyViewBinding
import com.selvelix.common.utils.ResUtils

class BLEGeneralErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated directly into this layout, so the binding's views are its children.
     */
    val binding = LayoutScanEmptyViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setBluetoothViewState(state: BluetoothViewState) {
        when(state) {
            is ErrorViewState -> {
                // The icon and the text test the same condition, so they always come from the same
                // pair.
                binding.ivIcon.setImageResource(when (state.errorType == BluetoothErrorType.BLUTOOTH_DEVICE_NOT_FOUND) {
                    true -> R.drawable.icon_common_empty
                    else -> R.drawable.icon_bluetooth_error
                })
                binding.tvError.text = ResUtils.getString(when (state.errorType == BluetoothErrorType.BLUTOOTH_DEVICE_NOT_FOUND) {
                    true -> R.string.scan_empty
                    else -> R.string.bluetooth_general_error
                })
            }
            else -> {}
        }
    }

}
