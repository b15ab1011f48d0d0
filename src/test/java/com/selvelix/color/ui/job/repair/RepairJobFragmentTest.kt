package com.selvelix.color.ui.job.repair

import androidx.recyclerview.widget.RecyclerView
import com.selvelix.color.AppHost
import com.selvelix.color.R
import com.selvelix.color.ui.mall.orderdetail.MallOrderDetailActivity
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RepairJobFragmentTest {
    /** The next test class starts signed out. */
    @After
    fun signOut() = AppHost.signOut()

    /**
     * F1: a repair shop's Home tab lists its purchase orders; one opens the order's detail, with the
     * delivering paint shop's name, area and address.
     */
    @Test
    fun trackPurchaseOrders() {
        val main = AppHost.loginToMain("13800000003")
        AppHost.until(15_000) { "MO202506071506" in AppHost.texts(main).joinToString() }
        assertTrue("MO202506071506" in AppHost.texts(main).joinToString())
        AppHost.fragmentView(main, RepairJobFragment::class.java).findViewById<RecyclerView>(R.id.recyclerView)
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = AppHost.next(main) as MallOrderDetailActivity
        assertTrue(AppHost.until(15_000) { AppHost.texts(detail).containsAll(listOf("采购订单", "鑫彩调漆店", "天河区天河路100号")) })
    }
}
