/*
 * Checks that the paint shop's My tab shows a count for each mall order status, and that tapping
 * the waiting-receive entry opens the order list filtered to that status. The test starts the stub
 * server, lands on the My tab, reads three counters, taps one and then inspects the next
 * activity's rows.
 */
package com.selvelix.color.ui.home.my.paint

import android.view.View
import android.widget.TextView
import com.selvelix.color.AppHost
import com.selvelix.color.R
import com.selvelix.color.ui.mall.orderlist.MallOrderListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaintMyHomeFragmentTest {
    @After
    fun signOut() = AppHost.signOut()

    /** The My tab counts the shop's mall orders by status; a count opens the list of that status. */
    @Test
    fun mallOrderCountsOpenTheList() {
        AppHost.startServer()
        val main = AppHost.myTabAs("13800000001")
        val counts = listOf(R.id.tvWaitDelivery, R.id.tvWaitGoodsCout, R.id.tvDoneCount).map { main.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("1", "1", "1"), counts)
        main.findViewById<View>(R.id.llWaitingReceive).performClick()
        val list = AppHost.next(main)!!
        // The list fills only after the activity opens, so its texts are polled until order 1503
        // shows up, before checking that 1502 and 1505 are absent.
        AppHost.until(15_000) { AppHost.texts(list).any { "1503" in it } }
        val texts = AppHost.texts(list)
        assertTrue(list is MallOrderListActivity && texts.any { "1503" in it } && texts.none { "1502" in it || "1505" in it })
    }
}
