package com.selvelix.color.ui.mall.cart

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvelix.color.AppHost
import com.selvelix.color.R
import com.selvelix.color.ui.mall.MallHomeFragment
import com.selvelix.color.ui.mall.confirmorder.ConfirmOrderActivity
import com.selvelix.stubserver.Store
import com.selvelix.stubserver.long
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class CartActivityTest {
    /** The next test class starts signed out. */
    @After
    fun signOut() = AppHost.signOut()

    /**
     * In the cart (tall screen, so every row is laid out), + raises a line's count on the
     * server; 清空 removes the delisted goods and keeps the sold-out one; checking out needs a
     * checked line, and then opens the order confirmation.
     */
    @Test
    fun manageCartAndCheckOut() {
        val main = AppHost.mall("13800000001")
        AppHost.fragmentView(main, MallHomeFragment::class.java).findViewById<View>(R.id.btnCart).performClick()
        val cart = AppHost.next(main) as CartActivity
        val list = cart.findViewById<RecyclerView>(R.id.recyclerView)
        AppHost.until { list.childCount > 1 }
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        cart.findViewById<View>(R.id.btnSubmit).performClick()
        AppHost.idle()
        assertEquals("至少选择一件商品", ShadowToast.getTextOfLatestToast())
        row(1).findViewById<View>(R.id.ivCartAdd).performClick()
        AppHost.until { Store.all("cartGoods").first { it.long("id") == 1201L }.long("count") == 3L }
        assertEquals(3L, Store.all("cartGoods").first { it.long("id") == 1201L }.long("count"))
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        AppHost.idle()
        assertTrue(listOf("美纹纸胶带(MG-TP)", "以诺行水性红色母(MG-R03)").all { it in AppHost.texts(cart) })
        AppHost.views(cart, TextView::class.java).first { it.text == "清空" }.performClick()
        assertTrue(AppHost.until { Store.all("cartGoods").none { it.long("id") == 1205L } })
        assertTrue(Store.all("cartGoods").any { it.long("id") == 1203L })
        // the off-sale header and the sold-out row stay on screen
        assertTrue(AppHost.until { "美纹纸胶带(MG-TP)" !in AppHost.texts(cart) })
        assertTrue(listOf("商品下架", "以诺行水性红色母(MG-R03)").all { it in AppHost.texts(cart) })
        row(1).findViewById<View>(R.id.ivCheck).performClick()
        AppHost.idle()
        assertTrue(AppHost.texts(cart).containsAll(listOf("共计1项，合计", "¥ 660.00")))
        cart.findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(AppHost.next(cart) is ConfirmOrderActivity)
    }
}

