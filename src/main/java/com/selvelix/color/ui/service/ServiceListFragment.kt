/*
 * Shows a paged list of work orders from ServiceListViewModel and hands the tapped one back to the
 * host activity as its result. The adapter is built lazily over the view model's list and bound to
 * it, and initView requests the first page. The adapter's load-more callback requests each later
 * page, and isLoadMoreLiveData tells the load-more footer whether to show failure, more pages or
 * the end. Tapping an item puts it in an intent under "extra_worker_order" with RESULT_OK. The
 * host is then cast to CommonDialogActivity and asked to close.
 */
package com.selvelix.color.ui.service

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewStubProxy
import androidx.lifecycle.ViewModelProvider
import com.selvelix.color.R
import com.selvelix.color.adapter.AddServiceListAdapter
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.databinding.FragmentServiceListBinding
import com.selvelix.color.ui.CommonDialogActivity
import com.selvelix.common.applyLoadMoreView
import com.selvelix.common.base.BaseFragment
import com.selvelix.common.bindAdapter

class ServiceListFragment : BaseFragment<FragmentServiceListBinding, ServiceListViewModel>() {

    /**
     * The adapter wraps the view model's own list, so rows change when that list does. It is first
     * created when initView assigns it to the RecyclerView.
     */
    private val mAdapter: AddServiceListAdapter by lazy {
        AddServiceListAdapter(viewModel.list).applyLoadMoreView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.recyclerView.adapter = mAdapter
        // Binding is done before the first request, so the first page's rows reach the adapter.
        viewModel.list.bindAdapter(mAdapter)
        viewModel.lists()
    }

    override fun initViewObservables() {
        super.initViewObservables()
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItemOrNull(position) ?: return@setOnItemClickListener
            activity?.apply {
                val intent = Intent()
                val bundle = Bundle()
                bundle.putParcelable("extra_worker_order", item)
                intent.putExtras(bundle)
                // The result is set before the activity closes, so the caller receives it.
                setResult(Activity.RESULT_OK, intent)
            }
            (activity as CommonDialogActivity?)?.closeActivity()
        }

        // Each scroll to the end asks the view model for another page. The view model keeps track
        // of which page comes next.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.lists()
        }

        // null means the load failed, true means more pages may follow
        viewModel.isLoadMoreLiveData.observe(this) {
            when {
                it == null -> mAdapter.loadMoreModule.loadMoreFail()
                it -> mAdapter.loadMoreModule.loadMoreComplete()
                else -> mAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    override fun getEmptyViewStub(): ViewStubProxy {
        return binding.vbErrorEmpty.emptyViewStub
    }

    override fun getErrorViewStub(): ViewStubProxy {
        return binding.vbErrorEmpty.errorViewStub
    }

    override fun initViewModel(): ServiceListViewModel {
        return ViewModelProvider(this, AppViewModelFactory.getInstance())[ServiceListViewModel::class.java]
    }

    override fun getNoContentType(): String {
        return "empty_search"
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_service_list
    }

    override fun initVariableId(): Int {
        return 111
    }

    companion object {

        const val TAG = "ServiceListFragment"

        @JvmStatic
        fun newInstance(): ServiceListFragment {
            return ServiceListFragment()
        }
    }
}
