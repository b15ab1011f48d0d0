/*
 * Builds whole notification frames in the layout the parser reads and checks what
 * parseMasterStandard and getAvgDeltaE make of them. Frames also go through
 * BluetoothLEService.parseData to check how stored standards are paged. The layout is a 4-byte
 * header (type, code, 16-bit little-endian length), then a 16-byte job number and a 19-character
 * time. After these come an angle count and 62 bytes per angle. The paging test shares the service
 * singleton, so it binds a device first and disconnects it at the end.
 */
package com.selvelix.color

import android.bluetooth.BluetoothAdapter
import android.os.Looper
import com.selvelix.color.bean.CmdType
import com.selvelix.color.bean.Command
import com.selvelix.color.bean.CommandCode
import com.selvelix.color.bean.dto.ColorPanelDto
import com.selvelix.color.bean.dto.reflectance
import com.selvelix.color.ble.BluetoothLEService
import com.selvelix.color.ble.ObservableBle
import com.selvelix.common.base.BaseApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A measurement or stored standard sample, read from a whole notification frame. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class MasterStandardTest {

    /** A frame of type 1, code 2 holding [angles], each a flat reflectance in hundredths of a percent. */
    private fun frame(jobNo: String, vararg angles: Int): ByteArray {
        // The length counts everything after the header: 16 for the job number, 19 for the time, 1
        // for the count and 62 per angle; for three angles that is 36 + 186 = 222, so the frame
        // has 226 bytes.
        val length = 16 + 19 + 1 + angles.size * 62
        // Type goes at byte 0, code at 1 and the length at 2 and 3, then the job number from byte
        // 4, the time from 20 and the angle count at 39.
        val frame = ByteArray(4 + length).writeInt8(1).writeInt8(2, 1).writeInt16LE(length, 2)
            .writeStringBE(jobNo, 4).writeStringBE("2026-12-01T08:30:00", 20).writeInt8(angles.size, 39)
        // Each angle fills its 62 bytes from byte 40 with the same value in all 31 two-byte bands,
        // so every band of an angle reads alike.
        angles.forEachIndexed { angle, value ->
            repeat(31) { frame.writeInt16LE(value, 40 + angle * 62 + it * 2) }
        }
        return frame
    }

    @Test
    fun readsJobNumberTimeAndEachAngle() {
        // Three angles give a 226-byte frame, all of which the parser must accept.
        val panel = parseMasterStandard(frame("STD-01", 10000, 5000, 1234))!!
        assertEquals("STD-01", panel.spectroJobNo)
        // replaceTimeString turns the stored time into the form with a space between date and
        // time.
        assertEquals("2026-12-01 08:30:00", panel.preparedDatetime.replaceTimeString())
        assertEquals(3, panel.angles.size)
        // The second angle was written as 5000 in every band, so its reflectance list is 31 copies
        // of 5000.
        assertEquals(List(31) { 5000 }, panel.angles[1].reflectance().toList())
        assertEquals(1234, panel.angles[2].nm700)
    }

    /** Hands a received frame to the service from a background thread, as ObservableBle does. */
    private fun deliver(frame: ByteArray) {
        // The command carries the header fields and, as its data, the whole frame including the
        // header.
        val command = Command(frame.readUInt8(), frame.readUInt8(1), frame.readUInt16LE(2), frame.toMutableList())
        // parseData runs off the main thread here, so anything it posts to the main looper only
        // runs when the loop below idles it.
        val job = CoroutineScope(Dispatchers.IO).launch { BluetoothLEService.getInstance().parseData(command) }
        // At most 500 rounds of 5 ms, about 2.5 s, before returning even if the parse has not
        // finished.
        repeat(500) {
            if (job.isCompleted) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /** The device's stored standard samples are read one by one, highest index first, into one page. */
    @Test
    fun standardSamplesArePagedFromTheDevice() {
        val service = BluetoothLEService.getInstance()
        // a connected device takes the count request
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("0C:81:A0:00:00:01").also { shadowOf(it).setConnected(true) }
        // Registering the device as bonded and connected lets readColorPanelList send its count
        // request instead of stopping.
        service.bondedBluetoothDevice[device.address] = ObservableBle().also { it.device = device }
        try {
            service.readColorPanelList(pageSize = 8)
            // An 8-byte reply: header with type RETURN, the total-count code and length 4, then a
            // 32-bit count of 2.
            deliver(ByteArray(8).writeInt8(CmdType.RETURN.type).writeInt8(CommandCode.STANDARD_SAMPLE_TOTAL_COUNT.code, 1).writeInt16LE(4, 2).writeInt32LE(2, 4))
            deliver(frame("STD-02", 8000))
            // With two samples expected, the page stays empty after the first frame arrives.
            assertEquals(0, service.standardSampleList.size)
            deliver(frame("STD-01", 8000))
            assertEquals(listOf("STD-02", "STD-01"), service.standardSampleList.map { it.spectroJobNo })
        } finally {
            // Disconnecting in finally keeps the bonded device out of the singleton for later
            // tests.
            service.disconnect()
        }
    }

    @Test
    fun aShortOrEmptyFrameIsNoMeasurement() {
        // The frame claims two angles (164 bytes) but is cut to 102, so only the first angle is
        // present.
        assertNull(parseMasterStandard(frame("STD-01", 10000, 5000).copyOf(4 + 16 + 19 + 1 + 62)))
        // A well-formed frame with an angle count of zero is rejected too.
        assertNull(parseMasterStandard(frame("STD-01")))
        assertNull(parseMasterStandard("FAIL".toByteArray()))
    }

    /**
     * Lab values come from the 31 bands of each angle; ΔE is taken per angle and averaged.
     */
    @Test
    fun averageDeltaEComparesAngleByAngle() {
        val white = parseMasterStandard(frame("W", 10000, 10000))!!
        // Grey differs from white only in its first angle, 50 % against 100 %.
        val grey = parseMasterStandard(frame("G", 5000, 10000))!!
        // flat 50 % gives L* = 116 · 0.5^(1/3) - 16 = 76.07 against 100 for white; the second angle matches
        assertEquals((100 - 76.0693) / 2, getAvgDeltaE(grey, white), 0.01)
        // A panel compared with itself gives 0.
        assertEquals(0.0, getAvgDeltaE(white, white), 1e-9)
        // An empty ColorPanelDto has no angles to compare, and the result is 0 rather than an
        // error.
        assertEquals(0.0, getAvgDeltaE(grey, ColorPanelDto()), 1e-9)
    }
}
