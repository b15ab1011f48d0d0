/*
 * Room database for the goods_histories table, kept apart from the formula history database in its
 * own file, goods_histories_database. getInstance builds it on first use from the Utils context,
 * then returns the same instance.
 */
package com.selvelix.color.room.goods

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.selvelix.common.utils.Utils

/**
 * Room数据库
 */
@Database(entities = [SearchGoodsHistoryEntity::class], version = 5, exportSchema = true)
abstract class SearchGoodsHistoryDatabase : RoomDatabase() {

    // 获取Dao，RoomDatabase的访问入口
    abstract fun searchHistoryDao(): SearchGoodsHistoryDao

    companion object {

        // 单例实例
        @Volatile
        private var mInstance: SearchGoodsHistoryDatabase? = null

        /**
         * 通过单例模式获取实例
         */
        @JvmStatic
        fun getInstance(): SearchGoodsHistoryDatabase {

            // The volatile read skips the lock once the database is built; the repeated null check
            // under the lock keeps racing threads to a single build.
            return mInstance ?: synchronized(SearchGoodsHistoryDatabase::class.java) {
                mInstance ?: Room.databaseBuilder(
                    Utils.getContext(),
                    SearchGoodsHistoryDatabase::class.java,
                    "goods_histories_database"
                )
                    .build().also { mInstance = it }
            }
        }
    }


}
