/*
 * Reaches FormulaAdjustmentActivity the way a user does. openAdjustment() logs in, opens formula
 * 501's detail, scrolls to its footer and taps 调整. One test adds a toner through the goods bottom
 * sheet's search, weighs it and saves. It then reads the job history the server stored. The other
 * test sets every row to 0.01 to trigger the minimum-weight toast, then taps reset. Each test must
 * call openAdjustment() first, because it is what starts the server and the fresh process.
 */
package com.selvelix.color.ui.formuladetail

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.selvelix.color.AppHost
import com.selvelix.color.R
import com.selvelix.color.ui.formulaadjust.FormulaAdjustmentActivity
import com.selvelix.stubserver.Store
import com.selvelix.stubserver.arr
import com.selvelix.stubserver.o
import com.selvelix.stubserver.str
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FormulaAdjustmentTest {
    @After
    fun freshProcessForTheNext() = AppHost.freshProcess()

    /** Opens formula 501 as the job's formula list does, and taps 调整 at the foot of its detail. */
    private fun openAdjustment(): FormulaAdjustmentActivity {
        AppHost.startServer()
        AppHost.freshProcess()
        AppHost.login("13800000004")
        val detail = AppHost.start(Intent(RuntimeEnvironment.getApplication(), FormulaDetailActivity::class.java)
            .putExtra("extra_formula", longArrayOf(501)))
        AppHost.until(15_000) { (detail.findViewById<RecyclerView>(R.id.recyclerview)?.childCount ?: 0) > 0 }
        // Only the scroll matters here: it brings the footer, which holds 调整, into the layout. The
        // returned row is not used.
        lastRow(detail.findViewById(R.id.recyclerview))
        AppHost.idle(600) // past the app's 500 ms double-tap guard
        detail.findViewById<View>(R.id.btnSureAdjust).performClick()
        // a tap that opened nothing in two CI runs (cause not found) is tried once more, as a user would
        return (AppHost.next(detail, 10_000) ?: detail.findViewById<View>(R.id.btnSureAdjust).performClick().let { AppHost.next(detail) }) as FormulaAdjustmentActivity
    }

    private fun lastRow(list: RecyclerView): View {
        // For a list of 4 items this is 3. An empty adapter gives -1, and the !! below then fails.
        val last = list.adapter!!.itemCount - 1
        list.scrollToPosition(last)
        // The idle lets the scroll bind the holder. findViewHolderForAdapterPosition returns null
        // for positions not yet bound.
        AppHost.idle()
        return list.findViewHolderForAdapterPosition(last)!!.itemView
    }

    /** A toner is added from the goods sheet, weighed and the adjustment saved as a job history. */
    @Test
    fun adjustFormulaToners() {
        val adjust = openAdjustment()
        adjust.findViewById<View>(R.id.ivAddGoods).performClick()
        // The sheet is a fragment found by tag. Its view exists only after it has been created, so
        // this waits for that.
        AppHost.until { adjust.supportFragmentManager.findFragmentByTag("GoodsBottomSheetFragment")?.view != null }
        val sheet = adjust.supportFragmentManager.findFragmentByTag("GoodsBottomSheetFragment")!!
        val search = sheet.requireView().findViewById<ViewGroup>(R.id.etSearch)
        (search.getChildAt(0) as? EditText ?: search.touchables.filterIsInstance<EditText>().first()).setText("红色母")
        val goods = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Search results come from the server, so this polls until the first result row shows 红色母.
        AppHost.until(15_000) { goods.findViewHolderForAdapterPosition(0)?.itemView?.let { "红色母" in AppHost.texts(it) } == true }
        goods.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppHost.idle()
        // The picked toner is added as the last row, and its weight is set to 1.5.
        lastRow(adjust.findViewById(R.id.recyclerView)).findViewById<EditText>(R.id.etCount).setText("1.5")
        adjust.findViewById<View>(R.id.btnSureAdjust).performClick()
        AppHost.until(15_000) { ShadowToast.getTextOfLatestToast() == adjust.getString(R.string.adjust_success) }
        assertEquals(adjust.getString(R.string.adjust_success), ShadowToast.getTextOfLatestToast())
        val saved = Store.all("jobHistories").last().arr("details").map { it.asJsonObject }
        // Formula 501's three toners plus the one just added give 4 details.
        assertEquals(4, saved.size)
        // Serial number and weight are compared as one pair, and the weight is stored as the
        // string "1.5".
        assertEquals("R03" to "1.5", saved.last().o("goods")!!.str("serialNo") to saved.last().str("weight"))
    }

    /** The colour layer must weigh at least 0.1 g to be saved; a changed formula can be reset. */
    @Test
    fun weightRuleAndResetAlert() {
        val adjust = openAdjustment()
        val rows = adjust.findViewById<RecyclerView>(R.id.recyclerView)
        // Each row is scrolled into view and bound before it is edited, since only bound rows have
        // holders.
        for (i in 0 until rows.adapter!!.itemCount) {
            rows.scrollToPosition(i)
            AppHost.idle()
            rows.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<EditText>(R.id.etCount).setText("0.01")
        }
        adjust.findViewById<View>(R.id.btnSureAdjust).performClick()
        AppHost.idle()
        // With every row at 0.01, saving is refused with the minimum-weight toast.
        assertEquals(adjust.getString(R.string.formula_goods_weight_less_than), ShadowToast.getTextOfLatestToast())
        adjust.findViewById<View>(R.id.tvResetFormula).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Reset first asks in a dialog. While the dialog is showing, no text reads 95.5.
        assertTrue(AppHost.texts(adjust).none { it == "95.5" } && dialog.isShowing)
    }
}
