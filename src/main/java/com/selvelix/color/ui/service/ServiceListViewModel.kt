/*
 * Gives BaseRecyclerViewModel its work-order source. Each load calls queryWorkOrders with the base
 * class's map and returns null when model is null.
 */
package com.selvelix.color.ui.service

import com.selvelix.color.base.BaseRecyclerViewModel
import com.selvelix.color.bean.dto.WorkOrderQueryDto
import com.selvelix.color.data.ColorRepository
import com.selvelix.common.base.BaseResponse
import io.reactivex.rxjava3.core.Observable

class ServiceListViewModel(colorRepository: ColorRepository) :
    BaseRecyclerViewModel<WorkOrderQueryDto>(colorRepository) {

    override fun getObservable(): Observable<BaseResponse<WorkOrderQueryDto>>? {
        return model?.queryWorkOrders(map)
    }
}
