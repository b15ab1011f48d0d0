/*
 * Checks both directions of the spectro's framing: CommandFactory building outgoing frames byte by
 * byte, and ObservableBle joining notification packets into one Command. Incoming packets go
 * straight to parseCharacteristic and skip GATT. The finished command is read from
 * BluetoothLEService's receiveData after the main looper runs.
 */
package com.selvelix.color.ble

import android.bluetooth.BluetoothGattCharacteristic
import android.os.Looper
import com.selvelix.color.bean.CmdType
import com.selvelix.color.bean.Command
import com.selvelix.color.bean.CommandCode
import com.selvelix.color.utils.CommandFactory
import com.selvelix.common.base.BaseApplication
import java.util.UUID
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Frames to the spectro: type, code, 16-bit little-endian length, then the data. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class DeviceFrameTest {

    /**
     * Kotlin bytes are signed, so masking with 0xFF makes 0x80 or 0xC0 compare as the unsigned
     * values written below.
     */
    private fun frame(command: Command) = command.toWriteByteArray().map { it.toInt() and 0xFF }

    @Test
    fun commandFactoryAssemblesFrames() {
        // With no data the length field is 0 and the frame is just the 4 header bytes.
        assertEquals(listOf(2, 0, 0, 0), frame(CommandFactory.createCommandNoData(CmdType.CALL.type, CommandCode.CHECK_CALIBRATE.code)))
        // A single data byte makes the length 1.
        assertEquals(listOf(1, 4, 1, 0, 0), frame(CommandFactory.createCommandByteDate(CmdType.NOTIFICATION.type, CommandCode.MEASURE.code, 0)))
        // 275 is 0x0113, written as a 4-byte little-endian int: 0x13, 0x01, 0, 0.
        assertEquals(
            listOf(1, 6, 4, 0, 0x13, 0x01, 0, 0),
            frame(CommandFactory.createCommandIntData(CmdType.NOTIFICATION.type, CommandCode.NOTIFYCATION_STANDARD_SAMPLE_BY_INDEX.code, 275))
        )
        // A string becomes its character bytes, and the length is the count of those bytes, here
        // 3.
        assertEquals(listOf(2, 0x1D, 3, 0, '8'.code, '1'.code, 'A'.code), frame(CommandFactory.createCommandStringData(CmdType.CALL.type, 0x1D, "81A")))
        // A null string gives an empty data part, not an error.
        assertEquals(listOf(2, 0x1D, 0, 0), frame(CommandFactory.createCommandStringData(CmdType.CALL.type, 0x1D, null)))
        // Each float takes 4 little-endian bytes of its IEEE 754 form: 1f is 0x3F800000 and -2f is
        // 0xC0000000, so 8 data bytes.
        assertEquals(
            listOf(2, 0x18, 8, 0, 0, 0, 0x80, 0x3F, 0, 0, 0, 0xC0),
            frame(CommandFactory.createCommandFloatArrayData(CmdType.CALL.type, CommandCode.SETTING_WHITE_REFLECTION.code, floatArrayOf(1f, -2f)))
        )
    }

    private fun notify(ble: ObservableBle, vararg bytes: Int) {
        // The value is set directly on a characteristic with the notify UUID, as a received
        // notification would carry it.
        val characteristic = BluetoothGattCharacteristic(ObservableBle.NOTIFY_UUID, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
        characteristic.value = ByteArray(bytes.size) { bytes[it].toByte() }
        ble.parseCharacteristic(characteristic)
    }

    /** Runs the main looper until the reply has been handed on, or for at most a second. */
    private fun received(): Command? {
        val service = BluetoothLEService.getInstance()
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            // Returns the first command to appear; 50 rounds of 20 ms give up after about a
            // second.
            service.receiveData.value?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun notificationsAreJoinedUntilTheWholeFrameHasArrived() {
        val ble = ObservableBle()
        // a reply of 5 data bytes in two packets: the header and 4 bytes, then the last byte
        notify(ble, 3, 7, 5, 0, 0x10, 0x20, 0x30, 0x40)
        // An incomplete frame must not be handed on.
        assertNull(received())

        // The ninth byte completes 4 + 5, so the joined frame is delivered.
        notify(ble, 0x50)
        val reply = received()!!
        assertEquals(CmdType.RETURN.type, reply.cmd_type)
        assertEquals(CommandCode.SOFTWARE_VERSION.code, reply.cmdCode)
        assertEquals(5, reply.len)
        // dataArray holds the whole joined frame, header included, not just the 5 data bytes.
        assertArrayEquals(byteArrayOf(3, 7, 5, 0, 0x10, 0x20, 0x30, 0x40, 0x50), reply.dataArray.toByteArray())
    }
}
