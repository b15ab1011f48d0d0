/*
 * Room database for the formula_histories table, shared as one instance per process and built on
 * first use. The first getInstance call opens the file formula_histories_database on the context
 * from Utils; later calls return the cached object.
 */
package com.selvelix.color.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.selvelix.common.utils.Utils

/**
 * Room数据库
 */
@Database(entities = [SearchHistoryEntity::class], version = 5, exportSchema = true)
abstract class SearchHistoryDatabase : RoomDatabase() {

    // 获取Dao，RoomDatabase的访问入口
    abstract fun searchHistoryDao(): SearchHistoryDao

    companion object {

        // 单例实例
        @Volatile
        private var mInstance: SearchHistoryDatabase? = null

        /**
         * 通过单例模式获取实例
         */
        @JvmStatic
        fun getInstance(): SearchHistoryDatabase {

            // The second null check inside the lock stops two racing threads from both building a
            // database.
            return mInstance ?: synchronized(SearchHistoryDatabase::class.java) {
                mInstance ?: Room.databaseBuilder(
                    Utils.getContext(),
                    SearchHistoryDatabase::class.java,
                    "formula_histories_database"
                )
                    .build().also { mInstance = it }
            }
        }
    }


}
