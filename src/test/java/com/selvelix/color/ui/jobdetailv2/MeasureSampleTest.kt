package com.selvelix.color.ui.jobdetailv2

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selvelix.color.AppHost
import com.selvelix.color.R
import com.selvelix.color.ble.BluetoothLEService
import com.selvelix.color.ui.home.device.DeviceHomeFragment
import com.selvelix.color.ui.job.branch.jobsList
import com.selvelix.color.ui.jobdetail.JobDetailActivity
import com.selvelix.stubdevice.SpectroDevice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class MeasureSampleTest {

    @Before
    fun setUp() {
        AppHost.freshBluetooth()
    }

    @After
    fun tearDown() {
        AppHost.dropBluetooth()
    }

    /** The job numbers of the sample rows that [dialog] shows, top first. */
    private fun rows(dialog: Dialog) = dialog.findViewById<RecyclerView>(R.id.rvColor).let { list ->
        (0 until list.childCount).mapNotNull { (list.getChildAt(it) as? ViewGroup)?.let(::firstText) }
    }

    private fun firstText(view: View): String? = when (view) {
        is TextView -> view.text?.toString()?.takeIf { it.isNotBlank() }?.substringBefore(" ")
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstText(view.getChildAt(it)) }
        else -> null
    }

    private fun white(level: Int) = SpectroDevice.Sample("WHITE", listOf(level, level * 8 / 10, level * 55 / 100).map { v -> IntArray(31) { v } })

    /** Home's unlink icon, the device the scan finds, 连接; returns the connect sheet once the device is bound. */
    private fun connect(main: FragmentActivity): Dialog {
        val sheet = AppHost.connectSpectro(main.findViewById(R.id.ivUnlink))
        AppHost.until(15_000) { BluetoothLEService.getInstance().standardSampleList.size == 8 }
        AppHost.idle(1000)
        return sheet
    }

    /** The white-board check on the device tab, three rounds, so that measuring is let through. */
    private fun checkWhiteBoard(main: FragmentActivity) {
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_device
        AppHost.idle(1000)
        AppHost.fragmentView(main, DeviceHomeFragment::class.java)
            .findViewById<View>(R.id.btnCheck).performClick()
        AppHost.idle(1500)
        val sheet = ShadowDialog.getLatestDialog()
        val status = sheet.findViewById<TextView>(R.id.tvStatus)
        repeat(3) {
            sheet.findViewById<View>(R.id.buttonsContainer).performClick()
            AppHost.idle(1000)
            AppHost.until(15_000) { status.text != "测量中..." }
            AppHost.idle(600)
        }
        assertEquals("可正常使用", sheet.findViewById<TextView>(R.id.tvDescription).text)
        sheet.dismiss()
        AppHost.idle(1500)
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_home
        AppHost.idle(1000)
    }

    /**
     * For the spray tenant: a sample picked on the connect sheet opens the job screen; on a job, 测量
     * shows the sample sheet, which reads the stored samples a page at a time (highest index first),
     * measures the sample under the aperture (kept as the next stored sample) and disconnects.
     */
    @Test
    fun measureSampleForJob() {
        val device = SpectroDevice.install()
        for (i in 0 until 10) device.standardSamples.add(SpectroDevice.Sample("JOB$i", white(3000 + i * 100).angles))
        device.sampleUnderAperture = white(8800)
        val main = AppHost.loginToMain("13800000004") as FragmentActivity
        val connectSheet = connect(main)
        connectSheet.findViewById<RecyclerView>(R.id.rvColor).getChildAt(0).performClick()
        assertTrue(AppHost.next(main) is JobDetailActivity)
        connectSheet.dismiss()

        checkWhiteBoard(main)
        AppHost.idle(600)
        jobsList(main).getChildAt(0).performClick()
        val detail = AppHost.next(main) as FragmentActivity
        AppHost.idle(1000)
        detail.findViewById<View>(R.id.btnMeasure).performClick()
        AppHost.idle(500)
        val sheet = (detail.supportFragmentManager.findFragmentByTag("BluetoothColorPanelListBottomSheetFragment") as DialogFragment).requireDialog()

        // 刷新 reads the count (13 with the three white-board readings), then indexes 12 down to 5
        sheet.findViewById<View>(R.id.btnRefresh).performClick()
        AppHost.until(15_000) { BluetoothLEService.getInstance().standardSampleList.size == 8 }
        assertEquals(listOf("WHITE", "WHITE", "WHITE") + (9 downTo 5).map { "JOB$it" }, BluetoothLEService.getInstance().standardSampleList.map { it.spectroJobNo })
        // scrolling to the end of the list reads the next page, indexes 4 down to 0
        sheet.findViewById<RecyclerView>(R.id.rvColor).apply { scrollToPosition(adapter!!.itemCount - 1) }
        AppHost.until(15_000) { BluetoothLEService.getInstance().standardSampleList.size == 13 }
        assertEquals((4 downTo 0).map { "JOB$it" }, BluetoothLEService.getInstance().standardSampleList.drop(8).map { it.spectroJobNo })

        device.sampleUnderAperture = SpectroDevice.Sample("RED", listOf(6000, 1200, 900).map { v -> IntArray(31) { i -> if (i > 20) v else 400 } })
        sheet.findViewById<View>(R.id.btnMeasure).performClick()
        AppHost.until(15_000) { ShadowToast.getTextOfLatestToast()?.toString() == "测量成功，请重新刷新数据" }
        assertEquals("测量成功，请重新刷新数据", ShadowToast.getTextOfLatestToast()?.toString())
        sheet.findViewById<View>(R.id.btnRefresh).performClick()
        AppHost.until(15_000) { rows(sheet).firstOrNull() == "RED" }
        assertEquals("RED", rows(sheet).first())

        sheet.findViewById<View>(R.id.btnDiscount).performClick()
        AppHost.until(15_000) { BluetoothLEService.getInstance().hasDeviceConnected.value == false && !sheet.isShowing }
        assertFalse(BluetoothLEService.getInstance().hasDeviceConnected.value!!)
        assertFalse(sheet.isShowing)
    }
}
