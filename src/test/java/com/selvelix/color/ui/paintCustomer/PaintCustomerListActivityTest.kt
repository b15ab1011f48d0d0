/*
 * Covers the paint shop's partner customer list, reached from the My tab: adding a customer,
 * opening a customer's paint and mall order tabs, approving a repair shop's bind request, and
 * editing one customer and unbinding another. Each test starts from customers(), then drives
 * screens through AppHost and checks both the toasts and the records the stub server keeps in
 * Store. Toasts are compared against the toast shown before the action, so a leftover earlier
 * message is not taken as the new answer. Rows are found by walking up from a shown TextView to
 * the view whose parent is the RecyclerView.
 */
package com.selvelix.color.ui.paintCustomer

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.selvelix.color.AppHost
import com.selvelix.color.R
import com.selvelix.color.ui.paintCustomer.operation.RepairApplyListActivity
import com.selvelix.color.ui.paintCustomer.order.PaintOrderListActivity
import com.selvelix.color.view.InputView
import com.selvelix.stubserver.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class PaintCustomerListActivityTest {
    @After
    fun signOut() = AppHost.signOut()

    /**
     * Shared start for each test: it starts the stub server, signs in through the My tab and opens
     * the customer list. It returns only once 快修汽修厂 is shown, so callers can look up rows at once.
     */
    private fun customers(): Activity {
        AppHost.startServer()
        val main = AppHost.myTabAs("13800000001")
        main.findViewById<View>(R.id.llPaintCustomerContainer).performClick()
        return AppHost.next(main)!!.also { list -> AppHost.until(15_000) { "快修汽修厂" in AppHost.texts(list) } }
    }

    /** Waits until the app shows a toast other than [before]. */
    private fun toastAfter(before: CharSequence?): String? {
        AppHost.until(15_000) { ShadowToast.getTextOfLatestToast() != before }
        // If no new toast comes before the wait ends, this returns the same text as before, and
        // the caller's assertEquals fails on it.
        return ShadowToast.getTextOfLatestToast()
    }

    /** Taps [view] in its list row as a finger would: the touch goes to the row's view under it. */
    private fun fingerTap(view: View) {
        // Climbs from the view to its row, the ancestor whose parent is the RecyclerView; for a
        // view outside any RecyclerView, the cast fails when the chain reaches a parent that is
        // not a View.
        var row = view
        while (row.parent !is RecyclerView) row = row.parent as View
        // Both locations are in window coordinates, so at minus of gives the view's offset inside
        // the row. For example, a view at x 120 in a row at x 20 is hit at x 105, which includes
        // the 5 pixel nudge inside its corner.
        val (at, of) = IntArray(2).also { view.getLocationInWindow(it) } to IntArray(2).also { row.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        // A DOWN and an UP with the same time make one tap. Sending them to the row lets the row's
        // own touch handling choose the child under the point.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            row.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] - of[0] + 5f, at[1] - of[1] + 5f, 0))
    }

    /** Add a partner customer; an empty name gets the code's message, a discount over 100% is clamped to 1. */
    @Test
    fun addPartnerCustomer() {
        val list = customers()
        list.findViewById<View>(R.id.toolbar_right).performClick()
        AppHost.idle(600)
        // The first entry of the toolbar's chooser opens the add form; approveRepairBindRequest
        // takes the second entry, which opens the bind requests.
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        val form = AppHost.next(list)!!
        val save = form.findViewById<View>(R.id.btnAddOrUpdate)
        val before = ShadowToast.getTextOfLatestToast()
        save.performClick()
        assertEquals("请输入企业名称", toastAfter(before))
        // Destructuring takes the first three InputViews in layout order as company, contact and
        // phone; a form with fewer than three fails here.
        val (company, contact, phone) = AppHost.views(form, InputView::class.java).map { it.getInputView()!! }
        company.text = "新客户汽修"; contact.text = "赵师傅"; phone.text = "13900002222"
        // single throws unless the form has exactly one CheckBox; the discount of 120 typed below
        // must come back as a rate of 1.
        AppHost.views(form, CheckBox::class.java).single().performClick()
        form.findViewById<EditText>(R.id.etDiscount).setText("120")
        save.performClick()
        assertEquals("添加成功", toastAfter("请输入企业名称"))
        val added = Store.all("paintCustomers").single { it.get("companyName").asString == "新客户汽修" }
        // Joining the three fields with spaces lets one assert compare the contact, the phone and
        // the clamped rate.
        assertEquals("赵师傅 13900002222 1", listOf("contact", "cellphone", "discountRate").joinToString(" ") { added.get(it).asString })
        AppHost.until(15_000) { "新客户汽修" in AppHost.texts(list) }
        assertTrue("新客户汽修" in AppHost.texts(list))
    }

    /** A customer's row opens its paint orders (where a pay type is chosen and the order settled) and its mall orders, each in a tab. */
    @Test
    fun customerOpensItsOrderTabs() {
        val list = customers()
        var row = AppHost.views(list, TextView::class.java).first { it.text == "快修汽修厂" } as View
        while (row.parent !is RecyclerView) row = row.parent as View
        // A tap on the received amount opens the order tabs, while editAndUnbindCustomer taps the
        // name to open the edit form.
        fingerTap(row.findViewById(R.id.tvReceivedAmount))
        val orders = AppHost.next(list)!!
        AppHost.until(15_000) { AppHost.texts(orders).any { "J20250605711" in it } }
        assertTrue(orders is PaintOrderListActivity && listOf("调色", "配送", "调色 J20250605711", "调色 J20250601713").all { it in AppHost.texts(orders) })
        // a pay type chosen here changes only the pay type; 结清 adds the amount, less the discount, to the cash paid
        fun order(): View {
            // The row is looked up again for each use, so each tap reaches the row as it is shown
            // at that moment.
            var order = AppHost.views(orders, TextView::class.java).first { it.text.toString() == "调色 J20250605711" } as View
            while (order.parent !is RecyclerView) order = order.parent as View
            return order
        }
        AppHost.tap(order().findViewById(R.id.tvPayType))
        val choices = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        AppHost.tap((0 until choices.childCount).map { choices.getChildAt(it) }.first { "现金支付" in AppHost.texts(it) })
        val job = Store.find("jobs", 711)!!
        assertTrue(AppHost.until { job.getAsJsonObject("payType").get("code").asString == "CSH" })
        // Choosing the pay type must leave the amount at 360.00 and the job's single surface
        // unchanged.
        assertEquals("360.00" to 1, job.get("amount").asString to job.getAsJsonArray("surfaces").size())
        AppHost.tap(order().findViewById(R.id.btn))
        // With this customer's 0.9 rate, 360.00 × 0.9 = 324.00 is added, which takes the cash
        // amount from 3600.00 to 3924.00.
        assertTrue(AppHost.until { Store.find("paintCustomers", 1301)!!.get("cashAmount").asString == "3924.00" })
        // Page 1 of the ViewPager2 holds the mall orders, which load on their own, so the test
        // waits for the order number.
        AppHost.views(orders, ViewPager2::class.java).single().currentItem = 1
        AppHost.until(15_000) { AppHost.texts(orders).any { "1506" in it } }
        assertTrue("配送 MO202506071506" in AppHost.texts(orders))
    }

    /** A repair shop's bind request, approved by a tap on its row, is bound on the server and leaves the requests. */
    @Test
    fun approveRepairBindRequest() {
        val list = customers()
        list.findViewById<View>(R.id.toolbar_right).performClick()
        AppHost.idle(600)
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView).getChildAt(1).performClick()
        val requests = AppHost.next(list)!!
        AppHost.until(15_000) { "顺达汽修" in AppHost.texts(requests) }
        assertTrue(requests is RepairApplyListActivity && "安达汽修" in AppHost.texts(requests))
        var row = AppHost.views(requests, TextView::class.java).first { it.text == "顺达汽修" } as View
        while (row.parent !is RecyclerView) row = row.parent as View
        // the list's first load has settled, so the refresh that follows the approval is taken
        AppHost.until(15_000) { requests.findViewById<SmartRefreshLayout>(R.id.refreshLayout).state == RefreshState.None }
        val before = ShadowToast.getTextOfLatestToast()
        row.findViewById<View>(R.id.btn).performClick()
        assertEquals("已通过", toastAfter(before))
        assertTrue(AppHost.until(15_000) { AppHost.texts(requests).let { "顺达汽修" !in it && "安达汽修" in it } })
        // The approved bind 1402 has status B; the unbind in editAndUnbindCustomer leaves U on
        // bind 1401.
        assertEquals("B", Store.find("paintRepairBinds", 1402)!!.getAsJsonObject("status").get("code").asString)
        assertTrue(Store.all("paintCustomers").any { it.get("companyName").asString == "顺达汽修" })
    }

    /** Edit a customer (an emptied contact or phone gets the code's message, a negative discount is clamped to 0), then unbind another. */
    @Test
    fun editAndUnbindCustomer() {
        val list = customers()
        fun row(name: String): View {
            var row = AppHost.views(list, TextView::class.java).first { it.text == name } as View
            while (row.parent !is RecyclerView) row = row.parent as View
            return row
        }
        fingerTap(row("老李钣喷").findViewById(R.id.tvName))
        val form = AppHost.next(list)!!
        val (company, contact, phone) = AppHost.views(form, InputView::class.java).map { it.getInputView()!! }
        AppHost.until(15_000) { company.text.toString() == "老李钣喷" }
        val save = form.findViewById<View>(R.id.btnAddOrUpdate)
        contact.setText("")
        save.performClick()
        // The current toast is passed as before, so any new toast ends the wait, and it must be
        // the contact message.
        assertEquals("请输入联系人", toastAfter(ShadowToast.getTextOfLatestToast()))
        contact.setText("王师傅"); phone.setText("")
        save.performClick()
        assertEquals("请输入联系人手机号码", toastAfter("请输入联系人"))
        phone.setText("13900003333")
        AppHost.views(form, CheckBox::class.java).single().performClick()
        form.findViewById<EditText>(R.id.etDiscount).setText("-5")
        save.performClick()
        assertEquals("保存成功", toastAfter("请输入联系人手机号码"))
        val saved = Store.find("paintCustomers", 1302)!!
        assertEquals("王师傅 13900003333 0", listOf("contact", "cellphone", "discountRate").joinToString(" ") { saved.get(it).asString })
        // After the save, the form shows the discount clamped to zero with two decimals.
        assertEquals("0.00", form.findViewById<EditText>(R.id.etDiscount).text.toString())

        // The row's btn asks before it unbinds; btn_right on the dialog confirms.
        row("快修汽修厂").findViewById<View>(R.id.btn).performClick()
        AppHost.idle(600)
        val before = ShadowToast.getTextOfLatestToast()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_right).performClick()
        assertEquals("已解绑", toastAfter(before))
        assertTrue("快修汽修厂" !in AppHost.texts(list) && "老李钣喷" in AppHost.texts(list))
        // Gson's get returns null only for a missing key, so this checks that _repairId was
        // removed from customer 1301.
        assertTrue(Store.find("paintCustomers", 1301)!!.get("_repairId") == null)
        assertEquals("U", Store.find("paintRepairBinds", 1401)!!.getAsJsonObject("status").get("code").asString)
    }
}
