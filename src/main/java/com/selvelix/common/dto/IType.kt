/*
 * Implementers expose a message code and short text; both getters have defaults.
 */
package com.selvelix.common.dto

interface IType {
    /**
     * 消息代码。
     */
    val messageCode: String?
        get() = ""

    /**
     * 消息简述。
     */
    val message: String?
        get() = ""

}
