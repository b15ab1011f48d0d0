/*
 * Drives one Bluetooth LE link to a device: bonding, GATT connection, a queue of commands written
 * in chunks, and assembly of notification packets into replies. Connection progress arrives
 * through ObservableBleGattCallback, which fills the characteristic fields and calls
 * connectSuccess, connectFail, disconnectDevice and parseCharacteristic, and each outcome is
 * reported to BluetoothLEService as a view state. Writes and replies are paired:
 * writeListCharacteristic sends the first queued command, and each complete reply removes that
 * command and sends the next before the reply goes to BluetoothLEService.parseData. close cancels
 * the coroutine scope that every write and packet handler runs on, so it has to be the last call
 * on an instance.
 */
package com.selvelix.color.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.util.Log
import com.selvelix.color.bean.Command
import com.selvelix.color.readUInt16LE
import com.selvelix.color.readUInt8
import com.selvelix.color.toHexString
import com.selvelix.common.utils.Utils
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("MissingPermission")
class ObservableBle {

    companion object {
        internal const val TAG = "ObservableBle"
        val SERIVICE_UUID : UUID = UUID.fromString("0000E0FF-3C17-D293-8E48-14FE2E4DA212")
        val WRITE_UUID : UUID = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb")
        val NOTIFY_UUID : UUID = UUID.fromString("0000ffe2-0000-1000-8000-00805f9b34fb")
        val READ_WRITE_NOTIFY_UUID : UUID = UUID.fromString("0000ffe3-0000-1000-8000-00805f9b34fb")
    }

    /**
     * Reply being assembled from notification packets; it is null between replies, so the next
     * packet that arrives starts a new reply.
     */
    private val returnCommand = AtomicReference<Command?>()
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    // Packets are handled one at a time in the order they arrive, so a reply is assembled in order.
    private val packetDispatcher = Dispatchers.IO.limitedParallelism(1)
    /**
     * Outstanding commands in send order; the head is the command awaiting a reply, and it is
     * removed only when that reply completes.
     */
    private val commands by lazy { CopyOnWriteArrayList<Command>() }

    /**
     * True while any command is queued or a reply has started but is not yet complete; an empty
     * queue with no partial reply gives false.
     */
    val isReceivingData: Boolean
        get() = if (commands.isNotEmpty()) {
            true
        } else {
            returnCommand.get() != null && returnCommand.get()?.isComplete() == false
        }

    var device: BluetoothDevice? = null
    private val bluetoothGattCallback by lazy { ObservableBleGattCallback(this) }
    internal var notifyCharacteristic: BluetoothGattCharacteristic? = null
    internal var writeCharacteristic: BluetoothGattCharacteristic? = null
    private var bluetoothGatt: BluetoothGatt? = null
    internal var services : List<BluetoothGattService>? = null;

    /**
     * Packets received for the current reply; it is reset to zero when the reply completes.
     */
    private val count = AtomicInteger(0)

    /**
     * A bond that starts returns without connecting, so connect has to be called again once
     * bonded, and a bond that cannot start reports failure. A device that is still bonding matches
     * neither branch and nothing happens.
     */
    fun connect(device: BluetoothDevice)  {
        Log.d(TAG, "connect: Thread = ${Thread.currentThread().name}")
        this.device = device
        //如果设备的没配对,先配对  10 未配对  11 正在配对 12 已配对
        if (device.bondState == BluetoothDevice.BOND_NONE) {
            //发起配对
            if (device.createBond()) return
            connectFail("", device)
        } else if(device.bondState == BluetoothDevice.BOND_BONDED) {
            connectting()
            try {
                // autoConnect is false, so this is a direct attempt; the callback continues with
                // service discovery once the link is up.
                bluetoothGatt = device.connectGatt(Utils.getContext(), false, bluetoothGattCallback )
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                connectFail(e.message, device)
            } catch (e: Exception) {
                e.printStackTrace()
                connectFail(e.message, device)
            }
        }
    }

    //提供给外部调用的接口
    fun writeListCharacteristic(list: List<Command>) {
        // Ignored while an earlier batch is still queued, so two batches never interleave.
        if (commands.isNotEmpty())  return
        if (list.isEmpty()) return

        commands.addAll(list)
        // false keeps the head, because the first command has not been sent yet.
        writeNextCharacteristic(false)
    }

    /**
     * Drops the command whose reply just completed unless told not to, then sends the new head; an
     * empty queue ends the chain.
     */
    private fun writeNextCharacteristic(isNeedRemoveLast: Boolean = true) {
        if (isNeedRemoveLast) {
            commands.removeFirstOrNull()
        }

        val command = commands.firstOrNull() ?: return
        writeCharacteristic(command, command.isResponse)
    }

