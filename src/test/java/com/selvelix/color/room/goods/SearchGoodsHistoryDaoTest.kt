/*
 * Checks the goods search history DAO: delete by keyword and delete by row.
 */
package com.selvelix.color.room.goods

import com.selvelix.common.base.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The mall goods search history, kept apart from the formula history. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SearchGoodsHistoryDaoTest {

    @Test
    fun aKeywordIsRemovedWithAllItsCopiesAndASingleRowByItsId() = runBlocking(Dispatchers.IO) {
        val dao = SearchGoodsHistoryDatabase.getInstance().searchHistoryDao()
        // The table is emptied first, so the counts do not depend on earlier tests.
        dao.deleteAll()
        dao.insert(SearchGoodsHistoryEntity(0, "清漆"))
        // insert returns the new row's id, which is kept to delete this row as an entity later.
        val id = dao.insert(SearchGoodsHistoryEntity(0, "色母"))
        dao.insert(SearchGoodsHistoryEntity(0, "清漆"))

        // Deleting by keyword removes both copies of the repeated keyword and reports 2.
        assertEquals(2, dao.delete("清漆"))
        // An entity carrying the returned id and the same keyword removes exactly that one row.
        assertEquals(1, dao.delete(SearchGoodsHistoryEntity(id.toInt(), "色母")))
        assertEquals(0, dao.getAllHistories().size)
    }
}
