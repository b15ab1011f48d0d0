/*
 * Three command result states, each exposing its own name as the IType message.
 */
package com.selvelix.color.bean

import com.selvelix.common.dto.IType

enum class CommandErrorCode(override val message: String) : IType {

    /**
     * 蓝牙连接状态不一致
     */
    FAIL("FAIL"),

    /**
     * 命令无效
     */
    INVAL("INVAL"),

    /**
     * 成功
     */
    OK("OK");

}
