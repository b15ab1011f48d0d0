package com.selvelix.color.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * ROOM数据表实体类
 */
@Entity(tableName = "formula_histories")
data class SearchHistoryEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int,

    @ColumnInfo(name = "keywords")
    val keywords: String?
)
