/*
 * Loads the formula list for PaintJobFormulaFragment. lists() picks a request from jobId or
 * colorPanelDto, replaces list with the result, and reports back through stopRefreshLiveData and
 * the empty or error view.
 */
package com.selvelix.color.ui.paintorder.detail.formala

import com.selvelix.color.base.ApiService
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.base.BaseRecyclerViewModel
import com.selvelix.color.bean.dto.ColorPanelDto
import com.selvelix.color.bean.dto.FormulaQueryDto
import com.selvelix.common.base.BaseRequest
import com.selvelix.common.base.BaseResponse
import com.selvelix.common.bus.event.SingleLiveEvent
import com.selvelix.common.http.RetrofitClient
import com.selvelix.common.http.RxUtils
import com.selvelix.common.isNullOrZero
import io.reactivex.rxjava3.core.Observable

class PaintJobFormulaViewModel : BaseRecyclerViewModel<FormulaQueryDto>() {

    /**
     * Set by the fragment and used only when jobId is 0.
     */
    var colorPanelDto: ColorPanelDto? = null
    var jobId: Long = 0L

    /**
     * The fragment starts a refresh only when this carries true.
     */
    val startAutoRefreshLiveData = SingleLiveEvent<Boolean>(false)

    override fun lists() {
        // jobId 12 queries by job even if a panel is set. jobId 0 with no panel makes no request,
        // so neither callback runs.
        val observable = if (!jobId.isNullOrZero()) {
            queryFormulaByJobId(jobId)
        } else {
            colorPanelDto?.let { queryFormulaByColorPanel(it) }
        }
        observable?.compose(RxUtils.schedulersTransformers())?.subscribe(object :
            BaseObserver<FormulaQueryDto>(mCompositeDisposable) {
            override fun onSuccess(data: ArrayList<FormulaQueryDto>?) {
                super.onSuccess(data)
                stopRefreshLiveData.call()
                // Null data keeps the old rows; a non-null result replaces them.
                data?.run {
                    list.clear()
                    list.addAll(data)
                }
                if (list.isEmpty()) {
                    showNoContentView()
                } else {
                    hideNoContentView()
                }
            }

            override fun onFailure(code: String?, message: String?) {
                super.onFailure(code, message)
                // The error view appears only when nothing is listed, so rows already shown
                // survive a failed reload.
                if (list.isEmpty()) {
                    showErrorView(code, message)
                }
                stopRefreshLiveData.call()
            }
        })
    }

    /**
     * Each call creates a fresh ApiService and wraps the panel in a BaseRequest.
     */
    private fun queryFormulaByColorPanel(colorPanelDto: ColorPanelDto): Observable<BaseResponse<FormulaQueryDto>> =
        RetrofitClient.getInstance().create(ApiService::class.java)
            .queryFormulaeByColorPanelForClient(BaseRequest(colorPanelDto))

    private fun queryFormulaByJobId(jobId: Long): Observable<BaseResponse<FormulaQueryDto>> =
        RetrofitClient.getInstance().create(ApiService::class.java)
            .queryFormulaeByJobIdForClient(jobId)
}
