/*
 * Shows a job's history records in a RecyclerView inside a pull-to-refresh layout, for the job
 * held by the activity-scoped JobDetailViewModel. Each jobDto emission is copied into
 * JobHistoryViewModel.activityJobDto and starts an automatic refresh. The refresh listener loads
 * histories for that job's id, and finishRefreshLiveData ends the refresh. Tapping the collect
 * area toggles the favourite state through the view model, and the favoriteJobHistoryDto result is
 * written into the matching row. Tapping a row of type 1 opens CommonDialogActivity with that
 * history and its job.
 */
package com.selvelix.color.ui.jobdetail.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.selvelix.color.R
import com.selvelix.color.adapter.FormulaRecordAdapter
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.databinding.FragmentRecordBinding
import com.selvelix.color.ui.CommonDialogActivity
import com.selvelix.color.ui.jobdetail.JobDetailViewModel
import com.selvelix.common.base.BaseFragment
import com.selvelix.common.bindAdapter

class JobHistoryFragment : BaseFragment<FragmentRecordBinding, JobHistoryViewModel>() {

    /**
     * Scoped to the host activity, so this fragment reads the same JobDetailViewModel instance the
     * activity uses.
     */
    private val activityViewModel: JobDetailViewModel by activityViewModels { AppViewModelFactory.getInstance() }
    /**
     * Built on first access in initView and wrapping viewModel.jobHistories, which bindAdapter
     * later connects to this adapter.
     */
    private val mAdapter: FormulaRecordAdapter by lazy {
        FormulaRecordAdapter(viewModel.jobHistories)
    }


    /**
     * Scoped to this fragment, unlike activityViewModel.
     */
    override fun initViewModel(): JobHistoryViewModel = ViewModelProvider(
        this, AppViewModelFactory.getInstance()
    ).get(JobHistoryViewModel::class.java)

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_record

    override fun initVariableId(): Int = 100

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.recyclerView.adapter = mAdapter
    }

    override fun initViewObservables() {
        super.initViewObservables()
        viewModel.jobHistories.bindAdapter(mAdapter)
        // LiveData also delivers an already held jobDto to the new observer, so a refresh starts
        // as soon as a job is available.
        activityViewModel.jobDto.observe(this) { jobDto ->
            viewModel.activityJobDto = jobDto
            binding.refreshLayout.autoRefresh()
        }

        //列表的子点击，和列表点击
        mAdapter.addChildClickViewIds(R.id.llCollectContainer)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.getItemOrNull(position) ?: return@setOnItemChildClickListener
            // Rows without a jobHistoryDto ignore child clicks.
            val jobHistoryDto = item.jobHistoryDto ?: return@setOnItemChildClickListener
            if (view.id == R.id.llCollectContainer) {
                //收藏，或者取消收藏
                if (jobHistoryDto.favorite?.code == "Y") {
                    // Any favourite code other than "Y", including a null one, leads to
                    // favoriteJobHistory instead.
                    viewModel.unfavoriteJobHistory(jobHistoryDto.id)
                } else viewModel.favoriteJobHistory(jobHistoryDto.id)
            }
        }



        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItemOrNull(position) ?: return@setOnItemClickListener
            // Only rows of itemType 1 react to taps.
            if (item.itemType == 1) {
                val jobHistory = item.jobHistoryDto
                val jobDto = activityViewModel.jobDto.value
                val bundle = Bundle().apply {
                    putString("extra_type", "ColorOnBoardFragment")
                }
                // Without a jobHistoryDto the activity still opens, carrying only extra_type.
                if (jobHistory != null) {
                    val toJobHistory = jobHistory.toJobHistory()
                    // Attaches the activity's current job, which is null if none has been posted
                    // yet.
                    toJobHistory.job = jobDto
                    bundle.putParcelable(
                        "extra_job_history",
                        toJobHistory
                    )
                }
                startActivity(
                    CommonDialogActivity::class.java, bundle
                )

            }
        }

        // Finds the first row whose history id equals the returned id; indexOfFirst gives -1 when
        // no row matches.
        viewModel.favoriteJobHistoryDto.observe(this) {
            //查询需要改变的item
            val index = mAdapter.data.indexOfFirst { item ->
                item?.jobHistoryDto?.id == it?.id
            }
            // This excludes the -1 no-match case, so only an existing row is patched.
            if (index in 0..mAdapter.data.size - 1) {
                mAdapter.data.getOrNull(index)?.jobHistoryDto?.favorite = it?.favorite
                // Only the changed row is redrawn, not the whole list.
                mAdapter.notifyItemChanged(index)
            }
        }


        binding.refreshLayout.setOnRefreshListener {
            // Uses the id stored by the jobDto observer; before any job arrives this passes null.
            viewModel.listJobHistoriesForClient(viewModel.activityJobDto?.id)
        }

        viewModel.finishRefreshLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): JobHistoryFragment {
            val fragment = JobHistoryFragment()
            return fragment
        }
    }
}
