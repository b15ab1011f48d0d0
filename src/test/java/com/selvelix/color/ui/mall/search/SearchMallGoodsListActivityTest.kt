/*
 * Runs a goods search from the mall home. A typed keyword and a tap on search must show only the
 * matching goods, store the keyword in the Room search history and list it as one history chip. A
 * result row then opens the goods detail. The search screen is closed and opened again from the
 * home to check that the kept keyword is shown. The stored history is read directly from the
 * database inside runBlocking.
 */
package com.selvelix.color.ui.mall.search

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.selvelix.color.AppHost
import com.selvelix.color.R
import com.selvelix.color.room.goods.SearchGoodsHistoryDatabase
import com.selvelix.color.ui.mall.MallHomeFragment
import com.selvelix.color.ui.mall.goodsdetail.MallGoodsDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchMallGoodsListActivityTest {
    /** The next test class starts signed out. */
    @After
    fun signOut() = AppHost.signOut()

    /** A keyword finds the goods, is kept as a history chip (shown when the search reopens), and a result opens the goods. */
    @Test
    fun searchGoods() {
        val main = AppHost.mall("13800000001")
        AppHost.fragmentView(main, MallHomeFragment::class.java).findViewById<View>(R.id.btnSearch).performClick()
        val search = AppHost.next(main) as SearchMallGoodsListActivity
        search.findViewById<EditText>(R.id.etInput).setText("白色母")
        search.findViewById<View>(R.id.tvSearch).performClick()
        // The wait ends only when the result and exactly one history chip are both shown. The
        // asserts below repeat each check, so a timeout fails on the specific part that is
        // missing.
        AppHost.until(15_000) { "MG-W01 以诺行水性白色母" in AppHost.texts(search) && search.findViewById<RecyclerView>(R.id.rvHistories).adapter?.itemCount == 1 }
        assertTrue("MG-W01 以诺行水性白色母" in AppHost.texts(search))
        assertTrue("MG-B02 以诺行水性黑色母" !in AppHost.texts(search))
        assertEquals(1, search.findViewById<RecyclerView>(R.id.rvHistories).adapter!!.itemCount)
        // first takes the first stored history; after a single search it is the keyword just
        // typed.
        assertEquals("白色母", runBlocking { SearchGoodsHistoryDatabase.getInstance().searchHistoryDao().getAllHistories() }.first().keywords)
        search.findViewById<RecyclerView>(R.id.rvResult).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(AppHost.next(search) is MallGoodsDetailActivity)
        search.finish()
        AppHost.tap(AppHost.fragmentView(main, MallHomeFragment::class.java).findViewById(R.id.btnSearch), 0)
        val again = AppHost.next(main) as SearchMallGoodsListActivity
        assertTrue(AppHost.until { "白色母" in AppHost.texts(again) })
    }
}
