/*
 * Access point to the app's preferences DataStore.
 */
package com.selvelix.common.manager

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * A top-level delegate keeps one instance per process; two active DataStores on one file fail.
 */
private val Context.cacheDataStore: DataStore<Preferences> by preferencesDataStore(name = "cache")

/**
 * The app's one preferences DataStore, kept by CacheManager.
 */
fun Context.getDataStore(): DataStore<Preferences> = cacheDataStore
