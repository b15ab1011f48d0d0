/*
 * Wraps a formula record list row, either a time header or a job history entry, selected by
 * itemType.
 */
package com.selvelix.color.bean.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.selvelix.color.bean.dto.JobHistoryQueryDto

class FormulaRecordMultiItemEntity(override val itemType: Int) : MultiItemEntity {

    companion object {
        /**
         * Layout keys; each secondary constructor picks one and fills its matching field.
         */
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
    }

    var jobHistoryDto:JobHistoryQueryDto? = null
    var headerTime:String? = null

    constructor(item: JobHistoryQueryDto): this(TYPE_ITEM) {
        this.jobHistoryDto = item
    }

    constructor(time: String?): this(TYPE_HEADER) {
        this.headerTime = time
    }
}
