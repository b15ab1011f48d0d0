/*
 * Declares suspend operations for reading, inserting and deleting search-formula history entities,
 * plus synchronous reading and saving of a user info string.
 */
package com.selvelix.color.data.local

import com.selvelix.color.room.SearchHistoryEntity

interface ILocalDataSource{

    suspend fun getAllSearchFormulaHistories(takeCount:Int):List<SearchHistoryEntity>;

    suspend fun deleteSearchFormulaHistory(history:SearchHistoryEntity):Int;

    suspend fun deleteSearchFormulaHistory(tag:String):Int;

    suspend fun deleteAllSearchFormulaHistories();

    suspend fun insertSearchFormulaHistory(tag:String):Long;

    fun getUserInfo():String?;

    fun saveUserInfo(user:String);
}
