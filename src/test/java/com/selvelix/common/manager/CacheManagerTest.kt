/*
 * Checks CacheManager's DataStore reads and writes. Missing keys give false, the passed default or
 * an empty string. Saved values read back, and a later save overwrites an earlier one. runBlocking
 * lets the test call the suspending getters and setters in order.
 */
package com.selvelix.common.manager

import com.selvelix.common.base.BaseApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class CacheManagerTest {

    @Test
    fun valuesSavedInTheDataStoreAreReadBackAndMissingKeysGiveDefaults() = runBlocking {
        val cache = CacheManager.getInstance()
        // A missing boolean reads as false unless a default is passed, as the next line shows with
        // true.
        assertFalse(cache.getBoolean("missingFlag"))
        assertTrue(cache.getBoolean("missingFlag", true))
        assertEquals("", cache.getString("missingText"))

        cache.saveBoolean(CacheManager.CACHE_AGREE_PRIVACY_KEY, true)
        cache.saveString(CacheManager.CACHE_SHOW_GUIDE_DATE_KEY, "2026-12-17")
        assertTrue(cache.getBoolean(CacheManager.CACHE_AGREE_PRIVACY_KEY))
        assertEquals("2026-12-17", cache.getString(CacheManager.CACHE_SHOW_GUIDE_DATE_KEY))

        // Passing true as the default shows that the false comes from storage and not from the
        // fallback.
        cache.saveBoolean(CacheManager.CACHE_AGREE_PRIVACY_KEY, false)
        assertFalse(cache.getBoolean(CacheManager.CACHE_AGREE_PRIVACY_KEY, true))
    }
}
