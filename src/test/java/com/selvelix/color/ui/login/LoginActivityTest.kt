package com.selvelix.color.ui.login

import com.selvelix.color.AppHost
import com.selvelix.color.ui.guide.GuideActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    /** A3: a seeded user with a role signs in; on a first day the guide comes next. */
    @Test
    fun logInWithPhoneAndPassword() {
        AppHost.startServer()
        assertTrue(AppHost.login("13800000004") is GuideActivity)
    }
}
