/*
 * Drives the formula search history through LocalDataSourceImpl.
 */
package com.selvelix.color.data.local

import com.selvelix.common.base.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The formula search history, through the local data source and its Room database, off the main thread as the screens call it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class LocalDataSourceImplTest {

    @Test
    fun aKeywordIsRemovedWithAllItsCopiesAndReadsAreLimited() = runBlocking(Dispatchers.IO) {
        val source = LocalDataSourceImpl.getInstance()
        source.deleteAllSearchFormulaHistories()
        listOf("白色", "红色", "白色").forEach { source.insertSearchFormulaHistory(it) }

        // Both copies of the repeated keyword go in one call, and the call returns the number of
        // rows removed.
        assertEquals(2, source.deleteSearchFormulaHistory("白色"))
        assertEquals(listOf("红色"), source.getAllSearchFormulaHistories(10).map { it.keywords })

        (1..12).forEach { source.insertSearchFormulaHistory("色$it") }
        assertEquals(10, source.getAllSearchFormulaHistories(10).size)
        source.deleteAllSearchFormulaHistories()
        assertEquals(0, source.getAllSearchFormulaHistories(10).size)
    }
}
