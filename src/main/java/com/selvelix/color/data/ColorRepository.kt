/*
 * Joins the http and local data sources through Kotlin interface delegation, so each interface
 * call goes to the source that implements it. getInstance keeps one shared repository and ignores
 * its arguments once one exists. destoryInstance clears it, so the next getInstance call builds a
 * fresh one.
 */
package com.selvelix.color.data

import com.selvelix.color.data.http.IHttpDataSource
import com.selvelix.color.data.local.ILocalDataSource
import com.selvelix.common.base.BaseModel

import kotlin.jvm.JvmStatic

/**
 * Repository that forwards requests to the http and local data sources.
 */
class ColorRepository(
    private val httpDataSource: IHttpDataSource,
    private val localDataSource: ILocalDataSource,
) : BaseModel(), IHttpDataSource by httpDataSource, ILocalDataSource by localDataSource {

    // Not forwarded to the local data source.
    override fun saveUserInfo(user: String) {
    }

    companion object {

        @Volatile
        private var INSTANCE: ColorRepository? = null

        @JvmStatic
        fun getInstance(
            httpDataSource: IHttpDataSource,
            localDataSource: ILocalDataSource,
        ): ColorRepository {
            // Double-checked locking: the volatile read skips the lock once the instance is set,
            // and the recheck inside the lock stops two threads from each building one.
            return INSTANCE ?: synchronized(ColorRepository::class.java) {
                INSTANCE ?: ColorRepository(httpDataSource, localDataSource).also {
                    INSTANCE = it
                }
            }
        }

        @JvmStatic
        fun destoryInstance() {
            // Callers that already hold the old instance keep using it.
            INSTANCE = null
        }
    }

}
