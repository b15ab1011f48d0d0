package com.selvelix.color.ui.jobdetailv2

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.selvelix.color.AppHost
import com.selvelix.color.R
import com.selvelix.color.adapter.RecommandFormulaAdapter
import com.selvelix.color.ui.job.branch.jobsList
import com.selvelix.color.ui.jobhistory.JobHistoryDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class JobDetailV2ActivityTest {
    @After
    fun forgetUser() = AppHost.forgetUser()

    /** Signs in as the spray tenant and opens job 701 (measured, with work order 601) from the jobs list. */
    private fun openJob(): Activity {
        val main = AppHost.loginToMain("13800000004") as FragmentActivity
        val list = jobsList(main)
        AppHost.idle(600)
        list.getChildAt(1).performClick()
        return AppHost.next(main)!!
    }

    /** C3: a job with a measured colour and a spray work order lists the history and matched formulas. */
    @Test
    fun matchFormulasForJob() {
        val detail = openJob()
        // the 调色 tab: 9 formulas, the work order's history formula (ΔE 0) first; 2 in 筛选
        AppHost.until { "ΔE0.00" in AppHost.texts(detail) }
        assertEquals(listOf("测量", "换单", "同步", "调色", "9", "筛选", "2", "糖果白/SW19", "2025-03-01 10:00:00", "ΔE0.00"), AppHost.texts(detail).take(10))
    }

    /** C4: the first 5 formulas open in the palette; 确定 assigns the shown one to the work order. */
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
