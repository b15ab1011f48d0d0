/*
 * Opens a goods detail from the first row of the mall goods list and adds that goods to the cart.
 * It then checks both the toast and the cart line kept in the stub server's Store. The detail's
 * LiveData must hold the goods before the add button is tapped, so the test waits on it first.
 */
package com.selvelix.color.ui.mall.goodsdetail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selvelix.color.AppHost
import com.selvelix.color.R
import com.selvelix.color.ui.mall.goodslist.MallGoodsListFragment
import com.selvelix.stubserver.Store
import com.selvelix.stubserver.long
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MallGoodsDetailActivityTest {
    /** The next test class starts signed out. */
    @After
    fun signOut() = AppHost.signOut()

    /** A goods row opens its detail, and 加入购物车 adds one to the server's cart. */
    @Test
    fun addGoodsToCart() {
        val main = AppHost.mall("13800000001")
        AppHost.fragmentView(main, MallGoodsListFragment::class.java).findViewById<RecyclerView>(R.id.recyclerView)
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = AppHost.next(main) as MallGoodsDetailActivity
        AppHost.until(15_000) { detail.viewModel.mallGoodsLiveData.value != null }
        detail.findViewById<View>(R.id.btnAddCart).performClick()
        AppHost.until(15_000) { ShadowToast.getTextOfLatestToast() == "添加购物车成功" }
        assertEquals("添加购物车成功", ShadowToast.getTextOfLatestToast())
        // first throws if no cart line matches both goods 1101 and owner 101, so a missing line
        // fails as an exception rather than as a wrong count.
        assertEquals(3L, Store.all("cartGoods").first { it.long("_mallGoodsId") == 1101L && it.long("_ownerId") == 101L }.long("count"))
    }
}
