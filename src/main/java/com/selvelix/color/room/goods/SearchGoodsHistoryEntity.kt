package com.selvelix.color.room.goods

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * ROOM数据表实体类
 */
@Entity(tableName = "goods_histories")
data class SearchGoodsHistoryEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int,

    @ColumnInfo(name = "keywords")
    val keywords: String?
)
