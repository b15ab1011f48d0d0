/*
 * Holds the job-detail state and sends all job calls through ColorRepository. createJob posts a
 * new JobDto and loads the first id returned. getJobDetail fetches a job and publishes it in
 * jobDto. updateJobDetail saves edits and then reloads by the request's id, so jobDto is only
 * changed by a fetch. Each request runs through RxUtils.schedulersTransformers and a BaseObserver
 * that is given mCompositeDisposable. jobId and workOrderQueryDtoLiveData are not written by this
 * class.
 */
package com.selvelix.color.ui.jobdetail

import androidx.lifecycle.MutableLiveData
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.bean.dto.ColorPanelDto
import com.selvelix.color.bean.dto.JobDto
import com.selvelix.color.bean.dto.WorkOrderQueryDto
import com.selvelix.color.data.ColorRepository
import com.selvelix.common.base.BaseRequest
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.http.RxUtils
import com.selvelix.common.isNullOrZero

class JobDetailViewModel(colorRepository: ColorRepository) : BaseViewModel<ColorRepository>(colorRepository) {

    val jobId = MutableLiveData<Long>()
    val jobDto = MutableLiveData<JobDto>()
    val workOrderQueryDtoLiveData = MutableLiveData<WorkOrderQueryDto>()

    fun createJob(fmId: Long? = null, panel: ColorPanelDto? = null) {

        val colorPanelDto = panel

        // With both arguments null, the request carries an empty JobDto.
        val dto = JobDto().apply {
            fmId?.let {
                this.formulaId = fmId
            }
            colorPanelDto?.let {
                this.colorPanel = colorPanelDto
            }
        }
        // If model is null, no request is made and nothing is loaded.
        model?.createJobForClient(BaseRequest(dto))?.compose(RxUtils.schedulersTransformers())
            ?.subscribe(object : BaseObserver<Long>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<Long>?) {
                    super.onSuccess(data)
                    // Only the first id is used, and null or empty data leaves the screen without
                    // a job.
                    data?.getOrNull(0)?.let {
                        getJobDetail(it)
                    }
                }
            })
    }

    fun getJobDetail(jobId: Long?) {
        // Null and zero both mean no job, which keeps the !! below from throwing.
        if (jobId.isNullOrZero()) {
            return
        }
        model?.getJobForClient(jobId!!)?.compose(RxUtils.schedulersTransformers())
            ?.subscribe(object : BaseObserver<JobDto>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<JobDto>?) {
                    super.onSuccess(data)
                    // An empty response leaves the previous jobDto in place.
                    data?.firstOrNull()?.let {
                        jobDto.value = it
                    }
                }
            })
    }

    fun updateJobDetail(request: JobDto?) {
        if (request == null) {
            return
        }
        model?.updateJobForClient(BaseRequest(request))?.compose(RxUtils.schedulersTransformers())
            ?.subscribe(object : BaseObserver<Any>(mCompositeDisposable){
                override fun onSuccess(data: ArrayList<Any>?) {
                    super.onSuccess(data)
                    // If request.id is null or zero, the reload is skipped and jobDto keeps the
                    // values from before the update.
                    getJobDetail(request.id)
                }
            })
    }



}
