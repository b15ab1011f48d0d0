/*
 * Room DAO for goods_histories: insert, delete by keyword or by entity, clear all rows, and read
 * every row in no set order.
 */
package com.selvelix.color.room.goods

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Dao，RoomDatabase的访问入口
 */
@Dao
interface SearchGoodsHistoryDao {

    /**
     * An id of 0 autogenerates a new row; REPLACE overwrites only when the entity keeps an
     * existing id. Returns the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(historyEntity: SearchGoodsHistoryEntity): Long

    @Query("DELETE FROM goods_histories WHERE keywords = :tag")
    fun delete(tag: String): Int

    @Delete()
    suspend fun delete(history: SearchGoodsHistoryEntity): Int

    @Query("Select * from goods_histories")
    suspend fun getAllHistories(): List<SearchGoodsHistoryEntity>

    @Query("DELETE FROM goods_histories")
    suspend fun deleteAll()
}
