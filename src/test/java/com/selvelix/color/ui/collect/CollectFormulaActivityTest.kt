/*
 * Runs the favourites screen against the in-process server: it signs in an account that has one
 * favourite, then waits for the list to load. It then opens the first row and checks that the
 * colour board shows the record's name and a weight.
 */
package com.selvelix.color.ui.collect

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.selvelix.color.AppHost
import com.selvelix.color.R
import com.selvelix.color.ui.CommonDialogActivity
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CollectFormulaActivityTest {
    /**
     * Resetting after each test keeps this account's session and screens out of the next test.
     */
    @After
    fun freshProcessForTheNext() = AppHost.freshProcess()

    /** The favourite records are listed, and one opens on the colour board. */
    @Test
    fun viewFavouriteFormulaRecords() {
        AppHost.startServer()
        // Resets again before signing in, so state left by an earlier test in the same run does
        // not carry over.
        AppHost.freshProcess()
        AppHost.login("13800000004")
        val screen = AppHost.start(Intent(RuntimeEnvironment.getApplication(), CollectFormulaActivity::class.java))
        // The list arrives from the server asynchronously, so the test waits for the record's
        // title before asserting.
        AppHost.until { "糖果白 第1次微调" in AppHost.texts(screen) }
        assertTrue(AppHost.texts(screen).containsAll(listOf("收藏(1)", "糖果白 第1次微调")))
        // The first row's item view is clicked as a user's tap would be.
        screen.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val board = AppHost.next(screen)
        assertTrue(board is CommonDialogActivity)
        // The board fills in after it opens, so the test waits for the weight before checking its
        // texts.
        AppHost.until { "98.5g" in AppHost.texts(board!!) }
        assertTrue(AppHost.texts(board!!).containsAll(listOf("糖果白 第1次微调", "98.5g")))
    }
}
