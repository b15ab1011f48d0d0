/*
 * Exercises the paint shop's task board, which mixes mall orders and paint orders, against the
 * stub server. The tests cover filtering, paying and receiving mall orders, choosing pay types,
 * following message links, opening formula details, sorting and swiping tasks away. Helpers find
 * the single PaintJobFragment, collect its laid-out rows and flatten a row's TextView texts, so a
 * row can be picked by an id such as 1501 appearing in any of its texts. Outcomes are checked both
 * on screen and in the Store's mallOrders, jobs and users records.
 */
package com.selvelix.color.ui.job.paint

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.selvelix.color.AppHost
import com.selvelix.color.R
import com.selvelix.color.ui.formuladetail.FormulaDetailActivity
import com.selvelix.color.ui.mall.cart.CartActivity
import com.selvelix.color.ui.paintorder.CreateOrUpdatePaintOrderActivity
import com.selvelix.color.ui.paintorder.detail.PaintJobDetailActivity
import com.selvelix.color.ui.paintorder.detail.formala.PaintJobFormulaFragment
import com.selvelix.color.ui.vip.VipActivity
import com.selvelix.stubserver.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class PaintJobFragmentTest {
    @After
    fun signOut() = AppHost.signOut()

    private fun board(main: Activity) =
        (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<PaintJobFragment>().single()

    /**
     * Only children currently laid out are returned, so a task off screen cannot be found; the
     * class runs at h2400dp, and the test scrolls before it reaches 1504.
     */
    private fun rows(board: PaintJobFragment): List<View> =
        board.requireView().findViewById<RecyclerView>(R.id.recyclerView).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    /**
     * Depth-first, so texts come back in view order; a view that is neither a TextView nor a
     * ViewGroup contributes nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Matches by substring and takes the first row in which any text contains the given id.
     */
    private fun row(board: PaintJobFragment, text: String) = rows(board).first { row -> texts(row).any { text in it } }

    /** Picks [text] in the chooser sheet that the last tap opened. */
    private fun choose(text: String) {
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        // Only a row whose whole text list is exactly [text] matches, so a label that merely
        // contains text is not picked.
        AppHost.tap((0 until list.childCount).map { list.getChildAt(it) }.first { texts(it) == listOf(text) }, 3000)
    }

    /**
     * Reads the nested status.code of the stored mall order; the !! requires that the order still
     * exists.
     */
    private fun mallOrderStatus(id: Long) = Store.find("mallOrders", id)!!.getAsJsonObject("status").get("code").asString

    /** Filter the board, pay a mall order (ends unpaid), confirm receipt, reorder a refunded one. */
    @Test
    fun workTheMallOrdersOnTheTaskBoard() {
        AppHost.startServer()
        val main = AppHost.mainAs("13800000001")
        val board = board(main)
        AppHost.tap(board.requireView().findViewById(R.id.tvStatus))
        choose("采购")
        // Waits until every entry of the view model's list has type code MO; an entry with a null
        // type also counts as non-MO and keeps the wait going.
        AppHost.until(15_000) { board.viewModel.list.none { it.type?.code != "MO" } }
        // Texts that start with 采购, 调色 or 配送 followed by a space name a task's kind; after the
        // filter only 采购 may remain.
        val kinds = rows(board).flatMap { texts(it) }.filter { Regex("^(采购|调色|配送) ").containsMatchIn(it) }
        assertEquals(listOf("采购"), kinds.map { it.substringBefore(" ") }.distinct())

        // The last toast is saved so the wait below detects any new toast, whatever its text, once
        // the pay button has answered.
        val toast = ShadowToast.getTextOfLatestToast()
        AppHost.tap(row(board, "1501").findViewById(R.id.btn))
        AppHost.until(15_000) { ShadowToast.getTextOfLatestToast() != toast }
        assertNotEquals(toast, ShadowToast.getTextOfLatestToast())
        assertEquals("WFP", mallOrderStatus(1501))

        // Confirming receipt relabels row 1503 to 已收货 and sets its stored status code to F.
        AppHost.tap(row(board, "1503").findViewById(R.id.btn))
        assertTrue("已收货" in texts(row(board, "1503")))
        assertEquals("F", mallOrderStatus(1503))

        // Scrolling to the last position lays out 1504, the final task, so row() can find it;
        // reordering that refunded order opens the cart.
        board.requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(board.viewModel.list.size - 1)
        AppHost.tap(row(board, "1504").findViewById(R.id.btn), 0)
        assertTrue(AppHost.next(main) is CartActivity)
    }

    /** Choose a paint order's pay type, then finish it; it leaves the board. */
    @Test
    fun choosePayTypeAndFinishAPaintOrder() {
        AppHost.startServer()
        val board = board(AppHost.mainAs("13800000001"))
        // Choosing 现金支付 stores pay type CSH. Tapping btn afterwards finishes the job with status F
        // and removes row 711 from the board.
        AppHost.tap(row(board, "711").findViewById(R.id.tvPayType))
        choose("现金支付")
        assertTrue("现金支付" in texts(row(board, "711")))
        AppHost.tap(row(board, "711").findViewById(R.id.btn))
        assertTrue(rows(board).none { row -> texts(row).any { "711" in it } })
        val job = Store.find("jobs", 711)!!
        assertEquals("CSH" to "F", job.getAsJsonObject("payType").get("code").asString to job.getAsJsonObject("status").get("code").asString)
    }

    /** An uncertified paint shop gets the server's message with a "去认证" link to certification. */
    @Test
    fun uncertifiedShopIsLinkedToCertification() {
        AppHost.startServer()
        val main = AppHost.mainAs("13800000002")
        // isShown excludes hidden TextViews that might also end with 去认证.
        val message = AppHost.views(main, TextView::class.java).first { it.isShown && it.text.endsWith("去认证") }
        // The message must carry exactly one ClickableSpan, or single() fails; its onClick is
        // called directly instead of tapping the text, and it opens VipActivity.
        assertEquals("账号未认证,去认证", message.text.toString())
        (message.text as Spanned).getSpans(0, message.text.length, ClickableSpan::class.java).single().onClick(message)
        assertTrue(AppHost.next(main) is VipActivity)
    }

    /** A paint order on the board lists the formulas nearest its colour; an item opens the formula detail. */
    @Test
    fun paintOrderFormulasOpenTheDetail() {
        AppHost.startServer()
        val main = AppHost.mainAs("13800000001")
        // Tapping order 711's row opens PaintJobDetailActivity, whose formula fragment fills its
        // list from the server, so the list's child count is awaited.
        AppHost.tap(row(board(main), "711"), 0)
        val detail = AppHost.next(main)!!
        val list = AppHost.fragmentView(detail, PaintJobFormulaFragment::class.java).findViewById<RecyclerView>(R.id.recyclerView)
        AppHost.until(15_000) { list.childCount != 0 }
        assertTrue(detail is PaintJobDetailActivity && texts(list.getChildAt(0)).any { "火焰红" in it })
        AppHost.tap(list.getChildAt(0), 0)
        assertTrue(AppHost.next(detail) is FormulaDetailActivity)
    }

    /** A paint order without a colour gets the server's message with a "去选择" link to the order, to pick one. */
    @Test
    fun paintOrderWithoutColourLinksToPicking() {
        AppHost.startServer()
        val main = AppHost.mainAs("13800000001")
        AppHost.tap(row(board(main), "712"), 0)
        val detail = AppHost.next(main)!!
        AppHost.until(15_000) { AppHost.views(detail, TextView::class.java).any { it.isShown && it.text.endsWith("去选择") } }
        // Order 712 has no colour, so its detail shows this message. Following the span opens the
        // order editor, which is then awaited until it shows the plate 粤A22222.
        val message = AppHost.views(detail, TextView::class.java).first { it.isShown && it.text.endsWith("去选择") }
        assertEquals("请先选择颜色,去选择", message.text.toString())
        (message.text as Spanned).getSpans(0, message.text.length, ClickableSpan::class.java).single().onClick(message)
        val order = AppHost.next(detail)!!
        AppHost.until(15_000) { "粤A22222" in AppHost.texts(order) }
        assertTrue(order is CreateOrUpdatePaintOrderActivity && "粤A22222" in AppHost.texts(order))
    }

    /** Sort the board by time (the order flips), swipe a task away by 忽略, and a paint order by 删除 after confirming. */
    @Test
    fun sortAndSwipeAwayTasks() {
        AppHost.startServer()
        val board = board(AppHost.mainAs("13800000001"))
        // Each row maps to the single known id that its texts contain; rows matching none or
        // several ids are dropped, so ids() gives the visible order of these tasks.
        val ids = { rows(board).mapNotNull { row -> listOf("1506", "1501", "1502", "1503", "711", "712", "1504").singleOrNull { id -> texts(row).any { id in it } } } }
        val newest = ids()
        // Newest first shows six ids and leaves 1504 unlisted. After 最旧 the order reverses, 1504
        // leads and 1506 is no longer listed.
        assertEquals(listOf("1506", "1501", "1502", "1503", "711", "712"), newest)
        AppHost.tap(board.requireView().findViewById(R.id.tvTime))
        choose("最旧")
        AppHost.until(15_000) { ids() != newest }
        assertEquals(listOf("1504", "712", "711", "1503", "1502", "1501"), ids())

        // 忽略 removes 1502 from the board and adds it to user 101's _ignoredTasks. 删除 on 712 needs
        // the dialog's btn_right and then removes the job record from the Store.
        AppHost.tap(row(board, "1502").findViewById(R.id.btnIgnore))
        assertTrue("1502" !in ids() && Store.find("users", 101)!!.getAsJsonArray("_ignoredTasks").any { it.asLong == 1502L })
        AppHost.tap(row(board, "712").findViewById(R.id.btnDelete))
        AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right))
        assertTrue("712" !in ids() && Store.find("jobs", 712) == null)
    }
}
