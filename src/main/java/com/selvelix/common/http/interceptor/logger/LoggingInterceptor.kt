/*
 * Interceptor that logs each call around chain.proceed; it is built only through its Builder,
 * which defaults to Level.BASIC and the tag "LoggingI".
 */
package com.selvelix.common.http.interceptor.logger

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each call at its level under the tag: method and URL, then code, URL and time taken.
 */
class LoggingInterceptor private constructor(private val level: Level, private val tag: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Log.i(tag, "--> ${request.method} ${request.url}")
        // nanoTime is monotonic, so clock changes do not skew the duration.
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            // The failure is logged and rethrown, so callers still receive it.
            Log.i(tag, "<-- HTTP FAILED: $e")
            throw e
        }
        // Nanoseconds to whole milliseconds: 2,750,000 ns logs as 2ms.
        val tookMs = (System.nanoTime() - start) / 1_000_000
        Log.i(tag, "<-- ${response.code} ${request.url} (${tookMs}ms)")
        return response
    }

    class Builder {
        private var level = Level.BASIC
        private var tag = "LoggingI"

        fun setLevel(level: Level): Builder {
            this.level = level
            return this
        }

        fun tag(tag: String): Builder {
            this.tag = tag
            return this
        }

        fun build(): LoggingInterceptor = LoggingInterceptor(level, tag)
    }
}
