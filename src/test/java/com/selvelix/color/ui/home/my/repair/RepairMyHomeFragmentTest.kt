/*
 * Drives the repair shop's My tab through two flows: listing paint shops and applying to bind with
 * one, and buying membership on the VIP screen. Both flows read and change the stub server's Store
 * directly, to set up the seed and to check what the app sent. Neither flow changes the on-screen
 * state until the server or the payment SDK has answered, so every check is preceded by a wait.
 */
package com.selvelix.color.ui.home.my.repair

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selvelix.color.AppHost
import com.selvelix.color.R
import com.selvelix.color.ui.CommonDialogActivity
import com.selvelix.color.ui.vip.VipActivity
import com.selvelix.stubserver.Store
import com.selvelix.stubserver.long
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    /**
     * F2: from the repair My tab, the paint-shop list, uncertified shops too, each marked 已认证 or
     * 未认证; applying to one is sent to the server.
     */
    @Test
    fun findPaintShopsAndApplyToBind() {
        val main = AppHost.loginToMain("13800000003")
        Store.remove("paintRepairBinds", 1401L) // the seed's shop 103 is bound to 101 already
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_my
        // The My fragment exists only after the tab switch has been processed, so fragmentView is
        // retried inside runCatching until it stops throwing.
        AppHost.until { runCatching { AppHost.fragmentView(main, RepairMyHomeFragment::class.java) }.isSuccess }
        AppHost.fragmentView(main, RepairMyHomeFragment::class.java).findViewById<View>(R.id.ivStore).performClick()
        val shops = AppHost.next(main) as CommonDialogActivity
        assertTrue(AppHost.until(15_000) { AppHost.texts(shops).containsAll(listOf("鑫彩调漆店", "申请合作")) })
        // Only children the RecyclerView has laid out are read, so the shops checked below must
        // fit on screen; the class runs at h2000dp height.
        val rows = AppHost.views(shops, RecyclerView::class.java).first { it.id == R.id.recyclerView }.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        // Rows lacking a tvName are skipped, and each remaining row maps its shop name to its
        // tvStatus text.
        val marks = rows.filter { it.findViewById<View>(R.id.tvName) != null }
            .associate { it.findViewById<TextView>(R.id.tvName).text.toString() to it.findViewById<TextView>(R.id.tvStatus).text.toString() }
        assertEquals("已认证" to "未认证", marks["鑫彩调漆店"] to marks["新手调漆店"])
        // The first btnRight among all TextViews is tapped, and the Store check below expects it
        // to record a bind with _paintId 101 and _repairId 103, the pair that was removed before
        // the tab opened.
        AppHost.views(shops, TextView::class.java).first { it.id == R.id.btnRight }.performClick()
        // The wait covers both the toast and the relabelled button, because the toast can appear
        // before the list redraws.
        AppHost.until(15_000) { ShadowToast.getTextOfLatestToast() == "已申请" && "已申请" in AppHost.texts(shops) }
        assertEquals("已申请", ShadowToast.getTextOfLatestToast())
        assertTrue(Store.all("paintRepairBinds").any { it.long("_paintId") == 101L && it.long("_repairId") == 103L })
        assertTrue("已申请" in AppHost.texts(shops))
    }

    /** F3: an uncertified repair shop buys membership; the order is made, payment ends unpaid, the shop stays uncertified. */
    @Test
    fun buyRepairMembership() {
        // This test starts the server itself and uses myTabAs, which lands directly on the My tab
        // for account 13800000012.
        AppHost.startServer()
        val main = AppHost.myTabAs("13800000012")
        val upgrade = AppHost.fragmentView(main, RepairMyHomeFragment::class.java).findViewById<TextView>(R.id.btnVip)
        assertEquals("立即升级", upgrade.text.toString())
        upgrade.performClick()
        val vip = AppHost.next(main) as VipActivity
        val uncertified = listOf("您当前未开通高级会员", "立即入驻", "¥699.00/年")
        AppHost.until(15_000) { AppHost.texts(vip).containsAll(uncertified) }
        assertTrue(AppHost.texts(vip).containsAll(uncertified))
        vip.findViewById<View>(R.id.btn).performClick()
        // The SDK's own answer under Robolectric: 4000 (系统繁忙) or, right after another call, 5000.
        assertTrue(AppHost.until(10_000) { ShadowToast.showedToast("系统繁忙，请稍后再试") || ShadowToast.showedToast("重复请求") })
        // single() also proves that the tap created exactly one payment record, even though the
        // SDK call did not succeed.
        val payment = Store.all("payments").single()
        // The order was created as a CERTIFICATION payment of 699.00 for target 112 and left in
        // WAIT_BUYER_PAY, matching the ¥699.00/年 price shown on the screen.
        assertEquals(listOf("CERTIFICATION", "WAIT_BUYER_PAY", "112", "699.00"), listOf("type", "status", "targetId", "amount").map { payment.get(it).asString })
        // Because the payment never completed, the user's certification flag, the VIP texts and
        // the 立即升级 label all stay as they were before the purchase.
        assertFalse(Store.find("users", 112)!!.get("certification").asBoolean)
        assertTrue(AppHost.texts(vip).containsAll(uncertified))
        assertEquals("立即升级", upgrade.text.toString())
    }
}
