/*
 * Shows the formula list for the job held in the host activity's shared JobDetailViewModel, along
 * with a header for the job's linked spray work order. When that shared job changes, the observer
 * stores its id in this fragment's view model, resets the header and starts a pull-to-refresh,
 * whose listener reloads the formulas. Tapping a row opens the formula detail screen with every
 * valid id, so the user can page through them. Both work-order buttons open a service dialog, and
 * the chosen work order is written back into the shared view model.
 */
package com.selvelix.color.ui.jobdetail.formula

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.ViewStubProxy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.selvelix.color.R
import com.selvelix.color.adapter.PaintJobFormulaListAdapter
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.bean.dto.FormulaQueryDto
import com.selvelix.color.bean.dto.JobDto
import com.selvelix.color.bean.dto.WorkOrderQueryDto
import com.selvelix.color.databinding.FragmentFoundationBinding
import com.selvelix.color.ui.CommonDialogActivity
import com.selvelix.color.ui.formuladetail.FormulaDetailActivity
import com.selvelix.color.ui.jobdetail.JobDetailViewModel
import com.selvelix.color.utils.StringsUtils
import com.selvelix.common.base.BaseFragment
import com.selvelix.common.utils.CustomClickSpan
import com.selvelix.common.utils.SpanUtils
import com.selvelix.common.bindAdapter
import com.selvelix.common.isNullOrZero
import com.luck.picture.lib.entity.LocalMedia

