/*
 * Lists the user's favorited job histories using the shared recycler-view fragment base. It
 * reports the total count over RxBus, and the hosting activity shows that count in its title. Each
 * list item gets top spacing from an item decoration. Tapping an item opens CommonDialogActivity
 * with a small job-history DTO built from that item. The view model supplies both the data list
 * and the count the fragment observes.
 */
package com.selvelix.color.ui.collect

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewStubProxy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.adapter.CollectFormulaAdapter
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.base.BaseRecyclerViewFragment
import com.selvelix.color.bean.dto.JobHistoryDto
import com.selvelix.color.bean.dto.JobHistoryQueryDto
import com.selvelix.color.bean.event.CollectFormulaCountEvent
import com.selvelix.color.databinding.FragmentBaseRecyclerviewBinding
import com.selvelix.color.ui.CommonDialogActivity
import com.selvelix.common.bus.RxBus
import com.selvelix.common.dto.LookupDto
import com.selvelix.common.utils.ScreenUtils
import kotlin.jvm.JvmStatic

/**
 * 收藏
 */
class CollectFormulaFragment :
    BaseRecyclerViewFragment<JobHistoryQueryDto, CollectFormulaViewModel>() {
    companion object {
        @JvmStatic
        fun newInstance(): CollectFormulaFragment {
            return CollectFormulaFragment()
        }
    }

    /**
     * The 12 dp value is converted to pixels once, on first use, and reused for every item.
     */
    private val dividerHeight: Int by lazy { ScreenUtils.dp2px(12.0f).toInt() }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        binding!!.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)

                // Every item, including the first, gets this top offset, so the list begins with a
                // gap of the same height as the gaps between items.
                outRect.top = dividerHeight
            }
        })
    }

    override fun initViewObservables() {
        super.initViewObservables()
        // Each non-null total is posted, so the activity title is refreshed after every load; null
        // values are skipped.
        viewModel!!.totalItemCount.observe(this) {
            it?.let {
                RxBus.getDefault().post(
                    CollectFormulaCountEvent(it)
                )
            }
        }

        // getItemOrNull gives null for a position outside the list, and the click is then ignored.
        mAdapter.setOnItemClickListener { _, _, position ->
            val model = mAdapter.getItemOrNull(position) ?: return@setOnItemClickListener

            val bundle = Bundle()
            // The type string and both bundle keys are passed to CommonDialogActivity as they
            // stand.
            bundle.putString("extra_type", "ColorOnBoardFragment")
            // Only the id, the colorSerialNo and a favorite flag with value "Y" are copied from
            // the clicked item; no other fields are set here.
            bundle.putParcelable(
                "extra_job_history", JobHistoryDto(
                    id = model.id,
                    colorSerialNo = model.colorSerialNo,
                    favorite = LookupDto(value = "Y")
                )
            )
            startActivity(CommonDialogActivity::class.java, bundle)
        }
    }

    /**
     * The emptyMessage argument is ignored; the same no-favorites text is always shown.
     */
    override fun getNoContentString(emptyMessage: CharSequence?): CharSequence {
        return "暂无收藏"
    }

    override fun getEmptyViewStub(): ViewStubProxy =
        binding!!.containerEmptyAndError.emptyViewStub
    override fun getErrorViewStub(): ViewStubProxy =
        binding!!.containerEmptyAndError.errorViewStub

    /**
     * The adapter is built on the view model's own list, so both refer to the same collection.
     */
    override fun getAdapter(): BaseQuickAdapter<JobHistoryQueryDto, BaseViewHolder> =
        CollectFormulaAdapter(viewModel!!.list)


    override fun initViewModel(): CollectFormulaViewModel {
        return ViewModelProvider(this, AppViewModelFactory.getInstance()).get(
            CollectFormulaViewModel::class.java
        )
    }
}
