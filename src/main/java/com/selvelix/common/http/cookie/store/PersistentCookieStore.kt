/*
 * Cookie store behind CookieJarImpl: the constructor reloads saved cookies into the map, add
 * writes to the map and SharedPreferences together, and get picks the unexpired cookies a URL
 * matches.
 */
package com.selvelix.common.http.cookie.store

import android.content.Context
import okhttp3.Cookie
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Cookies kept in memory and in SharedPreferences, so the login session survives a restart.
 * Each cookie is stored under name@domain/path as its domain and its Set-Cookie text.
 */
class PersistentCookieStore(context: Context) {
    private val prefs = context.getSharedPreferences("cookie_store", Context.MODE_PRIVATE)
    private val cookies = LinkedHashMap<String, Cookie>()

    init {
        prefs.all.forEach { (key, value) ->
            val text = value as? String ?: return@forEach
            // Saved text is the domain, a '|', then the Set-Cookie text; Cookie.parse needs a URL,
            // so one is rebuilt from the domain, and text it rejects is skipped.
            val domain = text.substringBefore('|')
            val url = "http://$domain/".toHttpUrlOrNull() ?: return@forEach
            Cookie.parse(url, text.substringAfter('|'))?.let { cookies[key] = it }
        }
    }

    val allCookie: List<Cookie>?
        @Synchronized get() = cookies.values.toList()

    @Synchronized
    fun add(cookies: List<Cookie>) {
        val editor = prefs.edit()
        cookies.forEach {
            // Name, domain and path form the key: a cookie named sid with path / gets "sid@" +
            // domain + "/", and a newer cookie with the same three replaces it.
            val key = "${it.name}@${it.domain}${it.path}"
            if (it.expiresAt < System.currentTimeMillis()) {
                this.cookies.remove(key)
                editor.remove(key)
            } else {
                this.cookies[key] = it
                editor.putString(key, "${it.domain}|$it")
            }
        }
        // apply writes to disk in the background.
        editor.apply()
    }

    @Synchronized
    fun get(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        return cookies.values.filter { it.expiresAt >= now && it.matches(url) }
    }

    @Synchronized
    fun removeAll() {
        cookies.clear()
        prefs.edit().clear().apply()
    }
}
