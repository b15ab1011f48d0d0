package com.selvelix.color.ui.home.my.repair

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selvelix.color.AppHost
import com.selvelix.color.R
import com.selvelix.color.ui.CommonDialogActivity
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
class RepairMyHomeFragmentTest {
    /** The next test class starts signed out. */
    @After
    fun signOut() = AppHost.signOut()

    /** F2: from the repair My tab, the paint-shop list; applying to one is sent to the server. */
    @Test
    fun findPaintShopsAndApplyToBind() {
        val main = AppHost.loginToMain("13800000003")
        Store.remove("paintRepairBinds", 1401L) // the seed's shop 103 is bound to 101 already
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_my
        repeat(3) { AppHost.idle(200) }
        AppHost.fragmentView(main, RepairMyHomeFragment::class.java).findViewById<View>(R.id.ivStore).performClick()
        val shops = AppHost.next(main) as CommonDialogActivity
        repeat(5) { AppHost.idle(200) }
        assertTrue(AppHost.texts(shops).containsAll(listOf("鑫彩调漆店", "申请合作")))
        AppHost.views(shops, TextView::class.java).first { it.id == R.id.btnRight }.performClick()
        repeat(3) { AppHost.idle(200) }
        assertEquals("已申请", ShadowToast.getTextOfLatestToast())
        assertTrue(Store.all("paintRepairBinds").any { it.long("_paintId") == 101L && it.long("_repairId") == 103L })
        assertTrue("已申请" in AppHost.texts(shops))
    }
}
