package com.selvelix.color.ui.mall.orderdetail

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.selvelix.color.AppHost
import com.selvelix.color.R
import com.selvelix.color.ui.job.paint.PaintJobFragment
import com.selvelix.color.ui.mall.cart.CartActivity
import com.selvelix.stubserver.Store
import com.selvelix.stubserver.code
import com.selvelix.stubserver.long
import com.selvelix.stubserver.str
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
@Config(qualifiers = "w360dp-h2400dp")
class MallOrderDetailActivityTest {
    @After
    fun signOut() = AppHost.signOut()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the view [id] of [screen] as it is once the double-tap guard has passed. */
    private fun tap(screen: Activity, id: Int) {
        AppHost.idle(600)
        screen.findViewById<View>(id).performClick()
    }

    /** Taps the shown list row that names [serialNo] and returns the order detail it opens. */
    private fun open(screen: Activity, list: () -> RecyclerView, serialNo: String): MallOrderDetailActivity {
        fun row() = list().let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }.firstOrNull { r -> texts(r).any { serialNo in it } }
        AppHost.until(15_000) { row() != null }
        AppHost.tap(row()!!, 0)
        return (AppHost.next(screen) as MallOrderDetailActivity).also { detail -> AppHost.until { detail.findViewById<TextView>(R.id.btn).text.isNotEmpty() } }
    }

    private fun status(id: Long) = Store.find("mallOrders", id)!!.code("status")

    /**
     * From the My tab's 待收货 count to the order list; in the detail, confirm receipt of a 待收货
     * order, pay a 待付款 one (the payment ends unpaid) and cancel it, and buy a refunded one again
     * into the cart.
     */
    @Test
    fun actOnOwnOrdersFromTheList() {
        AppHost.startServer()
        val main = AppHost.myTabAs("13800000001")
        main.findViewById<View>(R.id.llWaitingReceive).performClick()
        val orders = AppHost.next(main)!!
        val list = { AppHost.views(orders, RecyclerView::class.java).first { it.id == R.id.recyclerView && it.isShown } }

        val received = open(orders, list, "MO202506051503")
        assertEquals("确认收货", received.findViewById<TextView>(R.id.btn).text.toString())
        tap(received, R.id.btn)
        assertTrue(AppHost.until { "已收货" in AppHost.texts(received) })
        assertEquals("F", status(1503))
        received.finish()

        orders.findViewById<ViewPager2>(R.id.viewPager2).setCurrentItem(0, false) // the 全部 tab
        val unpaid = open(orders, list, "MO202506071501")
        assertTrue(AppHost.texts(unpaid).containsAll(listOf("等待付款", "继续付款")))
        tap(unpaid, R.id.btn)
        // The SDK's own answer under Robolectric: 4000 (系统繁忙) or, right after another call, 5000.
        assertTrue(AppHost.until(10_000) { ShadowToast.showedToast("系统繁忙，请稍后再试") || ShadowToast.showedToast("重复请求") })
        val payment = Store.all("payments").single()
        assertEquals("MALL_ORDER" to 1501L, payment.str("type") to payment.long("targetId"))
        assertEquals("WFP", status(1501))
        assertTrue(AppHost.texts(unpaid).containsAll(listOf("等待付款", "继续付款")))
        // 取消订单, as the code does it: the order is deleted and the detail closes
        tap(unpaid, R.id.toolbar_right)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_right).performClick()
        assertTrue(AppHost.until { ShadowToast.showedToast("删除成功") && unpaid.isFinishing })
        assertEquals(null, Store.find("mallOrders", 1501))

        val refunded = open(orders, list, "MO202506031504")
        assertEquals("重新下单", refunded.findViewById<TextView>(R.id.btn).text.toString())
        tap(refunded, R.id.btn)
        assertTrue(AppHost.next(refunded) is CartActivity)
        assertTrue(Store.all("cartGoods").any { it.long("_ownerId") == 101L && it.long("_mallGoodsId") == 1102L })
    }

    /**
     * On a delivery (a bound repair shop's order that the paint shop delivers), choose the pay
     * type and turn on the customer's discount; the server keeps both and the detail, opened again,
     * shows them.
     */
    @Test
    fun setPayTypeAndDiscountOfADelivery() {
        AppHost.startServer()
        val main = AppHost.mainAs("13800000001")
        val board = { AppHost.fragmentView(main, PaintJobFragment::class.java).findViewById<RecyclerView>(R.id.recyclerView) }
        val detail = open(main, board, "MO202506071506")
        assertTrue(AppHost.texts(detail).containsAll(listOf("配送订单", "联系汽修厂")))
        tap(detail, R.id.tvPayType)
        AppHost.idle()
        val choices = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        AppHost.tap((0 until choices.childCount).map { choices.getChildAt(it) }.first { texts(it) == listOf("现金支付") })
        assertTrue(AppHost.until { ShadowToast.showedToast("更新成功") && "现金支付" in AppHost.texts(detail) })
        tap(detail, R.id.switch_button)
        assertTrue(AppHost.until { "90.00%" in AppHost.texts(detail) })
        val order = Store.find("mallOrders", 1506)!!
        assertEquals(listOf("CSH", "0.9", "252.90"), listOf(order.code("payType"), order.str("discountRate"), order.str("amount")))
        detail.finish()

        val again = open(main, board, "MO202506071506")
        assertTrue(AppHost.until { AppHost.texts(again).containsAll(listOf("现金支付", "90.00%")) })
        assertTrue(again.findViewById<View>(R.id.switch_button).isSelected)
    }
}
