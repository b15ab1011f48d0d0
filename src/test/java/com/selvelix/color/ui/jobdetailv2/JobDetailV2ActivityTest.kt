package com.selvelix.color.ui.jobdetailv2

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.selvelix.color.AppHost
import com.selvelix.color.R
import com.selvelix.color.adapter.RecommandFormulaAdapter
import com.selvelix.color.ble.BluetoothLEService
import com.selvelix.color.ui.job.branch.jobsList
import com.selvelix.color.ui.jobdetailv2.match.MatchFormulaListFragment
import com.selvelix.color.ui.jobhistory.JobHistoryDetailActivity
import com.selvelix.stubdevice.SpectroDevice
import com.selvelix.stubserver.Store
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class JobDetailV2ActivityTest {
    @After
    fun forgetUser() = AppHost.forgetUser()

    /** Signs in as the spray tenant and opens a job from the jobs list: row 0 is job 703 (new), row 1 job 701 (measured, with work order 601), row 2 job 702 (on work order 603). */
    private fun openJob(row: Int = 1): Activity {
        val main = AppHost.loginToMain("13800000004") as FragmentActivity
        val list = jobsList(main)
        AppHost.until(15_000) { list.childCount > row }
        AppHost.idle(600)
        list.getChildAt(row).performClick()
        return AppHost.next(main)!!
    }

    /** The texts in the 调色 tab's list (the match tab itself, not its 筛选 subclass), top first. */
    private fun matchTab(detail: Activity): List<String> {
        val out = ArrayList<String>()
        fun walk(view: View) {
            if (view is TextView) view.text?.toString()?.takeIf { it.isNotBlank() }?.let { out.add(it) }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        (detail as FragmentActivity).supportFragmentManager.fragments
            .firstOrNull { it.javaClass == MatchFormulaListFragment::class.java }?.view?.let(::walk)
        return out
    }

    /** The sheet that [detail] shows under [tag]. */
    private fun sheet(detail: Activity, tag: String): Dialog =
        ((detail as FragmentActivity).supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireDialog()

    /** A job with a measured colour and a spray work order lists the history and matched formulas. */
    @Test
    fun matchFormulasForJob() {
        val detail = openJob()
        // the 调色 tab: 9 formulas, the work order's history formula (ΔE 0) first; 2 in 筛选
        AppHost.until { "ΔE0.00" in AppHost.texts(detail) }
        assertEquals(listOf("测量", "换单", "同步", "调色", "9", "筛选", "2", "糖果白/SW19", "2025-03-01 10:00:00", "ΔE0.00"), AppHost.texts(detail).take(10))
    }

    /** 测量 with no device opens the connect sheet; once connected, a sample picked on 测量's sample sheet becomes the new job's colour, and its matches are listed. */
    @Test
    fun measureColourForJob() {
        BluetoothLEService::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION)
        SpectroDevice.install().standardSamples.add(SpectroDevice.Sample("C703", listOf(8800, 7000, 4800).map { v -> IntArray(31) { v } }))
        try {
            val detail = openJob(0)
            AppHost.until(15_000) { (detail as JobDetailV2Activity).viewModel.jobDto.value != null }
            AppHost.idle(600)
            assertTrue(AppHost.texts(detail).toString(), "暂无数据，请点击右上角测量按钮进行测量" in AppHost.texts(detail))
            detail.findViewById<View>(R.id.btnMeasure).performClick()
            AppHost.idle()
            val connect = sheet(detail, "DeviceConnectBottomSheetFragment")
            AppHost.until(15_000) { connect.findViewById<RecyclerView>(R.id.rvDevices).childCount > 0 }
            connect.findViewById<RecyclerView>(R.id.rvDevices).getChildAt(0).performClick()
            connect.findViewById<View>(R.id.btnRight).performClick()
            AppHost.until(15_000) { BluetoothLEService.getInstance().standardSampleList.isNotEmpty() }
            connect.dismiss()
            AppHost.idle(1000)

            detail.findViewById<View>(R.id.btnMeasure).performClick()
            AppHost.idle(500)
            sheet(detail, "BluetoothColorPanelListBottomSheetFragment").findViewById<RecyclerView>(R.id.rvColor).getChildAt(0).performClick()
            // the job, reloaded from the server with the sample as its colour, lists the 8 matches, nearest first
            AppHost.until { "ΔE1.25" in matchTab(detail) }
            assertEquals(listOf("测量", "换单", "同步", "调色", "8", "筛选"), AppHost.texts(detail).take(6))
            assertEquals(listOf("矿石白/SWY8", "2025-03-05 10:00:00", "ΔE1.25"), matchTab(detail).take(3))
        } finally {
            BluetoothLEService.getInstance().disconnect()
            AppHost.idle(500)
        }
    }

    /** 换单: the work order picked in the list is bound to the job, with its vehicle as brand and model; that vehicle's last formula then heads the list. */
    @Test
    fun changeSprayOrderForJob() {
        // job 702, on work order 603 (浙A55555), lists that vehicle's last formula first
        val detail = openJob(2)
        AppHost.until { matchTab(detail).firstOrNull() == "星空蓝/MBV3" }
        assertEquals("星空蓝/MBV3", matchTab(detail).firstOrNull())
        AppHost.views(detail, TextView::class.java).first { it.text == "换单" }.performClick()
        val orders = AppHost.next(detail)!!
        assertTrue(AppHost.until { AppHost.texts(orders).any { "浙A12345" in it } })
        val list = orders.findViewById<RecyclerView>(R.id.recyclerView)
        var row: View = AppHost.views(orders, TextView::class.java).first { "浙A12345" in it.text }
        while (row.parent !== list) row = row.parent as View
        row.performClick()
        AppHost.until { orders.isFinishing }
        assertTrue(orders.isFinishing)
        // the sheet's result goes back to the job detail, as the system hands it on; now on 601 (浙A12345)
        shadowOf(detail).receiveResult(orders.intent, shadowOf(orders).resultCode, shadowOf(orders).resultIntent)
        AppHost.until { matchTab(detail).firstOrNull() == "糖果白/SW19" }
        assertEquals(listOf("糖果白/SW19", "2025-03-01 10:00:00"), matchTab(detail).take(2))
        assertEquals("[\"大众\",\"帕萨特\"]", Store.find("jobs", 702)!!.get("vehicleSpec").toString())
    }

    /** The first 5 formulas open in the palette; 确定 assigns the shown one to the work order. */
    @Test
    fun compareFormulasAndAssign() {
        val detail = openJob()
        AppHost.until { "ΔE0.00" in AppHost.texts(detail) }
        AppHost.idle(600)
        AppHost.views(detail, RecyclerView::class.java).first { it.isShown && it.adapter is RecommandFormulaAdapter }
            .getChildAt(0).performClick()
        val palette = AppHost.next(detail)!!
        assertTrue(AppHost.until { "糖果白/SW19" in AppHost.texts(palette) })
        palette.findViewById<View>(R.id.toolbar_right).performClick()
        // the history detail for the job's work order opens, with the formula assigned
        val history = AppHost.next(palette)!!
        assertTrue(history is JobHistoryDetailActivity)
        assertTrue(AppHost.until { "浙A12345" in AppHost.texts(history) })
    }
}
