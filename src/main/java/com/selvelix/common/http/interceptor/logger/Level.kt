package com.selvelix.common.http.interceptor.logger

/**
 * How much LoggingInterceptor writes: BASIC is one line per request and one per response.
 */
enum class Level {
    BASIC
}
