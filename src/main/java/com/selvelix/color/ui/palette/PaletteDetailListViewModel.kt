/*
 * Holds the job shared by the palette detail activity and its pages, and submits the chosen
 * formula to that job's spray work order. updateWorkOrderFormula ignores a null formula, or one
 * whose id fails the isNullOrZero check, without any message. It shows a short message when the
 * job lacks a spray work order id. Otherwise it calls the updateWorkOrderFormula endpoint with the
 * work order id and the formula id. On success it opens JobHistoryDetailActivity with a
 * JobHistoryDto that combines the current job and the chosen formula.
 */
package com.selvelix.color.ui.palette

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.selvelix.color.base.ApiService
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.bean.dto.JobDto
import com.selvelix.color.bean.dto.JobHistoryDto
import com.selvelix.color.bean.dto.RecommendedFormulaDto
import com.selvelix.color.data.ColorRepository
import com.selvelix.color.ui.jobhistory.JobHistoryDetailActivity
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.http.RetrofitClient
import com.selvelix.common.http.RxUtils
import com.selvelix.common.isNullOrZero

class PaletteDetailListViewModel : BaseViewModel<ColorRepository>() {

    /**
     * The activity sets this from its intent, pages observe it, and updateWorkOrderFormula reads
     * its spray work order.
     */
    var jobDto: MutableLiveData<JobDto> = MutableLiveData()

    fun updateWorkOrderFormula(recommandFormulaDto: RecommendedFormulaDto?) {
        if (recommandFormulaDto == null) {
            return
        }

        if (recommandFormulaDto.id.isNullOrZero()) {
            return
        }

        // The non-null assertions on both ids in the request below rely on this check and the
        // formula id check above.
        if (jobDto.value?.sprayWorkOrder?.id.isNullOrZero()) {
            showShort("请先绑定喷涂工单")
            return
        }

        RetrofitClient.getInstance().create(ApiService::class.java)
            .updateWorkOrderFormula(jobDto.value?.sprayWorkOrder?.id!!, recommandFormulaDto.id!!)
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<Any>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<Any>?) {
                    super.onSuccess(data)
                    startActivity(
                        JobHistoryDetailActivity::class.java,
                        Bundle().apply {
                            putParcelable(
                                "extra_job_history",
                                JobHistoryDto().apply {
                                    // This reads jobDto's value at the moment of success, not the
                                    // value it held when the request was sent.
                                    job = jobDto.value
                                    referencedFormula = recommandFormulaDto
                                }
                            )

                            // The opened activity receives true under "extra_canable_palette"
                            // alongside the job history.
                            putBoolean("extra_canable_palette",true)
                        }
                    )
                }
            })
    }

}
