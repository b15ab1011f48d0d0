package com.selvelix.common.dto

/**
 * Both defaults return an empty string, never null, though the return types allow null.
 */
interface IType {
    /**
     * 消息代码。
     */
    fun getMessageCode(): String? {
        return ""
    }

    /**
     * 消息简述。
     */
    fun getMessage(): String? {
        return ""
    }

}
