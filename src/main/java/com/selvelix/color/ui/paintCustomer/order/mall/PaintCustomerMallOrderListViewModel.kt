/*
 * Builds the mall-order query for the recycler base from applyMap, adding preparedById only once
 * paintCustomerId is set, and fetches it through listMallOrderForClient.
 */
package com.selvelix.color.ui.paintCustomer.order.mall

import com.selvelix.color.base.ApiService
import com.selvelix.color.base.BaseRecyclerViewModel
import com.selvelix.color.bean.dto.MallOrderDto
import com.selvelix.common.base.BaseResponse
import com.selvelix.common.http.RetrofitClient

import io.reactivex.rxjava3.core.Observable

class PaintCustomerMallOrderListViewModel: BaseRecyclerViewModel<MallOrderDto>() {
    override fun getObservable(): Observable<BaseResponse<MallOrderDto>> {
        val service = RetrofitClient.getInstance().create(ApiService::class.java)
        val map = applyMap()
        // When the id is null the key is left out rather than sent empty.
        paintCustomerId?.let {
            map["preparedById"] = it.toString()
        }
        return service.listMallOrderForClient(map)
    }

    var paintCustomerId: Long? = null

}
