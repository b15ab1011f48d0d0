/*
 * Supplies the paint shop list for the fragment and sends apply requests. Paging and list storage
 * come from BaseRecyclerViewModel, whose getObservable is overridden here to add the search
 * keyword. A successful apply marks the matching row as applying in the list without reloading it.
 */
package com.selvelix.color.ui.searchpaint

import android.view.View
import com.selvelix.color.base.ApiService
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.base.BaseRecyclerViewModel
import com.selvelix.color.bean.dto.UserDto
import com.selvelix.color.bean.enums.PaintRepairBindStatus
import com.selvelix.common.base.BaseResponse
import com.selvelix.common.dto.LookupDto
import com.selvelix.common.http.RetrofitClient
import com.selvelix.common.http.RxUtils
import com.selvelix.common.isNullOrZero
import io.reactivex.rxjava3.core.Observable

class SearchPaintListViewModel : BaseRecyclerViewModel<UserDto>() {

    var keyword = ""

    /**
     * Posting to startRefreshLiveData makes the fragment reset to page 1 and reload using the
     * current keyword.
     */
    fun toSearch(view: View) {
        startRefreshLiveData.postValue(true)
    }

    fun apply(paintId: Long?) {
        // A null or zero id returns before any loading indicator appears, which is what makes the
        // later !! safe to reach.
        if (paintId.isNullOrZero()) return
        showProgressLoading()
        RetrofitClient.getInstance()
                .create(ApiService::class.java)
                .repairToPaintApply(paintId!!)
                .compose(RxUtils.schedulersTransformers())
                .subscribe(object : BaseObserver<Long>(mCompositeDisposable) {
                    override fun onSuccess(data: ArrayList<Long>?) {
                        super.onSuccess(data)
                        // Finds the row whose id equals paintId and sets its bindStatus to
                        // APPLYING, so that one item is refreshed in place.
                        notifyItem({ item -> item.id == paintId }) {
                            it.bindStatus = LookupDto(PaintRepairBindStatus.APPLYING.messageCode)
                        }
                        hideProgressLoading()
                        showShort("已申请")
                    }

                    override fun onFailure(code: String?, message: String?) {
                        super.onFailure(code, message)
                        hideProgressLoading()
                    }
                })
    }

    override fun getObservable(): Observable<BaseResponse<UserDto>> {
        return RetrofitClient.getInstance().create(ApiService::class.java)
                .queryPaintsForRepair(applyMap().apply {
                    // Adds the keyword to the shared request map, so every page of the same search
                    // carries the same filter.
                    put("quickSearch", keyword)
                })
    }

}
