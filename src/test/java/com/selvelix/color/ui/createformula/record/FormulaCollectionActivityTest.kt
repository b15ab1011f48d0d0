/*
 * Puts two collection records straight into the server store, each with a different owner id. It
 * then opens FormulaCollectionActivity and polls its texts until the first record shows. Titles
 * are 采集数据 followed by the id that Store.insert returns. The check also covers how the stored time
 * is shown: the T between date and time becomes a space.
 */
package com.selvelix.color.ui.createformula.record

import android.content.Intent
import com.selvelix.color.AppHost
import com.selvelix.stubserver.Store
import com.selvelix.stubserver.json
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FormulaCollectionActivityTest {
    /**
     * Every test ends by resetting the app process, so the next test starts from a fresh app.
     */
    @After
    fun freshProcessForTheNext() = AppHost.freshProcess()

    /** The user's collection records are listed from the server, another user's not. */
    @Test
    fun viewCollectionRecords() {
        AppHost.startServer()
        AppHost.freshProcess()
        AppHost.login("13800000004")
        val mine = Store.insert("formulaCollections", json("_ownerId" to 104L, "preparedDatetime" to "2025-06-02T09:00:00"))
        val other = Store.insert("formulaCollections", json("_ownerId" to 101L, "preparedDatetime" to "2025-06-02T10:00:00"))
        val screen = AppHost.start(Intent(RuntimeEnvironment.getApplication(), FormulaCollectionActivity::class.java))
        // The list loads from the server asynchronously, so this polls for up to 15 s before
        // checking the texts.
        AppHost.until(15_000) { "采集数据$mine" in AppHost.texts(screen) }
        val texts = AppHost.texts(screen)
        assertTrue(texts.containsAll(listOf("采集数据$mine", "2025-06-02 09:00:00")) && "采集数据$other" !in texts)
    }
}
