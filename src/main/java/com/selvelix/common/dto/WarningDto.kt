/*
 * Carries one warning: its message code, parameters substituted into the message, and short text.
 */
package com.selvelix.common.dto

class WarningDto {
    /** 消息代码  */
    var code: String? = null
        private set

    /** 使用消息时替换消息中的参数  */
    val parameters: MutableList<String> = ArrayList()

    /** 消息简述  */
    var message: String? = null
        private set

}
