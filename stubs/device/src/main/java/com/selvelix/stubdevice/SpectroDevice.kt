/*
 * A plain stand-in for the Bluetooth LE spectrophotometer that the app commands, for runs under
 * Robolectric. It is not a rebuild of any real instrument: it sits on Robolectric's Bluetooth
 * shadows and answers the app's frames from its own state, as the app's code reads them
 * (ble/ObservableBle, bean/Command, bean/CommandCode, utils/BLECommandSendingTools and
 * parseMasterStandard).
 *
 * - It advertises the app's service UUID under its name, is already paired (so the bonded-device
 *   list shows it too) and accepts a GATT connection: service, write characteristic ffe1, notify
 *   characteristic ffe2 with its notification descriptor.
 * - A frame is type (1 byte), code (1 byte), a 16-bit little-endian data length, then the data.
 *   Replies go out on ffe2 in packets of at most 200 bytes (the size the app writes in).
 */
package com.selvelix.stubdevice

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class SpectroDevice private constructor(val device: BluetoothDevice) {

    /**
     * A colour record: a job number (at most 16 UTF-8 bytes), the time it was taken
     * (yyyy-MM-dd'T'HH:mm:ss) and, per measuring angle, 31 reflectances from 400 nm to 700 nm in
     * 10 nm steps, in hundredths of a percent.
     */
    class Sample(val jobNo: String, val angles: List<IntArray>, val datetime: String = now())

    /** What the white-board calibration check answers. */
    @Volatile var calibrationPasses = true

    /** The colour under the aperture, which a measurement reads; with none, a measurement fails. */
    @Volatile var sampleUnderAperture: Sample? = null

    /** The stored standard samples, by index; each measurement is kept as the next one. */
    val standardSamples = CopyOnWriteArrayList<Sample>()

    @Volatile var softwareVersion = "1.0.0"

    /** Each setting's data as the app last sent it, by its setting command code. */
    val settings = ConcurrentHashMap<Int, ByteArray>()

    private val service = BluetoothGattService(SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY)
    private val writeCharacteristic = BluetoothGattCharacteristic(
        WRITE_UUID,
        BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
        BluetoothGattCharacteristic.PERMISSION_WRITE,
    )
    private val notifyCharacteristic = BluetoothGattCharacteristic(
        NOTIFY_UUID, BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ,
    )

    /** The device's own thread: the link's callbacks and every reply run on it, in order. */
    private val link = Executors.newSingleThreadScheduledExecutor { Thread(it, "spectro-device").apply { isDaemon = true } }
    private val received = ByteArrayOutputStream()
    @Volatile private var notifying = false

    init {
        notifyCharacteristic.addDescriptor(
            BluetoothGattDescriptor(CCCD_UUID, BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE),
        )
        service.addCharacteristic(writeCharacteristic)
        service.addCharacteristic(notifyCharacteristic)
        shadowOf(device).setGattConnectionInterceptor(::attach)
    }

    /** A new GATT client: it connects a moment after connectGatt returns, as a real link does. */
    private fun attach(gatt: BluetoothGatt) {
        val shadowGatt = shadowOf(gatt)
        shadowGatt.addDiscoverableService(service)
        shadowGatt.allowCharacteristicNotification(notifyCharacteristic)
        shadowGatt.setGattCallback(Link(shadowGatt.gattCallback))
        link.schedule({ shadowGatt.notifyConnection(device.address) }, CONNECT_DELAY_MS, TimeUnit.MILLISECONDS)
    }

    /** Passes the app's callbacks on, and hands it what it writes to ffe1. */
    private inner class Link(private val app: BluetoothGattCallback) : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            val connected = newState == BluetoothProfile.STATE_CONNECTED
            shadowOf(device).setConnected(connected)
            if (!connected) notifying = false
            app.onConnectionStateChange(gatt, status, newState)
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = app.onServicesDiscovered(gatt, status)

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            notifying = descriptor.uuid == CCCD_UUID &&
                descriptor.value?.contentEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) == true
            app.onDescriptorWrite(gatt, descriptor, status)
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            val packet = characteristic.value.copyOf()
            link.execute { receive(packet) { reply -> send(gatt, app, reply) } }
            app.onCharacteristicWrite(gatt, characteristic, status)
        }
    }

    /** Joins written packets into frames and answers each whole frame. */
    private fun receive(packet: ByteArray, send: (ByteArray) -> Unit) {
        received.write(packet)
        var bytes = received.toByteArray()
        while (bytes.size >= 4 && bytes.size >= 4 + uint16(bytes, 2)) {
            val end = 4 + uint16(bytes, 2)
            send(answer(bytes[0].toInt() and 0xFF, bytes[1].toInt() and 0xFF, bytes.copyOfRange(4, end)))
            bytes = bytes.copyOfRange(end, bytes.size)
        }
        received.reset()
        received.write(bytes)
    }

    /** The reply frame to one command, from the device's state. */
    private fun answer(type: Int, code: Int, data: ByteArray): ByteArray = when {
        type == NOTIFICATION && code == MEASURE ->
            frame(NOTIFICATION, MEASURE_RESULT, sampleUnderAperture?.let { standardSamples.add(it); record(it) } ?: text(FAIL))
        type == NOTIFICATION && code == STANDARD_SAMPLE_BY_INDEX ->
            frame(NOTIFICATION, STANDARD_SAMPLE, standardSamples.getOrNull(int32(data))?.let(::record) ?: text(INVAL))
        type == CALL && code == CHECK_CALIBRATE -> frame(RETURN, code, byteArrayOf(if (calibrationPasses) 1 else 0))
        type == CALL && code == STANDARD_SAMPLE_TOTAL_COUNT ->
            frame(RETURN, code, ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(standardSamples.size).array())
        type == CALL && code == SOFTWARE_VERSION -> frame(RETURN, code, text(softwareVersion))
        code in SETTING_BY_GET -> frame(RETURN, code, settings[SETTING_BY_GET.getValue(code)] ?: ByteArray(0))
        code in SETTING_BY_GET.values || code == SETTING_COLOR_TOLERANCE || code == SETTING_WHITE_REFLECTION -> {
            settings[code] = data
            frame(RETURN, code, text(OK))
        }
        else -> frame(RETURN, code, text(INVAL))
    }

    /** A measurement or stored sample: job number, time, angle count, then each angle's reflectances. */
    private fun record(sample: Sample): ByteArray {
        val buffer = ByteBuffer.allocate(JOB_NO_LENGTH + DATETIME_LENGTH + 1 + sample.angles.size * REFLECTANCE_COUNT * 2)
            .order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(text(sample.jobNo).copyOf(JOB_NO_LENGTH))
        buffer.put(sample.datetime.toByteArray(Charsets.US_ASCII).copyOf(DATETIME_LENGTH))
        buffer.put(sample.angles.size.toByte())
        sample.angles.forEach { angle -> angle.forEach { buffer.putShort(it.toShort()) } }
        return buffer.array()
    }

    private fun send(gatt: BluetoothGatt, app: BluetoothGattCallback, frame: ByteArray) {
        if (!notifying || !shadowOf(gatt).isConnected) return
        // as over a real link, a reply leaves a moment after its command, and each packet after the one before
        for (start in frame.indices step PACKET_SIZE) {
            Thread.sleep(PACKET_GAP_MS)
            val packet = frame.copyOfRange(start, minOf(start + PACKET_SIZE, frame.size))
            notifyCharacteristic.value = packet
            app.onCharacteristicChanged(gatt, notifyCharacteristic, packet)
        }
    }

    companion object {
        val SERVICE_UUID: UUID = UUID.fromString("0000E0FF-3C17-D293-8E48-14FE2E4DA212")
        val WRITE_UUID: UUID = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb")
        val NOTIFY_UUID: UUID = UUID.fromString("0000ffe2-0000-1000-8000-00805f9b34fb")
        private val CCCD_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

        // Frame types and command codes, as bean/CmdType and bean/CommandCode give them.
        private const val NOTIFICATION = 1
        private const val CALL = 2
        private const val RETURN = 3
        private const val CHECK_CALIBRATE = 0x00
        private const val STANDARD_SAMPLE_TOTAL_COUNT = 0x01
        private const val MEASURE = 0x04
        private const val STANDARD_SAMPLE_BY_INDEX = 0x06
        private const val SOFTWARE_VERSION = 0x07
        private const val SETTING_WHITE_REFLECTION = 0x18
        private const val SETTING_COLOR_TOLERANCE = 0x20

        // The notifications that the app reads as a measurement and as a stored sample.
        private const val MEASURE_RESULT = 1
        private const val STANDARD_SAMPLE = 2

        /** Each "get" code with the "set" code of the same setting. */
        private val SETTING_BY_GET = mapOf(0x0E to 0x19, 0x0F to 0x1A, 0x12 to 0x1D, 0x13 to 0x1E, 0x14 to 0x1F)

        // bean/CommandErrorCode
        private const val OK = "OK"
        private const val FAIL = "FAIL"
        private const val INVAL = "INVAL"

        private const val JOB_NO_LENGTH = 16
        private const val DATETIME_LENGTH = 19
        private const val REFLECTANCE_COUNT = 31
        private const val PACKET_SIZE = 200
        private const val PACKET_GAP_MS = 50L
        private const val CONNECT_DELAY_MS = 100L

        /**
         * Turns the phone's Bluetooth on and puts a spectrophotometer in range: paired, and found by
         * the next LE scan. Call it before the app scans; call it again for more devices. The name
         * is also the serial number that the app registers with the server.
         */
        @JvmStatic
        @JvmOverloads
        fun install(name: String = "81A0001", address: String = "0C:81:A0:00:00:01"): SpectroDevice {
            val context = RuntimeEnvironment.getApplication()
            val adapter: BluetoothAdapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
            shadowOf(adapter).setEnabled(true)
            val device = adapter.getRemoteDevice(address)
            shadowOf(device).apply {
                setName(name)
                setType(BluetoothDevice.DEVICE_TYPE_LE)
                setBondState(BluetoothDevice.BOND_BONDED)
                setCreatedBond(true)
            }
            shadowOf(adapter).setBondedDevices(adapter.bondedDevices.orEmpty() + device)
            val scanRecord = ScanRecord.parseFromBytes(advertisement(name))
            shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(device, scanRecord, -50, System.nanoTime()))
            return SpectroDevice(device)
        }

        /** Flags, the 128-bit service UUID and the complete local name, as AD structures. */
        private fun advertisement(name: String): ByteArray {
            val uuid = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
                .putLong(SERVICE_UUID.leastSignificantBits).putLong(SERVICE_UUID.mostSignificantBits).array()
            val nameBytes = text(name)
            return byteArrayOf(2, 0x01, 0x06, 17, 0x07) + uuid + byteArrayOf((nameBytes.size + 1).toByte(), 0x09) + nameBytes
        }

        private fun frame(type: Int, code: Int, data: ByteArray): ByteArray =
            byteArrayOf(type.toByte(), code.toByte(), data.size.toByte(), (data.size shr 8).toByte()) + data

        private fun text(value: String): ByteArray = value.toByteArray(Charsets.UTF_8)

        private fun uint16(bytes: ByteArray, offset: Int) = (bytes[offset].toInt() and 0xFF) or ((bytes[offset + 1].toInt() and 0xFF) shl 8)

        private fun int32(data: ByteArray) = if (data.size < 4) -1 else ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).int

        private fun now() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date())
    }
}
