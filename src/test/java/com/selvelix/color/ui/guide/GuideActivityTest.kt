/*
 * Covers a first login that lands on GuideActivity. The test pages through the guide and enters
 * MainActivity, which shows a guide dialog. It then launches the app again and checks that no new
 * dialog replaced the first.
 */
package com.selvelix.color.ui.guide

import android.view.View
import com.selvelix.color.AppHost
import com.selvelix.color.R
import com.selvelix.color.ui.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GuideActivityTest {
    /** Next through the four pages, then 立即体验 opens main, whose guide dialog shows only once. */
    @Test
    fun guideToMain() {
        // Starts from a fresh app, so the login opens the guide rather than main.
        AppHost.fresh()
        val guide = AppHost.login("13800000004")
        assertTrue(guide is GuideActivity)
        // Three taps move from page 1 to page 4, and on the last page the next arrow is hidden.
        repeat(3) { guide.findViewById<View>(R.id.ivGuideNext).performClick(); AppHost.idle() }
        assertEquals(View.GONE, guide.findViewById<View>(R.id.ivGuideNext).visibility)
        guide.findViewById<View>(R.id.tvImmidiateExperience).performClick()
        assertTrue(AppHost.next(guide) is MainActivity)
        AppHost.until(15_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // A second launch goes straight to main.
        assertTrue(AppHost.next(AppHost.launch()) is MainActivity)
        AppHost.idle(500)
        // The same dialog object means the relaunch showed no second guide dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }
}
