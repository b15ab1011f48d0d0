/*
 * Keeps one shared CacheManager that reads and writes boolean and string preferences in the
 * DataStore returned by Utils.getContext().getDataStore(). Every call switches to the IO
 * dispatcher. Reads take only the first snapshot of the data flow rather than observing later
 * changes.
 */
package com.selvelix.common.manager

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.selvelix.common.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class CacheManager{
    companion object{
        @get:JvmName("instance")
        val instance: CacheManager
            get() = getInstance()

        @JvmStatic
        fun getInstance(): CacheManager{
            // Double-checked locking: the volatile read lets calls skip the lock once the instance
            // exists, and the second read inside the lock stops two threads that both saw null
            // from each building one.
            var manager = mInstance
            if(manager == null){
                synchronized(CacheManager::class.java){
                    manager = mInstance
                    if(manager == null){
                        manager = CacheManager()
                        Companion.mInstance = manager
                    }
                }
            }
            return manager!!
        }

        @Volatile
        private var mInstance: CacheManager? = null

        const val CACHE_SHOW_GUIDE_DIALOG_KEY = "isShowGuideDialogKey"
        const val CACHE_SHOW_GUIDE_DATE_KEY = "showGuidePageDateKey"
        const val CACHE_SHOW_PRIVACY_DIALOG_KEY = "isShowPrivayDialogKey"
        const val CACHE_AGREE_PRIVACY_KEY = "agreePrivacyKey"
    }

    /**
     * edit suspends until the change is written, so a later read sees the new value.
     */
    suspend fun saveBoolean(key: String, value: Boolean) = withContext(Dispatchers.IO){
        Utils.getContext().let {
            it.getDataStore().edit {
                it[booleanPreferencesKey(key)] = value
            }
        }
    }

    suspend fun saveString(key: String, value: String) = withContext(Dispatchers.IO){
        Utils.getContext().let {
            it.getDataStore().edit {
                it[stringPreferencesKey(key)] = value
            }
        }
    }

    /**
     * A missing key and a flow that emits nothing both fall back to default.
     */
    suspend fun getBoolean(key: String, default: Boolean = false) = withContext(Dispatchers.IO){
        Utils.getContext().let {
            it.getDataStore().data.map{
                it[booleanPreferencesKey(key)]
            }.firstOrNull() ?: default
        }
    }

    /**
     * A missing key gives an empty string, but the result stays nullable because firstOrNull
     * returns null if the flow ends without emitting.
     */
    suspend fun getString(key: String) = withContext(Dispatchers.IO){
        Utils.getContext().let {
            it.getDataStore().data.map{
                it[stringPreferencesKey(key)] ?: ""
            }.firstOrNull()
        }
    }

}