class JobFormulaFragment : BaseFragment<FragmentFoundationBinding, JobFormulaViewModel>(),
    View.OnClickListener {

    /**
     * Wraps viewModel.list directly. It is lazy so that it is created only after the view model
     * exists.
     */
    private val mAdapter: PaintJobFormulaListAdapter by lazy {
        PaintJobFormulaListAdapter(viewModel.list)
    }

    /**
     * Scoped to the host activity, so jobDto and workOrderQueryDtoLiveData are shared with the
     * activity's other screens.
     */
    private val activityViewModel: JobDetailViewModel by activityViewModels {
        AppViewModelFactory.getInstance()
    }

    /**
     * Loads categories up front because the empty-view link in getNoContentString checks them
     * before opening the create page.
     */
    override fun initData() {
        super.initData()
        viewModel.listFormulaCategory()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A marquee only scrolls while the view is selected, single-line and focusable. A repeat
        // limit of -1 makes it scroll forever.
        binding.tvAlert.let { textView ->
            textView.isSelected = true
            textView.isSingleLine = true
            textView.ellipsize = TextUtils.TruncateAt.MARQUEE
            textView.marqueeRepeatLimit = -1
            textView.isFocusable = true
            textView.isFocusableInTouchMode = true
        }
        binding.recyclerView.adapter = mAdapter
        viewModel.list.bindAdapter(mAdapter)
        //设置点击事件
        mAdapter.addChildClickViewIds(R.id.ivLarge)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val formulaDto = mAdapter.getItemOrNull(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                else -> {}
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val formulaDto = mAdapter.getItemOrNull(position) ?: return@setOnItemClickListener
            // Rows without a usable id are left out of the array below, so they are not openable.
            if (formulaDto.id.isNullOrZero()) return@setOnItemClickListener
            val bundle = Bundle().apply {
                // Null and zero ids are dropped. "index" is the tapped row's position within those
                // ids.
                putLongArray("extra_formula", mAdapter.data.mapNotNull { it.id }.filterNot { it.isNullOrZero() }.toLongArray())
                activityViewModel.jobDto.value?.let { putParcelable("extra_job", it) }
                // Example: row ids [5, null, 0, 9] and a tap on position 3 give extra_formula [5,
                // 9] and index 1, which points at 9.
                putInt("index", mAdapter.data.take(position).count { !it.id.isNullOrZero() })
            }
            startActivity(FormulaDetailActivity::class.java, bundle)
        }
    }

    private fun transformToLocalMedia(item: FormulaQueryDto): LocalMedia {
        return LocalMedia().apply {
            mimeType = "image/jpeg"
        }
    }

    override fun initViewObservables() {
        super.initViewObservables()
        // jobId must be set before autoRefresh, because the refresh listener queries with it. A
        // null job clears jobId and shows the empty work-order header.
        activityViewModel.jobDto.observe(this) {
            viewModel.jobId = it?.id
            binding.smartRefreshLayout.autoRefresh()
            resetWorkOrderUI(it)
        }
        binding.tvAddService.setOnClickListener(this)
        binding.tvToggleWorkerOrder.setOnClickListener(this) //关联单
        binding.smartRefreshLayout.setOnRefreshListener() {
            viewModel.getJobFormulaForClient()
        }
        // Ends the refresh animation each time the view model emits on this LiveData.
        viewModel.finishRefreshLiveData.observe(this) {
            binding.smartRefreshLayout.finishRefresh()
        }
    }

    private fun resetWorkOrderUI(jobDto: JobDto?) {
        val workOrderDto = jobDto?.sprayWorkOrder
        // False when the job, its work order or the work order's id is null, or when the id is 0.
        val hasValidSprayWorkOrder = !workOrderDto?.id.isNullOrZero()
        binding.tvAlert.isGone = hasValidSprayWorkOrder
        // The container always shows. Only its contents switch between the linked-order view
        // (title, toggle button, vehicle spec) and the alert with the add button.
        binding.containerWorkerOrder.isVisible = true
        binding.tvWorkerOrderTitle.text =
            if (hasValidSprayWorkOrder) workOrderDto?.getWorkerOrderSpannableString() else "暂无关联的喷涂工单"
        binding.tvAddService.isGone = hasValidSprayWorkOrder
        binding.tvToggleWorkerOrder.isVisible =
            hasValidSprayWorkOrder
        binding.tvVehicleSpec.isVisible = hasValidSprayWorkOrder
        // The spec text is set even when the view is hidden, so any null fields go straight to the
        // helper.
        binding.tvVehicleSpec.text = StringsUtils.handleVehicleSpecString(workOrderDto?.vehicleSpec, workOrderDto?.year, workOrderDto?.colorCode)
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, as androidx requires. Results without the work-order extra are ignored.
     */
    private val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val workOrderDto = it.data?.getParcelableExtra<WorkOrderQueryDto>("extra_worker_order") ?: return@registerForActivityResult
        activityViewModel.workOrderQueryDtoLiveData.value = workOrderDto
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Both buttons open the same service-list dialog, and its result comes back through
            // launcher.
            R.id.tvAddService, R.id.tvToggleWorkerOrder -> {
                val bundle = bundleOf("extra_type" to "ServiceListFragment")
                startActivity(CommonDialogActivity::class.java, bundle, launcher)
            }

            else -> {
            }
        }
    }

    override fun getNoContentString(emptyMessage: CharSequence?): CharSequence? {
        return SpanUtils()
            .append("暂无匹配配方，")
            .append("去创建")
            .setClickSpan(CustomClickSpan {
                // If categories have not loaded yet, the tap only retries loading them. A second
                // tap is then needed to reach the create page.
                if (viewModel.formulaCategoryList.isNullOrEmpty()) {
                    viewModel.listFormulaCategory()
                } else {
                    CommonDialogActivity.jumpToCreateFormulaPage(context)
                }
            }).create()
    }

    /**
     * Used by the base class to show the empty state, with the text from getNoContentString.
     */
    override fun getEmptyViewStub(): ViewStubProxy = binding.containerEmptyAndError.emptyViewStub

    override fun getErrorViewStub(): ViewStubProxy = binding.containerEmptyAndError.errorViewStub

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int = R.layout.fragment_foundation

    override fun initVariableId(): Int = 52

    /**
     * Scoped to this fragment, unlike activityViewModel, so list and refresh state are not shared.
     */
    override fun initViewModel(): JobFormulaViewModel {
        return ViewModelProvider(this, AppViewModelFactory.getInstance()).get(JobFormulaViewModel::class.java)
    }

    companion object {
        /**
         * Takes no arguments. The job arrives through the shared activity view model instead.
         */
        @JvmStatic
        fun newInstance() = JobFormulaFragment()
    }

}
