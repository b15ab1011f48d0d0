/*
 * Loads the color-mixing history of one job into a bindable list, and lets the user favorite or
 * unfavorite single records. listJobHistoriesForClient fetches the records through the repository
 * and rebuilds jobHistories with a leading entry, one entry per record and a trailing entry. It
 * signals the end of the refresh whether the call succeeds or fails. The favorite calls report the
 * changed record through favoriteJobHistoryDto. A bus subscription reloads the list on every
 * JobHistoryChangedEvent, using the id in activityJobDto, so that field must be set before such
 * reloads do anything.
 */
package com.selvelix.color.ui.jobdetail.history

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.selvelix.color.R
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.bean.dto.JobDto
import com.selvelix.color.bean.dto.JobHistoryDto
import com.selvelix.color.bean.dto.JobHistoryQueryDto
import com.selvelix.color.bean.entity.FormulaRecordMultiItemEntity
import com.selvelix.color.bean.enums.JobHistoryStatus
import com.selvelix.color.bean.event.JobHistoryChangedEvent
import com.selvelix.color.data.ColorRepository
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.bus.RxBus
import com.selvelix.common.bus.RxSubscriptions
import com.selvelix.common.bus.event.SingleLiveEvent
import com.selvelix.common.dto.LookupDto
import com.selvelix.common.http.RxUtils
import com.selvelix.common.isNullOrZero
import io.reactivex.rxjava3.disposables.Disposable

class JobHistoryViewModel(colorRepository: ColorRepository) :
    BaseViewModel<ColorRepository>(colorRepository) {
    // 调色记录
    val jobHistories: ObservableArrayList<FormulaRecordMultiItemEntity> = ObservableArrayList()

    /**
     * Carries only the record id and its new favorite flag, "Y" or "N", so observers can update
     * one row without reloading the list.
     */
    val favoriteJobHistoryDto = MutableLiveData<JobHistoryDto>()

    /**
     * Fired once per load, on both success and failure, so a refresh indicator can always be
     * stopped.
     */
    val finishRefreshLiveData = SingleLiveEvent<Void?>()

    /**
     * Supplies the prepared time for the leading list entry and the id used when a bus event
     * triggers a reload; while it is null, that reload returns at once.
     */
    var activityJobDto: JobDto? = null
    private var mSubscription: Disposable? = null

    /**
     * 获取当前工单调色记录
     *
     * @param jobId
     */
    fun listJobHistoriesForClient(jobId: Long?) {
        // Null or zero ids are ignored, and the !! below relies on this guard.
        if (jobId.isNullOrZero()) {
            return
        }
        model?.listJobHistoriesForClient(jobId!!)?.compose(RxUtils.schedulersTransformers())
            ?.subscribe(object : BaseObserver<JobHistoryQueryDto>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<JobHistoryQueryDto>?) {
                    super.onSuccess(data)
                    finishRefreshLiveData.call()
                    // A null payload leaves the previous list untouched; an empty payload still
                    // yields the leading and trailing entries.
                    data?.let {
                        jobHistories.clear()
                        // The list is cleared and refilled in place, so anything bound to the
                        // ObservableArrayList is notified of the changes.
                        jobHistories.add(
                            FormulaRecordMultiItemEntity(activityJobDto?.preparedDatetime)
                        )
                        // The trailing entry holds the greatest auditDatetime among VERIFIED
                        // records, compared as strings with null ranked lowest, or empty text when
                        // none is verified; for example, three records with one verified give five
                        // entries: prepared time, three records, latest audit time.
                        jobHistories.addAll(it.map { item -> FormulaRecordMultiItemEntity(item) })
                        // 已审核的调色记录
                        val verifiedList =
                            it.filter { item -> item.status?.code == JobHistoryStatus.VERIFIED.messageCode }
                        // 获取最新的审核时间
                        val latestAuditDatetime =
                            verifiedList.maxByOrNull { item -> item.auditDatetime ?: "" }?.auditDatetime
                        // 调色完成时间
                        jobHistories.add(
                            FormulaRecordMultiItemEntity(
                                latestAuditDatetime ?: ""
                            )
                        )
                    }
                }

                // On failure only the refresh ends; the list keeps its old contents.
                override fun onFailure(code: String?, message: String?) {
                    super.onFailure(code, message)
                    finishRefreshLiveData.call()
                }
            })
    }

    /**
     * 收藏调色记录
     * @param jobHistoryId
     */
    fun favoriteJobHistory(jobHistoryId: Long?) {
        if (jobHistoryId.isNullOrZero()) {
            return
        }
        // The progress indicator is shown before the request and hidden in both the success and
        // the failure callbacks.
        showProgressLoading()
        model?.favoriteJobHistory(
            jobHistoryId!!
        )?.compose(RxUtils.schedulersTransformers())
            ?.subscribe(object : BaseObserver<Any>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<Any>?) {
                    super.onSuccess(data)
                    favoriteJobHistoryDto.value = JobHistoryDto(
                        jobHistoryId,
                        favorite = LookupDto("Y")
                    )
                    showShort(R.string.collect_success)
                    hideProgressLoading()
                }

                override fun onFailure(code: String?, message: String?) {
                    super.onFailure(code, message)
                    hideProgressLoading()
                }

            })
    }

    /**
     * 取消收藏调色记录
     * @param jobHistoryId
     */
    fun unfavoriteJobHistory(jobHistoryId: Long?) {
        if (jobHistoryId.isNullOrZero()) {
            return
        }
        // Mirrors favoriteJobHistory, but posts "N" and shows the cancel message.
        showProgressLoading()
        model?.unfavoriteJobHistory(
            jobHistoryId!!
        )?.compose(RxUtils.schedulersTransformers())
            ?.subscribe(object : BaseObserver<Any>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<Any>?) {
                    super.onSuccess(data)
                    favoriteJobHistoryDto.value = JobHistoryDto(
                        jobHistoryId,
                        favorite = LookupDto("N")
                    )
                    showShort(R.string.cancel_collect_success)
                    hideProgressLoading()
                }

                override fun onFailure(code: String?, message: String?) {
                    super.onFailure(code, message)
                    hideProgressLoading()
                }

            })
    }

    override fun registerBus() {
        super.registerBus()
        //订阅
        mSubscription = RxBus.getDefault().toObservable(JobHistoryChangedEvent::class.java)
            .subscribe {
                listJobHistoriesForClient(activityJobDto?.id)
            }
        RxSubscriptions.add(mSubscription)
    }

    override fun removeBus() {
        super.removeBus()
        // Removing the stored subscription stops bus-driven reloads after the bus is torn down.
        RxSubscriptions.remove(mSubscription)
    }
}
