/*
 * Paging figures for a result: page count, total item count, current page index and page size.
 */
package com.selvelix.common.dto

class PagingResultDto {
    /** 总页数  */
    var pageCount: Int = 0
        private set

    /** 条目数  */
    var itemCount: Long = 0
        private set

    /** 页数  */
    var pageIndex: Int = 0
        private set

    /** 页面大小  */
    var pageSize: Int = 0
        private set

}
