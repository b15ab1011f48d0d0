package com.selvelix.color.ui.mall.confirmorder

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.selvelix.color.AppHost
import com.selvelix.color.R
import com.selvelix.color.ui.mall.MallHomeFragment
import com.selvelix.color.ui.mall.orderdetail.MallOrderDetailActivity
import com.selvelix.stubserver.Store
import com.selvelix.stubserver.code
import com.selvelix.stubserver.long
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The h2000dp qualifier gives a tall screen, so the cart list can lay out the row at adapter
 * position 1 without scrolling.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ConfirmOrderActivityTest {
    /** The next test class starts signed out. */
    @After
    fun signOut() = AppHost.signOut()

    /**
     * A paint shop places the order for a checked cart line: the order is made on the server,
     * the line leaves the cart, the payment ends unpaid and the order's detail opens.
     */
    @Test
    fun placeOrderAndPay() {
        val main = AppHost.mall("13800000001")
        AppHost.fragmentView(main, MallHomeFragment::class.java).findViewById<View>(R.id.btnCart).performClick()
        val cart = AppHost.next(main)!!
        AppHost.until(15_000) { cart.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(1) != null }
        cart.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(1)!!.itemView
            .findViewById<View>(R.id.ivCheck).performClick()
        AppHost.idle()
        cart.findViewById<View>(R.id.btnSubmit).performClick()
        val confirm = AppHost.next(cart) as ConfirmOrderActivity
        AppHost.until { AppHost.views(confirm, Button::class.java).any { it.text == "立即付款" } }
        AppHost.views(confirm, Button::class.java).first { it.text == "立即付款" }.performClick()
        val detail = AppHost.next(confirm, 30_000) as MallOrderDetailActivity
        AppHost.until(15_000) { "等待付款" in AppHost.texts(detail) }
        // The newest order is the one with the largest id; maxBy throws if the store holds no
        // orders, so that case fails here.
        val order = Store.all("mallOrders").maxBy { it.long("id")!! }
        assertEquals("WFP", order.code("status"))
        assertTrue(Store.all("cartGoods").none { it.long("id") == 1201L })
        assertTrue("等待付款" in AppHost.texts(detail))
    }
}
