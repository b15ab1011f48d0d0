/*
 * Implements the local data source as a lazily created singleton. Every history call fetches the
 * search history DAO from the SearchHistoryDatabase singleton and passes the work to it.
 */
package com.selvelix.color.data.local

import com.selvelix.color.room.SearchHistoryDatabase
import com.selvelix.color.room.SearchHistoryEntity
import kotlin.jvm.JvmStatic

class LocalDataSourceImpl:ILocalDataSource {

    override suspend fun getAllSearchFormulaHistories(takeCount: Int): List<SearchHistoryEntity> {
        var dao=SearchHistoryDatabase.getInstance().searchHistoryDao();

        // Loads every row before trimming in memory, so takeCount 5 on 20 rows returns the first 5
        // in DAO order. A negative takeCount makes take throw.
        return dao.getAllHistories().take(takeCount);
    }

    override suspend fun deleteSearchFormulaHistory(history: SearchHistoryEntity): Int {
        var dao=SearchHistoryDatabase.getInstance().searchHistoryDao();

        return dao.delete(history);
    }

    override suspend fun deleteSearchFormulaHistory(tag: String): Int {
        var dao=SearchHistoryDatabase.getInstance().searchHistoryDao();

        return dao.delete(tag);
    }

    override suspend fun deleteAllSearchFormulaHistories() {
        var dao=SearchHistoryDatabase.getInstance().searchHistoryDao();

        dao.deleteAll();
    }

    override suspend fun insertSearchFormulaHistory(tag: String):Long {
        var dao=SearchHistoryDatabase.getInstance().searchHistoryDao();

      return  dao.insert(SearchHistoryEntity(0,tag));
    }

    override fun getUserInfo(): String? {
       TODO("Not yet implemented")
    }

    override fun saveUserInfo(user: String) {

    }

    companion object {

        // For Singleton instantiation
        @Volatile
        private var INSTANCE: LocalDataSourceImpl? = null

        @JvmStatic
        fun getInstance(): LocalDataSourceImpl {
            // Double-checked locking: the volatile read skips the lock once the instance is set.
            // The second check inside synchronized stops two threads from both creating one.
            return INSTANCE ?: synchronized(LocalDataSourceImpl::class.java) {
                INSTANCE ?: LocalDataSourceImpl()
                        .also { INSTANCE = it }
            }
        }

        @JvmStatic
        fun destoryInstance(){
            // Only drops the cached reference, so the next getInstance builds a fresh object.
            INSTANCE =null;
        }
    }
}
