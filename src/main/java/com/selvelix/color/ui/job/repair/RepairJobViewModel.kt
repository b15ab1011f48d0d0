/*
 * Supplies the repair screen's task query: it takes the shared request map from applyMap, adds a
 * type filter for mall orders and calls queryTasksForClient.
 */
package com.selvelix.color.ui.job.repair

import com.selvelix.color.base.ApiService
import com.selvelix.color.bean.dto.TaskDto
import com.selvelix.color.bean.enums.TaskType
import com.selvelix.color.ui.job.JobViewModel
import com.selvelix.common.base.BaseResponse
import com.selvelix.common.http.RetrofitClient
import io.reactivex.rxjava3.core.Observable

class RepairJobViewModel: JobViewModel<TaskDto>() {


    override fun getObservable(): Observable<BaseResponse<TaskDto>>
        {
            return RetrofitClient.getInstance().create(ApiService::class.java)
                .queryTasksForClient(applyMap().apply {
                    // A null message code is sent as an empty string, not left out.
                    put("type", TaskType.MALL_ORDER.messageCode ?: "")
                })
        }

}
