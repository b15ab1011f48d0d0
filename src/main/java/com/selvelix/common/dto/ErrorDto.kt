/*
 * Carries one error: its message code, message text, parameters substituted into the message, and
 * reason.
 */
package com.selvelix.common.dto

class ErrorDto {
    /**
     * 用于确定错误消息的消息代码。
     */
    var code: String? = null
        private set

    /**
     * 错误消息。
     */
    var message: String? = null
        private set
    /**
     * 使用消息时替换消息中的参数。
     */
    val parameters: MutableList<String> = arrayListOf()
    /**
     * 错误时的原因。
     */
    var reason: String? = null
        private set

}
