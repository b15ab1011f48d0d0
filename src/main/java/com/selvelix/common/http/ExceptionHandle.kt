/*
 * Maps any Throwable from a network call to a ResponseThrowable with a string code and a message.
 * Types are tested in a fixed order. HTTP errors keep their own status code and message. Parsing,
 * connection, SSL, timeout and unknown-host failures get fixed codes. Anything else falls through
 * to a generic code.
 */
package com.selvelix.common.http

import android.util.MalformedJsonException

import com.google.gson.JsonParseException

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

import javax.net.ssl.SSLException

import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException

import retrofit2.HttpException

/**
 * description: 异常处理
 *
 */
class ExceptionHandle {
    companion object {
        @JvmStatic
        fun handleException(e: Throwable): ResponseThrowable? {
            val ex: ResponseThrowable
            // The status code becomes the code string; for example, a 404 response yields code
            // "404" with that response's message.
            if (e is HttpException) {             //HTTP错误
                ex = ResponseThrowable(e.code().toString(), e.message())
            } else if (e is JsonParseException
                    || e is JSONException
                    || e is ParseException
                    || e is MalformedJsonException
            ) {  //均视为解析错误
                ex = ResponseThrowable("1001", "解析错误")
            } else if (e is ConnectException) {  //连接错误
                ex = ResponseThrowable("1002", "连接失败")
            } else if (e is SSLException) {  //证书验证失败
                ex = ResponseThrowable("1005", "证书验证失败")
            } else if (e is ConnectTimeoutException
                || e is SocketTimeoutException
            ) {  //连接超时
                ex = ResponseThrowable("1006", "连接超时")
            } else if (e is UnknownHostException) {  //主机地址未知
                // This case uses the same code, 1006, as timeouts, so only the message text tells
                // the two apart.
                ex = ResponseThrowable("1006", "主机地址未知")
            } else {  //未知错误
                ex = ResponseThrowable("1000", "未知错误")
            }
            // Every branch assigns ex, so the result is never null even though the return type
            // allows null.
            return ex
        }

    }
}
