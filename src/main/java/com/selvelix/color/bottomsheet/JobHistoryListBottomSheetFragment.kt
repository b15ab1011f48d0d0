/*
 * Lists the histories of one job in a bottom sheet. The overrides give the base class the recycler
 * view, the adapter and the request for the job id kept in the arguments under extra_id. A tap
 * opens the chosen history's detail and closes the sheet.
 */
package com.selvelix.color.bottomsheet

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.adapter.JobHistoryListAdapter
import com.selvelix.color.base.ApiService
import com.selvelix.color.base.CommonRecyclerViewBottomSheetFragment
import com.selvelix.color.bean.dto.JobHistoryQueryDto
import com.selvelix.color.databinding.FragmentColorRecordingBottomSheetBinding
import com.selvelix.color.ui.jobhistory.JobHistoryDetailActivity
import com.selvelix.common.base.BaseResponse
import com.selvelix.common.http.RetrofitClient
import com.selvelix.common.utils.DoubleUtils
import io.reactivex.rxjava3.core.Observable

/**
 * 测量记录: the job histories of one job, shown from JobHistoryDetailActivity. A tap opens that
 * record as a colour-board record.
 */
class JobHistoryListBottomSheetFragment :
    CommonRecyclerViewBottomSheetFragment<FragmentColorRecordingBottomSheetBinding, JobHistoryQueryDto>() {

    companion object {
        @JvmStatic
        fun newInstance(jobId: Long?) = JobHistoryListBottomSheetFragment().apply {
            // A null job id leaves extra_id out, which getObservable reads as nothing to list.
            arguments = Bundle().apply { jobId?.let { putLong("extra_id", it) } }
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentColorRecordingBottomSheetBinding {
        return FragmentColorRecordingBottomSheetBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        super.initViews()
        mAdapter.setOnItemClickListener { _, _, position ->
            if (DoubleUtils.isFastDoubleClick()) return@setOnItemClickListener
            // A position that no longer has an item is ignored.
            val item = mAdapter.getItemOrNull(position) ?: return@setOnItemClickListener
            val intent = Intent(context, JobHistoryDetailActivity::class.java)
            // With no id the detail gets no extra_id.
            item.id?.let { intent.putExtra("extra_id", it) }
            intent.putExtra("extra_type", JobHistoryDetailActivity.TYPE_COLOR_BOARD_HISTORY)
            startActivity(intent)
            // The sheet closes once the detail has been started.
            dismissAllowingStateLoss()
        }
    }

    override fun createRecyclerView(): RecyclerView? = binding?.recyclerView

    override fun createAdapter(): BaseQuickAdapter<JobHistoryQueryDto, BaseViewHolder> = JobHistoryListAdapter()

    /**
     * Without a job id there is nothing to list, so no request is made.
     */
    override fun getObservable(): Observable<BaseResponse<JobHistoryQueryDto>> {
        // containsKey is checked first because getLong gives 0 for a missing key, which would pass
        // for a real job id.
        val jobId = arguments?.takeIf { it.containsKey("extra_id") }?.getLong("extra_id")
            ?: return Observable.empty()
        // Each call builds the API service from the shared RetrofitClient instance.
        return RetrofitClient.getInstance().create(ApiService::class.java).listJobHistoriesForClient(jobId)
    }
}
