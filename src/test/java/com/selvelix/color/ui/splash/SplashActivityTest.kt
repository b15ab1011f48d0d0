package com.selvelix.color.ui.splash

import com.selvelix.color.AppHost
import com.selvelix.color.R
import com.selvelix.color.base.UserManager
import com.selvelix.color.ui.complete.CompleteInformationActivity
import com.selvelix.color.ui.home.MainActivity
import com.selvelix.color.ui.login.LoginActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    /** A cold start with no session: the splash asks the server for the user, then opens login. */
    @Test
    fun coldStartWithoutSessionLeadsToLogin() {
        AppHost.fresh()
        val splash = AppHost.launch()
        assertTrue(splash is SplashActivity)
        assertTrue(AppHost.next(splash) is LoginActivity)
    }

    /**
     * A new start keeps the session cookie but not the user, who lives in memory only: the
     * splash reads the user from the server and opens main with the role's tabs, or complete
     * information for a user with no role.
     */
    @Test
    fun restoreSessionByRole() {
        AppHost.fresh()
        AppHost.login("13800000004")
        UserManager.getInstance().userDtoLiveData = MutableLiveData()
        val main = AppHost.next(AppHost.launch())!!
        assertTrue(main is MainActivity)
        assertEquals(3, main.findViewById<BottomNavigationView>(R.id.nav_view).menu.size())

        AppHost.fresh()
        AppHost.login("13800000005")
        UserManager.getInstance().userDtoLiveData = MutableLiveData()
        assertTrue(AppHost.next(AppHost.launch()) is CompleteInformationActivity)
    }
}
