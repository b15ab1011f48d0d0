/*
 * Describes one confirmation option: its message code, short text, and whether it is primary.
 */
package com.selvelix.common.dto

class ConfirmationOptionMessage {
    /** 消息代码  */
    var code: String? = null
        private set

    /** 消息简述 划线区域体现  */
    var message: String? = null
        private set

    /** 是否为主要消息  */
    var primary: Boolean = false
        private set
}
