/*
 * Buys paint shop certification through the VIP page against the stub server, as an uncertified
 * paint shop user opened through myTabAs. The test checks the shown price, that exactly one
 * certification payment is stored and left waiting for payment, and that the user stays
 * uncertified. The @After hook signs out so no session carries into the next test.
 */
package com.selvelix.color.ui.vip

import android.view.View
import com.selvelix.color.AppHost
import com.selvelix.color.R
import com.selvelix.color.base.UserManager
import com.selvelix.stubserver.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VipActivityTest {
    @After
    fun signOut() = AppHost.signOut()

    /** An uncertified paint shop buys certification; the order is made, payment ends unpaid. */
    @Test
    fun buyPaintShopCertification() {
        AppHost.startServer()
        val main = AppHost.myTabAs("13800000002")
        main.findViewById<View>(R.id.btnUpgrade).performClick()
        val vip = AppHost.next(main)!!
        AppHost.until { "¥1999.00/年" in AppHost.texts(vip) }
        assertTrue(vip is VipActivity && "¥1999.00/年" in AppHost.texts(vip))
        // The toast shown before the tap is kept, so the wait ends on the new toast that the pay
        // attempt produces.
        val before = ShadowToast.getTextOfLatestToast()
        vip.findViewById<View>(R.id.btn).performClick()
        AppHost.until(15_000) { ShadowToast.getTextOfLatestToast() != before }
        // single() fails unless the tap created exactly one payment record.
        val payment = Store.all("payments").single()
        assertEquals("CERTIFICATION" to "WAIT_BUYER_PAY", payment.get("type").asString to payment.get("status").asString)
        // The SDK's own answer under Robolectric: 4000 (系统繁忙) or, right after another call, 5000.
        assertTrue(ShadowToast.getTextOfLatestToast() in setOf("系统繁忙，请稍后再试", "重复请求"))
        // With payment unfinished, the page still offers 立即入驻 and the user's certification flag
        // stays false.
        assertTrue("立即入驻" in AppHost.texts(vip))
        assertFalse(UserManager.getInstance().userDtoLiveData.value!!.certification)
    }
}
