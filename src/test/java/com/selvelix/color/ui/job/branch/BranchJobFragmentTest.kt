/*
 * Tests the home tab's jobs list for account 13800000004: filtering by status, sorting by time,
 * deleting a job and opening its detail. A recursive finder locates the BranchJobFragment, which
 * may sit inside child fragment managers, and jobsList exposes that fragment's RecyclerView to
 * other tests in the package. Rows are identified by their tvDataTime text, so every assertion
 * compares lists of timestamps in screen order.
 */
package com.selvelix.color.ui.job.branch

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.selvelix.color.AppHost
import com.selvelix.color.R
import com.selvelix.color.ui.jobdetailv2.JobDetailV2Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Depth-first: a fragment is taken if it is a BranchJobFragment, otherwise its children are
 * searched. The first non-null hit wins, and null is returned when none is found.
 */
private fun find(fragments: List<Fragment>): BranchJobFragment? = fragments.firstNotNullOfOrNull {
    it as? BranchJobFragment ?: find(it.childFragmentManager.fragments)
}

/** The jobs list of the main screen's home tab. */
internal fun jobsList(main: FragmentActivity): RecyclerView =
    find(main.supportFragmentManager.fragments)!!.requireView().findViewById(R.id.recyclerView)

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class BranchJobFragmentTest {
    @After
    fun forgetUser() = AppHost.forgetUser()

    /** Taps [view], then the row [label] of the choice sheet that it opens, till [rows] come. */
    private fun choose(view: View, label: String, list: RecyclerView, rows: List<String>) {
        AppHost.idle(600)
        view.performClick()
        AppHost.idle()
        // The sheet is read from the latest dialog, so it must be the one that the click on view
        // just opened; the row whose tvItem equals label is tapped.
        val sheet = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        (0 until sheet.childCount).map { sheet.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvItem).text == label }.performClick()
        AppHost.until { rows(list) == rows }
        assertEquals(rows, rows(list))
    }

    // Rows without a tvDataTime view contribute nothing, so the result holds only job timestamps,
    // in the order the rows are laid out.
    private fun rows(list: RecyclerView) = (0 until list.childCount).mapNotNull {
        list.getChildAt(it).findViewById<TextView>(R.id.tvDataTime)?.text?.toString()
    }

    /** The spray tenant filters by status, sorts by time, deletes a job and opens another. */
    @Test
    fun browseFilterDeleteAndOpenJobs() {
        val main = AppHost.loginToMain("13800000004") as FragmentActivity
        val jobs = find(main.supportFragmentManager.fragments)!!.requireView()
        val list = jobsList(main)
        // The default order is newest first. 最旧 reverses it, and 进行中 then drops the 2025-05-20
        // job, leaving two rows that are still oldest first.
        assertEquals(listOf("2025-06-03 08:00:00", "2025-06-01 10:05:00", "2025-05-20 14:30:00"), rows(list))
        choose(jobs.findViewById(R.id.tvTime), "最旧", list, listOf("2025-05-20 14:30:00", "2025-06-01 10:05:00", "2025-06-03 08:00:00"))
        choose(jobs.findViewById(R.id.tvStatus), "进行中", list, listOf("2025-06-01 10:05:00", "2025-06-03 08:00:00"))
        AppHost.idle(600)
        // Deleting the first row removes the 2025-06-01 10:05:00 job and leaves 2025-06-03
        // 08:00:00, whose detail is then expected to open with extra_id 703.
        list.getChildAt(0).findViewById<View>(R.id.ivDeleteJob).performClick()
        AppHost.until { rows(list).size == 1 }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("2025-06-03 08:00:00"), rows(list))
        AppHost.idle(600)
        list.getChildAt(0).performClick()
        val detail: Activity = AppHost.next(main)!!
        assertTrue(detail is JobDetailV2Activity)
        assertEquals(703L, detail.intent.getLongExtra("extra_id", 0))
    }
}