    /**
     * Returns without sending before the characteristics are found or after close. The bytes go
     * out as consecutive slices of at most 200 bytes, 200 ms apart: for 450 bytes the slices are
     * 0..199, 200..399 and 400..449, and the loop stops when end reaches the last index 449.
     */
    private fun writeCharacteristic(command: Command, isResponse: Boolean = true) {
        if (writeCharacteristic == null || bluetoothGatt == null) return
        val byteArray = command.toWriteByteArray()
        var start = 0
        var end = -1
        var cut: Int
        Log.d(TAG, "writeCharacteristic: ${byteArray.toHexString()}" )
        coroutineScope.launch(Dispatchers.IO) {
            do {
                //每次分包 长度0 - 200
                cut = start + min(200, byteArray.size - start)
                // end is the inclusive last index of this slice and always stays one below cut,
                // because it starts at -1.
                end += min(200, byteArray.size - start)
                val bytes = byteArray.sliceArray(IntRange(start, end))
                writeCharacteristic?.apply {
                    value = bytes
                    writeType =
                        if (isResponse) BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT else BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                }
                bluetoothGatt?.writeCharacteristic(writeCharacteristic)
                delay(200)
                start = cut
            } while (end < byteArray.size - 1 )
        }
    }

    /**
     * Enables notifications locally and then on the device; a null characteristic or a refused
     * local enable reports a connect failure.
     */
    internal fun setCharacteristicNotification(
        characteristic: BluetoothGattCharacteristic?,
        enable: Boolean,
        device : BluetoothDevice?
    ) {
            characteristic?.let {
                if(bluetoothGatt?.setCharacteristicNotification(it, enable) == true) {
                    // The client configuration descriptor is set to enable notifications, and a
                    // successful write reports success in onDescriptorWrite.
                    characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"))?.let { dp ->
                        dp.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                        bluetoothGatt?.writeDescriptor(dp)
                    }
                } else {
                    connectFail("设置读写通知不成功", device)
                    Log.d(TAG, "setCharacteristicNotification: false")
                }
            } ?: let {
                connectFail("设置读写通知不成功", device)
                Log.d(TAG, "setCharacteristicNotification: false")
            }
    }

    fun isConnected(): Boolean {
        return device?.isConnected() ?: false
    }

    @SuppressLint("MissingPermission")
    fun close() {
        try {
            bluetoothGatt?.close()
            bluetoothGatt = null
            // A cancelled scope starts no further coroutines, so this instance stops sending
            // chunks and handling packets after close.
            coroutineScope.cancel()
            commands.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun disconnect() {
        try {
            bluetoothGatt?.disconnect()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun cancelPairing() {
        try {
            // Acts only while bonding is in progress.
            if (device?.bondState == BluetoothDevice.BOND_BONDING) {
                device?.let {
                    it.cancelPaired()
                }
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun connectting()  {
        BluetoothLEService.getInstance().onStateChange(BluetoothViewState.ConnectingViewState)
    }

    internal fun connectSuccess(device : BluetoothDevice?) {
        Log.d(TAG, "connectSuccess: Thread = ${Thread.currentThread().name}")
        BluetoothLEService.getInstance().onStateChange(BluetoothViewState.ConnectedResultViewState(device, true))
    }

    internal fun connectFail(failMessage : String?,device : BluetoothDevice?) {
        BluetoothLEService.getInstance().onStateChange(BluetoothViewState.ConnectedResultViewState(device, false))
    }

    /**
     * Called on any transition to disconnected; resources are released before the disconnect error
     * is reported.
     */
    internal fun disconnectDevice(device : BluetoothDevice?) {
        close()
        BluetoothLEService.getInstance().onStateChange(BluetoothViewState.ErrorViewState(BluetoothErrorType.BLUETOOTH_DISCONNECT, device))
    }

    @Synchronized
    internal fun parseCharacteristic(characteristic: BluetoothGattCharacteristic?) {
        val byteArray =  characteristic?.value ?: return
        Log.d(TAG, "parseCharacteristic: Thread = ${Thread.currentThread().name} ${byteArray.toHexString()}")
        handleByteArray(byteArray)
    }

    @Synchronized
    private fun handleByteArray(byteArray: ByteArray) {
        if (byteArray.isEmpty()) return
        coroutineScope.launch (packetDispatcher) {
            //获取操作控制码,以及返回数据长度
            if (returnCommand.get() == null)
                // The first packet of a reply supplies the header from byte 0, byte 1 and the
                // 16-bit value at bytes 2 and 3; that packet, header included, is then appended
                // like any later one.
                returnCommand.set(Command(byteArray.readUInt8(),byteArray.readUInt8(1), byteArray.readUInt16LE(2)))
            returnCommand.get()?.dataArray?.addAll(byteArray.toMutableList())
            count.incrementAndGet()
            if (returnCommand.get()?.isComplete() == true) {
                //继续写下一条指令
                writeNextCharacteristic()
                var isReserved = returnCommand.get()
                // Cleared before parseData, so a packet that arrives next starts a fresh reply
                // instead of being added to the finished one.
                returnCommand.set(null)
                count.set(0)
                BluetoothLEService.getInstance().parseData(isReserved)
            }
        }
    }
}
