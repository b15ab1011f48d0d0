/*
 * Loads the formulas attached to one job and the active list of formula categories through the
 * Retrofit ApiService, and keeps the results in lists for views and callers to read. jobId must be
 * set before getJobFormulaForClient is called; that method's callbacks raise finishRefreshLiveData
 * on both success and failure, and switch between the empty view and the content.
 * listFormulaCategory runs separately and only fills formulaCategoryList. Both requests hand
 * mCompositeDisposable to their BaseObserver.
 */
package com.selvelix.color.ui.jobdetail.formula

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import com.selvelix.color.base.ApiService
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.bean.dto.ColorFormulaCategoryDto
import com.selvelix.color.bean.dto.FormulaQueryDto
import com.selvelix.color.data.ColorRepository
import com.selvelix.color.ui.CommonDialogActivity
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.binding.command.BindingCommand
import com.selvelix.common.binding.command.BindingConsumer
import com.selvelix.common.bus.event.SingleLiveEvent
import com.selvelix.common.http.RetrofitClient
import com.selvelix.common.http.RxUtils
import com.selvelix.common.isNullOrZero

class JobFormulaViewModel : BaseViewModel<ColorRepository>() {
    /**
     * Read only by getJobFormulaForClient; a value that isNullOrZero flags makes that method skip
     * the request.
     */
    var jobId: Long? = null
    /**
     * Carries no data and is raised once per finished job-formula load, whether it succeeded or
     * failed.
     */
    val finishRefreshLiveData = SingleLiveEvent<Void>()

    /**
     * The Int argument is ignored, so every click opens CommonDialogActivity with the same bundle.
     */
    val clickCommand = BindingCommand<Int>(consumer = BindingConsumer {
        startActivity(
            CommonDialogActivity::class.java, Bundle().apply {
                putString("extra_type", "ServiceListFragment")
            }
        )
    })

    /**
     * Its contents are replaced whenever a load returns data, so bound views see the new items.
     */
    val list: ObservableArrayList<FormulaQueryDto> = ObservableArrayList()

    /**
     * This plain ArrayList sends no change notices, so callers should read it only after
     * listFormulaCategory has succeeded.
     */
    val formulaCategoryList = ArrayList<ColorFormulaCategoryDto>()

    fun getJobFormulaForClient() {
        // The jobId!! below depends on this early return.
        if (jobId.isNullOrZero()) return
        RetrofitClient.getInstance().create(ApiService::class.java)
            .queryFormulaeByJobIdForClient(jobId!!)
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object :
                BaseObserver<FormulaQueryDto>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<FormulaQueryDto>?) {
                    super.onSuccess(data)
                    finishRefreshLiveData.call()
                    // Null data leaves the old items in place, so the empty check then judges the
                    // old list; for example, 3 earlier items and null data still show content.
                    data?.apply {
                        list.clear()
                        list.addAll(this)
                    }
                    if (list.isEmpty()) {
                        showNoContentView()
                    } else hideNoContentView()
                }

                override fun onFailure(code: String?, message: String?) {
                    super.onFailure(code, message)
                    // The error view appears only when there is nothing to show, so a failed
                    // refresh leaves earlier items visible.
                    if (list.isEmpty()) showErrorView(code, message)
                    finishRefreshLiveData.call()
                }

            })
    }

    /**
     * 配方分类
     */
    fun listFormulaCategory() {
        RetrofitClient.getInstance().create(ApiService::class.java)
            .listFormulaCategoryForClient(
                mapOf(
                    "status" to
                            "A"
                )
            )
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<ColorFormulaCategoryDto>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<ColorFormulaCategoryDto>?) {
                    super.onSuccess(data)
                    // Null data keeps the previous categories.
                    data?.apply {
                        formulaCategoryList.clear()
                        formulaCategoryList.addAll(this)
                    }
                }

                override fun onFailure(code: String?, message: String?) {
                    super.onFailure(code, message)
                }
            })
    }
}
