package com.selvelix.color.ui.home.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selvelix.color.AppHost
import com.selvelix.color.R
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    @After
    fun freshProcessForTheNext() = AppHost.freshProcess()

    /** C12's gate: 创建配方 from the home menu asks for the spectrophotometer when none is connected. */
    @Test
    fun createFormulaNeedsConnectedDevice() {
        AppHost.startServer()
        AppHost.freshProcess()
        val guide = AppHost.login("13800000004")
        guide.findViewById<View>(R.id.tvSkip).performClick()
        val main = AppHost.next(guide)!!
        AppHost.idle(500)
        main.findViewById<View>(R.id.ivAdd).performClick()
        AppHost.idle()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        find(menu, "创建配方")!!.performClick()
        AppHost.idle()
        assertEquals(main.getString(R.string.device_not_connect), ShadowToast.getTextOfLatestToast())
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
