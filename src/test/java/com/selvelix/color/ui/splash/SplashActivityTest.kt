package com.selvelix.color.ui.splash

import com.selvelix.color.AppHost
import com.selvelix.color.ui.login.LoginActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    /** A cold start with no session: the splash asks the server for the user, then opens login. */
    @Test
    fun coldStartWithoutSessionLeadsToLogin() {
        AppHost.startServer()
        val splash = AppHost.launch()
        assertTrue(splash is SplashActivity)
        assertTrue(AppHost.next(splash) is LoginActivity)
    }
}
