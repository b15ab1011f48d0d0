/*
 * Signs in a server account that has no role yet, which lands on the completion screen, then walks
 * its checks. Saving empty is refused, repair shop is picked and a company is named. The test then
 * checks the guide screen, the server's stored user and the local role.
 */
package com.selvelix.color.ui.complete

import android.widget.EditText
import android.view.View
import com.selvelix.color.AppHost
import com.selvelix.color.R
import com.selvelix.color.base.UserManager
import com.selvelix.color.ui.guide.GuideActivity
import com.selvelix.stubserver.AccountApi
import com.selvelix.stubserver.code
import com.selvelix.stubserver.str
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CompleteInformationActivityTest {
    /** A user with no role picks repair shop and names the company; the server keeps both. */
    @Test
    fun completeInformation() {
        // Resets the server and the app, so the account still has no role when it signs in.
        AppHost.fresh()
        val complete = AppHost.login("13800000005")
        assertTrue(complete is CompleteInformationActivity)
        // Saving before a company name is entered must be refused with a toast.
        complete.findViewById<View>(R.id.btnSave).performClick()
        AppHost.idle()
        assertEquals("请输入企业名称", ShadowToast.getTextOfLatestToast())
        // Picking repair shop happens before the name is typed.
        complete.findViewById<View>(R.id.tvVehicleRepair).performClick()
        AppHost.idle()
        // single() fails unless exactly one EditText is found, so the test relies on the screen
        // having one name field.
        AppHost.views(complete, EditText::class.java).single().setText("顺达汽修")
        complete.findViewById<View>(R.id.btnSave).performClick()
        assertTrue(AppHost.next(complete) is GuideActivity)
        // The server's record is read back, so the check does not rest on the app's own copy.
        val user = AccountApi.userByCellphone("13800000005")!!
        // Repair shop is stored as type code "R".
        assertEquals("R", user.code("type"))
        assertEquals("顺达汽修", user.str("companyName"))
        assertTrue(UserManager.getInstance().isRepairRole())
    }
}
