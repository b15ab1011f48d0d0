/*
 * Response metadata: optional paging info and a duplicate-free set of session key names.
 */
package com.selvelix.common.dto

class MetaDto {
    /** 页面信息  */
    var paging: PagingResultDto? = null
        private set

    /** 要记录日审查在API操作过程中使用参数的名称（重点处理字段）  */
    val sessionKeys: MutableSet<String> = HashSet()

}
