package com.selvelix.common.http

/**
 * An error mapped to the app's code and message by ExceptionHandle.
 */
class ResponseThrowable(val code: String, override val message: String) : Exception(message)
