/*
 * Robolectric tests that drive the job history detail screen against the stub server store and the
 * stub spectro device. Each test signs in, syncs job 701's work order into the history screen with
 * syncedHistory, then takes readings through the four-angle panel with measure. Whatever the
 * device's sampleUnderAperture holds at that moment is what a reading returns. setUp installs a
 * fresh Bluetooth service and device before each test, and tearDown drops them, so no connection
 * or device state carries over between tests. The assertions check both the screen (button states,
 * toasts, panel angles) and the records written to Store.
 */
package com.selvelix.color.ui.jobhistory

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.selvelix.color.AppHost
import com.selvelix.color.R
import com.selvelix.color.ble.BluetoothLEService
import com.selvelix.color.ui.job.branch.jobsList
import com.selvelix.color.view.FourAngleColorPanelView
import com.selvelix.color.view.InputView
import com.selvelix.stubdevice.SpectroDevice
import com.selvelix.stubserver.Store
import com.selvelix.stubserver.now
import com.selvelix.stubserver.str
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class JobHistoryDetailActivityTest {
    /**
     * Installed anew in setUp; tests swap its sampleUnderAperture between measurements to change
     * what the next reading returns.
     */
    private lateinit var device: SpectroDevice

    @Before
    fun setUp() {
        AppHost.freshBluetooth()
        device = SpectroDevice.install()
        // The default reading is panel(8000), so every angle passes until a test swaps in a
        // different panel.
        device.sampleUnderAperture = panel(8000)
    }

    @After
    fun tearDown() {
        AppHost.dropBluetooth()
    }

    /** A panel whose three angles reflect [level] (in 0.01 %) at every wavelength. */
    private fun panel(level: Int) = SpectroDevice.Sample("BOARD", listOf(level, level * 9 / 10, level * 8 / 10).map { IntArray(31) { _ -> it } })

    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * Signs in as the spray tenant, whose device passed its white-board check today, opens job 701
     * (work order 601) and taps 同步: the history detail opens with the work order's paint.
     */
    private fun syncedHistory(): Activity {
        val main = AppHost.loginToMain("13800000004") as FragmentActivity
        // The stamp goes into the store before the job row is tapped, so it is already in place
        // when the job and its sync are loaded.
        Store.find("spectros", 301)!!.addProperty("lastAssertDatetime", now())
        AppHost.idle(600)
        jobsList(main).getChildAt(1).performClick()
        val detail = AppHost.next(main)!!
        AppHost.until { "同步" in AppHost.texts(detail) }
        AppHost.idle(600)
        AppHost.views(detail, TextView::class.java).first { it.text == "同步" }.performClick()
        // Asserts the screen type and waits for the plate 浙A12345, so callers always get a history
        // screen that has finished loading.
        return AppHost.next(detail)!!.also { history ->
            assertTrue(history is JobHistoryDetailActivity)
            assertTrue(AppHost.until { "浙A12345" in AppHost.texts(history) })
        }
    }

    private fun panelView(history: Activity): FourAngleColorPanelView {
        val list = history.findViewById<RecyclerView>(R.id.recyclerView)
        // The panel is the list's last item, so scrolling to it makes the RecyclerView bind that
        // row; single() then fails if the panel is not laid out or appears twice.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        AppHost.idle()
        return AppHost.views(history, FourAngleColorPanelView::class.java).single()
    }

    /** Taps the panel's 测量; the first tap finds and connects the stand-in device in the sheet that opens. */
    private fun measure(history: Activity) {
        val button = panelView(history).findViewById<View>(R.id.btnBottomMeasure)
        AppHost.idle(600)
        // Only the first call goes through the connect sheet; once hasDeviceConnected is true,
        // later calls tap 测量 directly.
        if (BluetoothLEService.getInstance().hasDeviceConnected.value != true) {
            AppHost.connectSpectro(button).dismiss()
            AppHost.idle(600)
        }
        button.performClick()
        // The wait ends when the label no longer shows the measuring text, meaning the reading is
        // done; the panel is looked up again on each poll.
        AppHost.until { panelView(history).findViewById<TextView>(R.id.tvBottomMeasure).text != history.getString(R.string.measuring) }
        AppHost.idle(300)
    }

    private fun button(history: Activity, label: String) =
        AppHost.views(history, TextView::class.java).first { it.text == label }

    /** The synced paint is verified on the car at 0°, 90°, 180° and 270°, saved, put on the car and named. */
    @Test
    fun syncPaintVerifyOnCarAndNameFormula() {
        val history = syncedHistory()
        // Four readings of panel(8000), one each for 0°, 90°, 180° and 270°, so every angle
        // passes.
        repeat(4) { measure(history) }
        assertTrue(button(history, "保存").isEnabled && button(history, "上车").isEnabled)

        button(history, "保存").performClick()
        AppHost.until { toast() == "保存成功" }
        assertEquals("保存成功", toast())
        val saved = Store.all("jobHistories").last()
        // The angles are sorted because the test does not rely on the order of the saved array.
        assertEquals(listOf(0L, 90L, 180L, 270L), saved.getAsJsonArray("jobHistoryColorPanels").map { it.asJsonObject.get("angle").asLong }.sorted())

        AppHost.idle(600)
        button(history, "上车").performClick()
        val naming = AppHost.next(history)!!
        // 上车 is expected to move the latest history's status code to "V" in the store.
        assertEquals("V", Store.all("jobHistories").last().getAsJsonObject("status").str("code"))

        AppHost.idle(600)
        // Each pair is a header to tap and the text of the popup row to pick there.
        for ((title, item) in listOf(R.id.llCategoryTitle to "S（素色）", R.id.llParimayColorTitle to "W（白）",
                R.id.llBiasColorTitle to "Y（黄）", R.id.llDepthTitle to "1")) {
            naming.findViewById<View>(title).performClick()
            AppHost.idle()
            val rows = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recyclerview)
            // The popup's list is measured and laid out by hand, 1080 wide and at most 2000 tall,
            // so its rows exist as children before they are searched.
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
            rows.layout(0, 0, 1080, rows.measuredHeight)
            (0 until rows.childCount).map { rows.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvContent).text == item }.performClick()
            AppHost.idle()
        }
        AppHost.views(naming, InputView::class.java).single().getInputView()!!.let { (it as EditText).setText("糖果白改") }
        naming.findViewById<View>(R.id.btnSave).performClick()
        AppHost.until { naming.isFinishing }
        val formula = Store.all("formulas").last()
        // the code: category, primary colour, bias and depth, then the history's procedure type (two-coat)
        assertEquals("糖果白改" to "SWY12", formula.str("colorName") to formula.str("colorSerialNo"))
        assertTrue(naming.isFinishing)
    }

    /** 保存 and 上车 stay off until all four angles pass; an angle that differs from 0° is kept for a retry. */
    @Test
    fun onCarCheckNeedsFourAngles() {
        val history = syncedHistory()
        assertFalse(button(history, "上车").isEnabled)
        button(history, "上车").performClick()
        AppHost.idle()
        assertEquals("请先通过四个角度的测量", toast())

        measure(history)
        // 0° has passed with panel(8000); the next two readings come from panel(3000), which is
        // far from that reference.
        device.sampleUnderAperture = panel(3000)
        measure(history)
        measure(history)
        // 0° is kept; 90° is far from it and stays the angle to measure, twice
        val angles = panelView(history).angleColorPanels
        // Worked case: keys {0, 90} with 90° not passing, so two failed readings never move the
        // panel on to 180°.
        assertEquals(setOf(0, 90) to false, angles.keys to angles[90]!!.isPass())
        assertFalse(button(history, "保存").isEnabled)
        button(history, "保存").performClick()
        AppHost.idle()
        assertEquals("请先通过四个角度的测量", toast())
        // The refused save leaves the store with 3 histories.
        assertEquals(3, Store.all("jobHistories").size)
    }
}
