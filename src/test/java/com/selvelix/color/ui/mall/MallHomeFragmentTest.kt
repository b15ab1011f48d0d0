/*
 * Robolectric test of the mall home's category tabs. It checks that the first category's goods are
 * shown and that a third-category item is not. It then taps the third tab and waits until that
 * item appears and the pager sits on page 2.
 */
package com.selvelix.color.ui.mall

import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.selvelix.color.AppHost
import com.selvelix.color.R
import com.selvelix.common.widget.SlidingTabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MallHomeFragmentTest {
    /** The next test class starts signed out. */
    @After
    fun signOut() = AppHost.signOut()

    /** The 商城 tab shows one tab a category, each with that category's goods. */
    @Test
    fun browseGoodsByCategory() {
        val main = AppHost.mall("13800000001")
        val mall = AppHost.fragmentView(main, MallHomeFragment::class.java)
        val texts = AppHost.texts(main)
        assertTrue(texts.containsAll(listOf("色母", "清漆固化剂", "辅料", "MG-W01 以诺行水性白色母")))
        // The item's absence is checked first, so its later presence shows that the tab switch
        // loaded it.
        assertTrue("MG-SP800 水磨砂纸P800" !in texts)
        // The tab views sit inside the SlidingTabLayout's first child; child 2 is the third
        // category and matches pager item 2.
        val tabs = mall.findViewById<SlidingTabLayout>(R.id.slidingTablayout).getChildAt(0) as ViewGroup
        tabs.getChildAt(2).performClick()
        AppHost.until(15_000) { "MG-SP800 水磨砂纸P800" in AppHost.texts(main) }
        assertEquals(2, mall.findViewById<ViewPager2>(R.id.viewPager2).currentItem)
        assertTrue("MG-SP800 水磨砂纸P800" in AppHost.texts(main))
    }
}
