/*
 * OkHttp cookie jar that passes each response's cookies to the persistent store and asks it for
 * those a request URL matches.
 */
package com.selvelix.common.http.cookie

import com.selvelix.common.http.cookie.store.PersistentCookieStore
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * The HTTP client's cookie jar, backed by the persistent store.
 */
class CookieJarImpl(val cookieStore: PersistentCookieStore) : CookieJar {

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cookieStore.add(cookies)
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> = cookieStore.get(url)

    /**
     * Clears the cookies in memory and on disk alike.
     */
    fun removeAllCookies() {
        cookieStore.removeAll()
    }
}
