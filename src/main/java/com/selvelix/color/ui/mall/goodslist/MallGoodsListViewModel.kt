/*
 * Loads a paged list of mall goods for the client, adding a categoryId filter to the shared
 * request parameters when one is set.
 */
package com.selvelix.color.ui.mall.goodslist

import com.selvelix.color.base.ApiService
import com.selvelix.color.base.BaseRecyclerViewModel
import com.selvelix.color.bean.dto.MallGoodsDto
import com.selvelix.common.base.BaseResponse
import com.selvelix.common.http.RetrofitClient

import io.reactivex.rxjava3.core.Observable

class MallGoodsListViewModel : BaseRecyclerViewModel<MallGoodsDto>() {
    var categoryId: Long? = null

    override fun getObservable(): Observable<BaseResponse<MallGoodsDto>> {
        val apiService = RetrofitClient.getInstance().create(ApiService::class.java)
        val params = applyMap()
        // When categoryId is null, no categoryId key is added and the request carries only the
        // params from applyMap.
        categoryId?.let {
            params["categoryId"] = categoryId.toString()
        }
        return apiService.listMallGoodsForClient(params)
    }

}
