/*
 * Shows the progress of a Bluetooth connection attempt. While connecting, it shows a spinner and a
 * status text. Once a result arrives, it shows an icon and a message that includes the device name
 * for success or failure. Callers pass each new BluetoothViewState to setBluetoothViewStatus, and
 * the layout is attached to this view when it is built.
 */
package com.selvelix.color.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.selvelix.color.R
import com.selvelix.color.ble.BluetoothViewState
import com.selvelix.color.ble.BluetoothViewState.ConnectedResultViewState
import com.selvelix.color.ble.BluetoothViewState.ConnectingViewState
import com.selvelix.color.databinding.LayoutDeviceConnectViewBinding

class BLEConnectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                              defStyleAttr: Int = 0) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    /**
     * Inflating with attachToParent set to true makes the layout's views direct children of this
     * view.
     */
    val binding = LayoutDeviceConnectViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setBluetoothViewStatus(status: BluetoothViewState) {
        when(status) {
            is ConnectingViewState -> {
                binding.pbConnecting.visibility = View.VISIBLE
                binding.tvConnectStatus.setText(R.string.device_connecting)
                // The result icon is hidden, so only the spinner marks an attempt in progress.
                binding.ivConnectIcon.visibility = View.GONE
            }

            is ConnectedResultViewState -> {
                binding.pbConnecting.visibility = View.GONE
                binding.ivConnectIcon.visibility = View.VISIBLE
                when(status.isSuccess) {
                    true -> {
                        binding.ivConnectIcon.setImageResource(R.drawable.icon_connect_done)
                        context?.getString(R.string.device_connect_success)?.let {
                            // The string resource acts as a format pattern, and the device name is
                            // its argument.
                            binding.tvConnectStatus.text = String.format(it, status.device?.name)
                        }
                    }

                    false -> {
                        binding.ivConnectIcon.setImageResource(R.drawable.icon_error_warning)
                        binding.tvConnectStatus.text = context?.getString(R.string.device_connect_fail)?.let {
                            String.format(it, status.device?.name)
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
