/*
 * Feeds the recycler base with the formula collection list, building the request from the shared
 * Retrofit client.
 */
package com.selvelix.color.ui.createformula.record

import com.selvelix.color.base.ApiService
import com.selvelix.color.base.BaseRecyclerViewModel
import com.selvelix.color.bean.dto.FormulaCollectionDto
import com.selvelix.common.base.BaseResponse
import com.selvelix.common.http.RetrofitClient
import io.reactivex.rxjava3.core.Observable

class FormulaCollectionViewModel : BaseRecyclerViewModel<FormulaCollectionDto>() {

    override fun getObservable(): Observable<BaseResponse<FormulaCollectionDto>>? {
        // A new ApiService proxy is created on each call, and applyMap() supplies the request
        // parameters.
        return RetrofitClient.getInstance().create(ApiService::class.java).listFormulaCollectionForClient(applyMap())
    }
}
