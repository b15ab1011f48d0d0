/*
 * Tests the colour board, ColorOnBoardFragment and its ColorOnBoradViewModel, reached two ways.
 * One is from formula 501's detail through 上车. The other is from a job record in
 * JobDetailActivity. setUp resets Bluetooth and installs a spectro device whose sample has three
 * angles. tearDown drops Bluetooth again. measure() connects on first use, then waits until the
 * model's 0° panel is replaced. The tests check results in the view model's LiveData and in the
 * server store rather than only on screen.
 */
package com.selvelix.color.ui.fragment

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.selvelix.color.AppHost
import com.selvelix.color.R
import com.selvelix.color.ble.BluetoothLEService
import com.selvelix.color.ui.createformula.NewFormulaFragment
import com.selvelix.color.ui.formuladetail.FormulaDetailActivity
import com.selvelix.color.ui.jobdetail.JobDetailActivity
import com.selvelix.color.ui.jobdetail.history.JobHistoryFragment
import com.selvelix.stubdevice.SpectroDevice
import com.selvelix.stubserver.Store
import com.selvelix.stubserver.arr
import com.selvelix.stubserver.code
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class ColorOnBoardFragmentTest {
    @Before
    fun setUp() {
        AppHost.freshBluetooth()
        // The three angles hold 31 readings each: all 8000, all 7200 and all 6400. IntArray(31)
        // fills every slot with the list's value.
        SpectroDevice.install().sampleUnderAperture =
            SpectroDevice.Sample("BOARD", listOf(8000, 7200, 6400).map { IntArray(31) { _ -> it } })
    }

    @After
    fun tearDown() {
        AppHost.dropBluetooth()
    }

    /** Formula 501's detail, as the spray tenant's formula list opens it, then 上车 at its foot: the colour board. */
    private fun openBoard(): FragmentActivity {
        AppHost.loginToMain("13800000004")
        val detail = AppHost.start(Intent(RuntimeEnvironment.getApplication(), FormulaDetailActivity::class.java)
            .putExtra("extra_formula", longArrayOf(501)))
        AppHost.until(15_000) { (detail.findViewById<RecyclerView>(R.id.recyclerview)?.childCount ?: 0) > 0 }
        val list = detail.findViewById<RecyclerView>(R.id.recyclerview)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // Scrolling brings the 上车 footer into the layout. The 600 ms idle gets past the app's tap
        // guard.
        AppHost.idle(600)
        detail.findViewById<View>(R.id.btnGoCar).performClick()
        // The extra idle lets the board load before the caller looks at its fragment.
        return (AppHost.next(detail) as FragmentActivity).also { AppHost.idle(600) }
    }

    /** Taps 测量; the first tap finds and connects the stand-in device in the sheet that opens. */
    private fun measure(board: View, model: ColorOnBoradViewModel) {
        // The `!= true` check treats a null LiveData value as not connected too.
        if (BluetoothLEService.getInstance().hasDeviceConnected.value != true) {
            AppHost.connectSpectro(board.findViewById(R.id.btnMeasure)).dismiss()
        }
        // Keeps the current panel object, so the wait below can tell when a new measurement has
        // replaced it.
        val panels = model.angleColorPanels[0]?.colorPanel
        board.findViewById<View>(R.id.btnMeasure).performClick()
        // The wait compares identity (!==), not equality. A second measurement with the same
        // values still ends the wait once its panel object is new.
        AppHost.until { model.isMearuring.value == false && model.angleColorPanels[0]?.colorPanel !== panels }
        AppHost.idle(300)
    }

    /**
     * The board lists the formula's 3 toners; a measurement is the 0° template (ΔE 0) but, with no thresholds, it does not pass, so the board stays at 0°
     * and 保存 does nothing; 色板 (on car) stores the formula's toners as a history, finishes it and opens the naming.
     */
    @Test
    fun colourBoardOnCarCheck() {
        val board = openBoard()
        val view = AppHost.fragmentView(board, ColorOnBoardFragment::class.java)
        val fragment = board.supportFragmentManager.fragments.first { it is ColorOnBoardFragment }
        val model = ViewModelProvider(fragment)[ColorOnBoradViewModel::class.java]
        val toners = view.findViewById<RecyclerView>(R.id.recyclerView)
        // until returns whether the condition came true, so a board that never lays out all 3
        // toner rows fails here.
        assertTrue(AppHost.until { toners.height > 0 && toners.childCount == 3 })
        repeat(2) { measure(view, model) }
        // Two measurements leave only the 0° key and angle 0. The board did not move on to the
        // next angle.
        assertEquals(setOf(0) to 0, model.angleColorPanels.keys to model.angle.value)
        assertEquals(0.0, model.angleColorPanels[0]!!.colorPanel!!.deltaE!!, 0.0)
        assertFalse(model.isFinishedCollectColorPanel.value!!)

        val histories = Store.all("jobHistories").size
        val toasts = ShadowToast.shownToastCount()
        // Waits past the tap guard, so the 保存 tap is not dropped as a double tap.
        AppHost.idle(600)
        view.findViewById<View>(R.id.btnSave).performClick()
        AppHost.idle(500)
        // 保存 on an unfinished board stores nothing and shows no toast. Both counts stay as they
        // were before the tap.
        assertEquals(histories, Store.all("jobHistories").size)
        assertEquals(toasts, ShadowToast.shownToastCount())

        view.findViewById<View>(R.id.btnColorOnBoard).performClick()
        // Tapping 色板 opens the naming screen as the next activity. The !! fails the test if
        // nothing opened.
        val naming = AppHost.next(board)!!
        AppHost.idle()
        AppHost.fragmentView(naming, NewFormulaFragment::class.java)
        val saved = Store.all("jobHistories").last()
        // The new history has status V and 3 details, one for each of the formula's toners.
        assertEquals("V" to 3, saved.code("status") to saved.arr("details").size())
    }

    /**
     * From a job's record: its four stored angles passed, so the board is finished; 保存 asks before overwriting the
     * stored panels, and 覆盖 saves them again.
     */
    @Test
    fun savePassedRecordAfterOverwriteQuestion() {
        AppHost.loginToMain("13800000004")
        val detail = AppHost.start(Intent(RuntimeEnvironment.getApplication(), JobDetailActivity::class.java).putExtra(JobDetailActivity.EXTRA_JOB_ID, 701L))
        // Job 701's history list loads from the server, so this polls for the record titled 糖果白
        // 第1次微调.
        AppHost.until(15_000) { AppHost.texts(detail).any { it.startsWith("糖果白 第1次微调") } }
        val records = AppHost.fragmentView(detail, JobHistoryFragment::class.java).findViewById<RecyclerView>(R.id.recyclerView)
        (0 until records.childCount).map { records.getChildAt(it) }.first { AppHost.texts(it).any { t -> t.startsWith("糖果白 第1次微调") } }.performClick()
        val board = AppHost.next(detail) as FragmentActivity
        // The board loads the record's panels asynchronously. It is ready once the model reports
        // angle 360 and a finished collection.
        AppHost.until(15_000) { board.supportFragmentManager.fragments.any { it is ColorOnBoardFragment && it.view != null && ViewModelProvider(it)[ColorOnBoradViewModel::class.java].run { angle.value == 360 && isFinishedCollectColorPanel.value == true } } }
        val fragment = board.supportFragmentManager.fragments.first { it is ColorOnBoardFragment }
        val model = ViewModelProvider(fragment)[ColorOnBoradViewModel::class.java]
        assertEquals(360 to true, model.angle.value to model.isFinishedCollectColorPanel.value)

        fragment.requireView().findViewById<View>(R.id.btnSave).performClick()
        AppHost.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        val question = ShadowDialog.getLatestDialog()
        assertTrue(AppHost.texts(question).contains("该记录已有色板数据，是否覆盖？"))
        // btn_right is the dialog's 覆盖 button. It confirms the overwrite, and the save goes ahead.
        question.findViewById<View>(R.id.btn_right).performClick()
        AppHost.until(15_000) { ShadowToast.getTextOfLatestToast() == "保存成功" }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // History 801 ends with 4 panels again, one for each stored angle.
        assertEquals(4, Store.find("jobHistories", 801)!!.arr("jobHistoryColorPanels").size())
    }
}
