/*
 * Shows a paint job's formulas in a pull-to-refresh list, with the loading done by
 * PaintJobFormulaViewModel. Job and colour panel data come from the activity-scoped
 * PaintJobDetailViewModel. Each time one of them arrives, it is copied into the fragment's view
 * model and a refresh starts. The refresh listener calls lists(), and stopRefreshLiveData ends the
 * refresh. Tapping a row opens FormulaDetailActivity. The container and the no-colour-panel error
 * link both open CreateOrUpdatePaintOrderActivity.
 */
package com.selvelix.color.ui.paintorder.detail.formala

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewStubProxy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvelix.color.R
import com.selvelix.color.adapter.PaintJobFormulaListAdapter
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.bean.dto.FormulaQueryDto
import com.selvelix.color.databinding.FragmentPaintJobFormulaBinding
import com.selvelix.color.ui.formuladetail.FormulaDetailActivity
import com.selvelix.color.ui.paintorder.CreateOrUpdatePaintOrderActivity
import com.selvelix.color.ui.paintorder.detail.PaintJobDetailViewModel
import com.selvelix.color.utils.PictureSelectorUtils
import com.selvelix.common.base.BaseFragment
import com.selvelix.common.bindAdapter
import com.selvelix.common.isNullOrZero
import com.selvelix.common.utils.CustomClickSpan
import com.selvelix.common.utils.SpanUtils
import com.luck.picture.lib.entity.LocalMedia

class PaintJobFormulaFragment :
    BaseFragment<FragmentPaintJobFormulaBinding, PaintJobFormulaViewModel>(), View.OnClickListener {

    /**
     * Wraps viewModel.list, so the rows show whatever lists() puts into that list; lazy so
     * viewModel exists when it is first read.
     */
    private val mAdapter: PaintJobFormulaListAdapter by lazy {
        PaintJobFormulaListAdapter(viewModel.list)
    }

    /**
     * Built with the activity as owner, so this fragment reads the same job and colour panel data
     * the host activity holds.
     */
    private val activityViewModel: PaintJobDetailViewModel by activityViewModels(factoryProducer = {
        AppViewModelFactory.getInstance()
    })

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // Ties viewModel.list to mAdapter so the clear and addAll done in lists() reach the rows.
        viewModel.list.bindAdapter(mAdapter)
    }

    override fun initViewObservables() {
        super.initViewObservables()
        activityViewModel.jobDtoLiveData.observe(this) {
            binding.jobDto = it
            // A null id becomes 0, which makes lists() fall back to the colour panel query.
            viewModel.jobId = it.id ?: 0L
            // Starting a refresh runs the listener set below, which reloads with the new job id.
            binding.smartRefreshLayout.autoRefresh()
        }
        activityViewModel.colorPanelDto.observe(this) {
            // Stored before refreshing because lists() reads colorPanelDto when jobId is 0.
            viewModel.colorPanelDto = it
            binding.smartRefreshLayout.autoRefresh()
        }
        binding.smartRefreshLayout.setOnRefreshListener {
            viewModel.lists()
        }
        // Stops the refresh indicator once lists() reports success or failure.
        viewModel.stopRefreshLiveData.observe(this) {
            binding.smartRefreshLayout.finishRefresh()
        }
        viewModel.startAutoRefreshLiveData.observe(this) {
            if (it) {
                binding.smartRefreshLayout.autoRefresh()
            }
        }
        binding.paintOrderContainer.setOnClickListener(this)
        // The child id must be registered for taps on ivLarge to reach the child click listener.
        mAdapter.addChildClickViewIds(R.id.ivLarge)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val dto = mAdapter.getItemOrNull(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.ivLarge -> {
                    val localMedia = transformToLocalMedia(dto)
                    PictureSelectorUtils.onPreview(context, arrayListOf(localMedia))
                }
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItemOrNull(position) ?: return@setOnItemClickListener
            // Rows without a usable id cannot open a detail page, so taps on them do nothing.
            if (item.id.isNullOrZero()) return@setOnItemClickListener
            startActivity(FormulaDetailActivity::class.java, Bundle().apply {
                // Only non-null, non-zero ids are sent. "index" is the tapped row's position
                // within those ids.
                putLongArray("extra_formula", mAdapter.data.mapNotNull { it.id }.filter {
                    !it.isNullOrZero()
                }.toLongArray())
                // The job is added only when the activity already holds one.
                activityViewModel.jobDtoLiveData.value?.let { putParcelable("extra_job", it) }
                // For example, with ids [5, null, 7] and a tap at position 2, the array is [5, 7]
                // and index is 1, which points at 7.
                putInt("index", mAdapter.data.take(position).count { !it.id.isNullOrZero() })
            })
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.paintOrderContainer -> {
                //跳转去选择
                jumpToPaintOrder()
            }
        }
    }

    /**
     * jobId may be 0 and colorPanelDto null; both are passed on unchanged.
     */
    private fun jumpToPaintOrder() {
        val bundle = Bundle()
        bundle.putLong("extra_id", viewModel.jobId)
        bundle.putParcelable(
            "extra_color_panel",
            viewModel.colorPanelDto
        )
        startActivity(CreateOrUpdatePaintOrderActivity::class.java, bundle)
    }

    /**
     * Builds a single preview entry marked as JPEG for the image viewer.
     */
    private fun transformToLocalMedia(item: FormulaQueryDto): LocalMedia = LocalMedia().apply {
        mimeType = "image/jpeg"
    }

    /**
     * Shown when a load succeeds but the list stays empty.
     */
    override fun getNoContentString(emptyMessage: CharSequence?): CharSequence = "暂无配方"

    /**
     * For the no-colour-panel code, the message (or a default) is followed by a tappable link that
     * opens the same screen as paintOrderContainer. Every other code falls back to the base text.
     */
    override fun getErrorContentString(code: String?, message: String?): CharSequence? {
        if (code == "ENOCOLOR_NO_COLOR_PANEL") {
            val spannableStringBuilder = SpanUtils()
                .append(message ?: "未选择测色数据")
                .append(",")
                .append("去选择")
                .setClickSpan(CustomClickSpan {
                    jumpToPaintOrder()
                })
                .create()
            return spannableStringBuilder
        }
        return super.getErrorContentString(code, message)
    }

    /**
     * The empty and error stubs both come from the containerEmptyAndError include.
     */
    override fun getEmptyViewStub(): ViewStubProxy = binding.containerEmptyAndError.emptyViewStub

    override fun getErrorViewStub(): ViewStubProxy = binding.containerEmptyAndError.errorViewStub

    /**
     * Scoped to this fragment, unlike activityViewModel, so its list and ids belong to this
     * fragment alone.
     */
    override fun initViewModel(): PaintJobFormulaViewModel = ViewModelProvider(
        this,
        AppViewModelFactory.getInstance()
    )[PaintJobFormulaViewModel::class.java]

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_paint_job_formula

    override fun initVariableId(): Int = 88
}
