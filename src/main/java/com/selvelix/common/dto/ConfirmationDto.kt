/*
 * Holds the fields used to render a confirmation: message code, parameters, the option list, the
 * chosen option and a double-check flag.
 */
package com.selvelix.common.dto

/**
 * description: 确认信息渲染时的字段
 *
 */
class ConfirmationDto {
    /** 用于确认的消息代码  */
    var code: String? = null
        /**
         * Code outside this class can read this value but not assign it.
         */
        private set

    /** 使用消息时替换消息中的变量  */
    val parameters: MutableList<String> = ArrayList()

    /** 本次确认用户选择的选项消息  */
    var confirmedOption: ConfirmationOptionMessage? = null

    /** 确认项列表  */
    val options: MutableList<ConfirmationOptionMessage> = ArrayList()

    /** 消息内容确认时是否需要再确认一次  */
    var doubleCheck: Boolean = false
        private set

    /** 确认消息摘要  */
    var message: String? = null
        private set
}
