/*
 * Supplies the favorites data source. Each fetch puts favorite=Y into the shared query map, then
 * requests job histories from the repository. When there is no model it returns null.
 */
package com.selvelix.color.ui.collect

import com.selvelix.color.base.BaseRecyclerViewModel
import com.selvelix.color.bean.dto.JobHistoryQueryDto
import com.selvelix.color.data.ColorRepository
import com.selvelix.common.base.BaseResponse
import io.reactivex.rxjava3.core.Observable

class CollectFormulaViewModel(colorRepository: ColorRepository) :
    BaseRecyclerViewModel<JobHistoryQueryDto>(colorRepository) {
    override fun getObservable(): Observable<BaseResponse<JobHistoryQueryDto>>? {

        return model?.let {
            map.put("favorite", "Y")
            it.listJobHistoriesForClient(map)
        }
    }
}
