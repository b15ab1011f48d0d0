package com.selvelix.color.ui.home.device

import android.app.Dialog
import android.bluetooth.BluetoothManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selvelix.color.AppHost
import com.selvelix.color.R
import com.selvelix.color.ble.BluetoothLEService
import com.selvelix.color.ui.home.MainActivity
import com.selvelix.color.ui.paintorder.detail.PaintJobDetailActivity
import com.selvelix.color.ui.spectro.SpectroDetailActivity
import com.selvelix.color.utils.BLECommandSendingTools
import com.selvelix.common.manager.CacheManager
import com.selvelix.stubdevice.SpectroDevice
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DeviceJobsTest {

    @Before
    fun setUp() {
        AppHost.freshBluetooth()
        AppHost.startServer()
    }

    /** The stand-in's links outlive a test: close them, so no late reply reaches the next one. */
    @After
    fun tearDown() {
        BluetoothLEService.getInstance().disconnect()
        until(500)
        AppHost.resetBluetooth()
        // the stored guide day outlives a test too; the next test's login is a first day again
        runBlocking { CacheManager.getInstance().saveString("showGuidePageDateKey", "") }
    }

    private fun main(phone: String = "13800000001"): MainActivity {
        // the guide shows once a day, and the stored day outlives a test
        val next = AppHost.login(phone)
        if (next is MainActivity) return next
        next.findViewById<View>(R.id.tvSkip).performClick()
        return AppHost.next(next) as MainActivity
    }

    /** Runs the app until [done], or for at most [timeoutMs]. */
    private fun until(timeoutMs: Long = 15_000, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) AppHost.idle()
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /** Home's unlink icon, then the device that the scan finds, then 连接; returns the sheet once bound. */
    private fun connect(main: MainActivity): Dialog {
        main.findViewById<View>(R.id.ivUnlink).performClick()
        AppHost.idle()
        val sheet = ShadowDialog.getLatestDialog()
        until { AppHost.texts(sheet).contains("连接") }
        sheet.findViewById<RecyclerView>(R.id.rvDevices).getChildAt(0).performClick()
        sheet.findViewById<View>(R.id.btnRight).performClick()
        until { AppHost.texts(sheet).contains("81A0001 连接成功") }
        until { BluetoothLEService.getInstance().bindUserColorSpectroDto.value != null }
        until(1500)
        return sheet
    }

    private fun deviceTab(main: MainActivity): View {
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_device
        until(1000)
        return main.supportFragmentManager.fragments.first { it is DeviceHomeFragment }.requireView()
    }

    /** The sheet finds the stand-in device, connects it, binds it on the server and sends the settings. */
    @Test
    fun scanAndConnectSpectro() {
        val device = SpectroDevice.install()
        val sheet = connect(main())
        assertEquals(listOf("断开连接", "刷新", "81A0001"), AppHost.texts(sheet))
        assertEquals("81A0001", BluetoothLEService.getInstance().bindUserColorSpectroDto.value?.serialNo)
        assertEquals(setOf(0x19, 0x1A, 0x1D, 0x1F), device.settings.keys)
    }

    /** Errors: Bluetooth off shows the general error; once on, a scan that finds nothing says so. */
    @Test
    fun scanErrorStates() {
        val main = main()
        val adapter = (main.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(false)
        main.findViewById<View>(R.id.ivUnlink).performClick()
        until(500)
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(AppHost.texts(sheet).toString(), AppHost.texts(sheet).contains("蓝牙连接异常，请重试"))

        shadowOf(adapter).setEnabled(true)
        sheet.findViewById<View>(R.id.btnRight).performClick()
        until { AppHost.texts(sheet).contains("未搜索到设备") }
        assertTrue(AppHost.texts(sheet).toString(), AppHost.texts(sheet).contains("未搜索到设备"))
    }

    /** The device tab lists the paired devices named 81…; an item opens the device detail. */
    @Test
    fun pairedDevicesOnDeviceTab() {
        SpectroDevice.install()
        SpectroDevice.install("HEADSET", "0C:81:A0:00:00:09")
        val main = main()
        val tab = deviceTab(main)
        assertTrue(AppHost.texts(main).contains("已配对设备（1）"))
        val list = tab.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(1, list.adapter!!.itemCount)
        list.getChildAt(0).performClick()
        assertTrue(AppHost.next(main) is SpectroDetailActivity)
    }

    /** Rename, feedback, one-key restore, version and unpair on the detail of a connected device. */
    @Test
    fun manageSpectroDetail() {
        val device = SpectroDevice.install()
        device.softwareVersion = "2.3.1"
        val main = main()
        connect(main).dismiss()
        deviceTab(main).findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        val detail = AppHost.next(main)!!
        until(5000) { AppHost.texts(detail).containsAll(listOf("2.3.1", "81A0001")) }
        assertTrue(AppHost.texts(detail).toString(), AppHost.texts(detail).containsAll(listOf("2.3.1", "81A0001")))

        detail.findViewById<View>(R.id.containerRename).performClick()
        AppHost.idle()
        ShadowDialog.getLatestDialog().apply {
            findViewById<EditText>(R.id.etInput).setText("调漆间一号")
            findViewById<View>(R.id.tvSure).performClick()
        }
        until(3000) { AppHost.texts(detail).contains("调漆间一号") }
        assertTrue(AppHost.texts(detail).contains("调漆间一号"))

        detail.findViewById<View>(R.id.containerFeedback).performClick()
        AppHost.idle()
        ShadowDialog.getLatestDialog().apply {
            findViewById<EditText>(R.id.etInput).setText("测量偏暗")
            findViewById<View>(R.id.tvSure).performClick()
        }
        until(3000) { toast() == detail.getString(R.string.feedback_success) }
        assertEquals(detail.getString(R.string.feedback_success), toast())

        detail.findViewById<View>(R.id.btnOneKeyRestore).performClick()
        until(8000) { toast() == "一键恢复设置完成" }
        assertEquals("一键恢复设置完成", toast())

        detail.findViewById<View>(R.id.btnCancelPaired).performClick()
        AppHost.idle()
        assertEquals(detail.getString(R.string.cancel_paired_success), toast())
        assertTrue(detail.isFinishing)
    }

    private fun white(level: Int) = SpectroDevice.Sample("WHITE", listOf(level, level * 8 / 10, level * 55 / 100).map { v -> IntArray(31) { v } })

    /** Connects a device whose white board measures at [level]. */
    private fun connected(level: Int): MainActivity {
        SpectroDevice.install().sampleUnderAperture = white(level)
        return main().also { connect(it).dismiss() }
    }

    /** Opens the white-board check from the device tab and taps its measure button [times] times. */
    private fun check(main: MainActivity, times: Int): Dialog {
        deviceTab(main).findViewById<View>(R.id.btnCheck).performClick()
        until(1500)
        val sheet = ShadowDialog.getLatestDialog()
        val status = sheet.findViewById<TextView>(R.id.tvStatus)
        repeat(times) {
            sheet.findViewById<View>(R.id.buttonsContainer).performClick()
            until(1000)
            until { status.text != "测量中..." }
            until(600)
        }
        return sheet
    }

    /** Three passing rounds on the white board say the device can be used, and measuring is then allowed. */
    @Test
    fun whiteBoardCheck() {
        val sheet = check(connected(8800), 3)
        assertEquals("可正常使用", sheet.findViewById<TextView>(R.id.tvDescription).text)
        until(1500)
        assertTrue(BLECommandSendingTools.doCalibrate())
    }

    /** The 24-hour rule: no check yet, then a failed check, keep a flagged measurement from being sent. */
    @Test
    fun measuringNeedsAPassedWhiteBoardCheck() {
        val main = connected(6000)
        assertFalse(BLECommandSendingTools.doCalibrate())
        until(500)
        assertEquals("白板检测超出24小时，请去检测", toast())

        val sheet = check(main, 2)
        assertEquals("请提交服务中心", sheet.findViewById<TextView>(R.id.tvDescription).text)
        until(1500)
        assertFalse(BLECommandSendingTools.doCalibrate())
        until(500)
        assertEquals("稍后请检测白板后再测量", toast())
    }

    /** The sheet reads the stored samples a page at a time (the next when scrolled to the end), highest index first; a pick opens the paint job screen. */
    @Test
    fun storedStandardSamples() {
        val device = SpectroDevice.install()
        for (i in 0 until 10) device.standardSamples.add(SpectroDevice.Sample("JOB$i", white(3000 + i * 100).angles))
        val main = main()
        val sheet = connect(main)
        until { BluetoothLEService.getInstance().standardSampleList.size == 8 }
        val list = sheet.findViewById<RecyclerView>(R.id.rvColor)
        assertEquals((9 downTo 2).map { "JOB$it" }, BluetoothLEService.getInstance().standardSampleList.map { it.spectroJobNo })
        assertEquals(listOf("JOB9", "JOB8"), AppHost.texts(sheet).filter { it.startsWith("JOB") }.take(2).map { it.substringBefore(" ") })
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        assertTrue(AppHost.until(15_000) { BluetoothLEService.getInstance().standardSampleList.size == 10 })
        list.scrollToPosition(0)
        AppHost.idle()
        list.getChildAt(0).performClick()
        val job = AppHost.next(main)!!
        assertTrue(job is PaintJobDetailActivity)

        sheet.findViewById<View>(R.id.btnLeft).performClick()
        until(1000)
        assertFalse(BluetoothLEService.getInstance().hasDeviceConnected.value!!)
    }
}
