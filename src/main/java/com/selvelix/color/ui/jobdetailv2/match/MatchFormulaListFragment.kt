/*
 * Lists recommended formulas for the job shown by the host activity. Its data comes from the
 * activity-scoped JobDetailV2ViewModel rather than from its own view model. Once observables are
 * set up, each change, insertion or removal in the shared formulas list replaces the adapter data
 * through setNewInstance, and each new job value is handed to the adapter so the rows redraw
 * against it. Pull to refresh asks the activity view model to reload, and that view model's stop
 * signal is passed on to this fragment's view model. Tapping a row opens a detail list, and
 * tapping the large image previews the formula and job color panels.
 */
package com.selvelix.color.ui.jobdetailv2.match

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.adapter.RecommandFormulaAdapter
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.base.BaseRecyclerViewFragment
import com.selvelix.color.bean.dto.ColorPanelDto
import com.selvelix.color.bean.dto.JobDto
import com.selvelix.color.bean.dto.RecommendedFormulaDto
import com.selvelix.color.toTwoIntArray
import com.google.gson.Gson
import com.selvelix.color.ui.jobdetailv2.JobDetailV2Activity
import com.selvelix.color.ui.jobdetailv2.JobDetailV2ViewModel
import com.selvelix.color.ui.palette.PaletteDetailListActivity
import com.selvelix.color.utils.PictureSelectorUtils
import com.selvelix.common.setStateRefreshing
import com.luck.picture.lib.entity.LocalMedia
import kotlin.math.min

open class MatchFormulaListFragment :
    BaseRecyclerViewFragment<RecommendedFormulaDto, MatchFormulaViewModel>() {

    // 获取 Activity 级别的共享 ViewModel
    protected val activityViewModel: JobDetailV2ViewModel by createViewModelLazy(
        JobDetailV2ViewModel::class, { requireActivity().viewModelStore },
        { AppViewModelFactory.getInstance() })

    /**
     * Kept so that onDestroy can unregister this same callback from the activity-scoped list,
     * which outlives this fragment.
     */
    private var formulasCallback: ObservableList.OnListChangedCallback<ObservableArrayList<RecommendedFormulaDto>>? =
        null

    override fun getAdapter(): BaseQuickAdapter<RecommendedFormulaDto, BaseViewHolder> =
        RecommandFormulaAdapter(arrayListOf())

    override fun initViewModel(): MatchFormulaViewModel {
        return ViewModelProvider(
            this,
            AppViewModelFactory.getInstance()
        ).get(MatchFormulaViewModel::class.java)
    }

    override fun initVariableId(): Int {
        return 79
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Lets taps on ivLarge reach onItemChildClick.
        mAdapter.addChildClickViewIds(R.id.ivLarge)
    }

    override fun isLoadMoreEnable(): Boolean {
        return false
    }

    override fun isInitlizedLoad(): Boolean {
        return false
    }

    override fun initViewObservables() {
        super.initViewObservables()
        activityViewModel.jobDto.observe(this) { onJobChanged(it) }
        // Moves are ignored, and every other kind of change reloads the full list.
        val callback = object :
            ObservableList.OnListChangedCallback<ObservableArrayList<RecommendedFormulaDto>>() {
            override fun onChanged(sender: ObservableArrayList<RecommendedFormulaDto>?) {
                setNewInstance(sender)
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<RecommendedFormulaDto>?,
                positionStart: Int,
                itemCount: Int,
            ) {
                setNewInstance(sender)
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<RecommendedFormulaDto>?,
                positionStart: Int,
                itemCount: Int,
            ) {
                setNewInstance(sender)
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<RecommendedFormulaDto>?,
                positionStart: Int,
                itemCount: Int,
            ) {
                setNewInstance(sender)
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<RecommendedFormulaDto>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int,
            ) {
            }

        }
        formulasCallback = callback
        activityViewModel.formulas.addOnListChangedCallback(callback)
        // Calls setStateRefreshing only when the layout is not already refreshing.
        activityViewModel.startRefreshLiveData.observe(this) {
            //开始刷新
            if (binding.refreshLayout.isRefreshing) {

            } else {
                binding.refreshLayout.setStateRefreshing(false)
            }
        }
        activityViewModel.stopRefreshLiveData.observe(this) {
            if (it) {
                // Only a true value stops this fragment's refresh state.
                viewModel.stopRefreshLiveData.call()
            }
        }
    }

    override fun onRefresh() {
        activityViewModel.refreshMatchFormulasList()
    }

    override fun onDestroy() {
        formulasCallback?.let { activityViewModel.formulas.removeOnListChangedCallback(it) }
        formulasCallback = null
        super.onDestroy()
    }

    open fun setNewInstance(sender: ObservableArrayList<RecommendedFormulaDto>?) {
        if (sender == null) return
        // The rows are copied into a new list so the adapter does not hold the observable list
        // itself. The slide at index 0 gets the full size.
        val mlist = sender.toList()
        mAdapter.setNewInstance(mlist.toMutableList())

        notifySlideMsgCount(0, sender.size)

        if (mAdapter.data.size > 0) {
            hideNoContentView()
        } else {
            showNoContentView(getNoContentString(""))
        }
    }

    fun notifySlideMsgCount(index: Int, count: Int) {
        // This is null when the fragment is detached, so the badge update is skipped.
        val mactivity = activity as JobDetailV2Activity?
        mactivity?.setMsgView(index, count)
    }

    open fun onJobChanged(jobDto: JobDto) {
        (mAdapter as RecommandFormulaAdapter?)?.job = jobDto
        mAdapter.notifyDataSetChanged()
    }
    
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        //启动列表浏览
        val list = mAdapter.data.subList(position, min(position + 5, mAdapter.data.size))
        val bundle = Bundle().apply {
            putParcelableArrayList("ids", ArrayList(list))
            putParcelable("extra_job", activityViewModel.jobDto.value)
        }
        startActivity(PaletteDetailListActivity::class.java, bundle)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, clickView: View, position: Int) {
        super.onItemChildClick(adapter, clickView, position)
        val dto = mAdapter.getItemOrNull(position) ?: return
        // The formula's panel goes first and the job's panel second. Each falls back to an empty
        // ColorPanelDto when absent, so the list always has two entries.
        val colorPanelDtoList = arrayListOf<ColorPanelDto>()
        colorPanelDtoList.add(dto.colorPanel ?: ColorPanelDto())
        colorPanelDtoList.add(
            activityViewModel.jobDto.value?.colorPanel ?: ColorPanelDto()
        )
        val mLocalMedia = LocalMedia().apply {
            mimeType = "image/jpeg"
            // The panel pair travels as JSON in customData rather than as an image path.
            customData = Gson().toJson(colorPanelDtoList.toTwoIntArray())
        }
        PictureSelectorUtils.onPreview(context, arrayListOf(mLocalMedia))
    }

    override fun getNoContentString(emptyMessage: CharSequence?): CharSequence? {
        return "暂无匹配配方"
    }
}
