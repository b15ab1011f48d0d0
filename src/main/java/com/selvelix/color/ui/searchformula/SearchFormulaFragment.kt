/*
 * Runs the formula search screen. The user builds search tags in the top view by typing, tapping a
 * history chip or picking from the vehicle brand dialog, and a pull-to-refresh runs the view
 * model's paged search, whose results fill the result list. Each refresh resets the page to 1 and
 * turns compare mode off, and later pages come through the adapter's load-more listener. In
 * compare mode, ticking rows changes viewModel.compareFormulas, and a list callback on it rebuilds
 * the table panel inside a bottom sheet whose drag darkens the background.
 */
package com.selvelix.color.ui.searchformula

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewStubProxy
import androidx.lifecycle.ViewModelProvider
import com.selvelix.color.R
import com.selvelix.color.adapter.FormulaCompareAdapterV2
import com.selvelix.color.adapter.SearchFormulaAdapter
import com.selvelix.color.adapter.SearchFormulaHistoryAdapter
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.base.UserManager
import com.selvelix.color.bean.MajorCellItem
import com.selvelix.color.bean.dto.FormulaDto
import com.selvelix.color.bean.dto.FormulaQueryDto
import com.selvelix.color.bean.dto.VehicleBrandDto
import com.selvelix.color.bean.dto.VehicleModelDto
import com.selvelix.color.bottomsheet.VehicleBrandChooseDialogFragment
import com.selvelix.color.databinding.FragmentSearchFormulaBinding
import com.selvelix.color.room.SearchHistoryEntity
import com.selvelix.color.ui.formuladetail.FormulaDetailActivityV2
import com.selvelix.color.utils.PictureSelectorUtils
import com.selvelix.color.view.SearchFormulaTopView
import com.selvelix.common.applyLoadMoreView
import com.selvelix.common.bindAdapter
import com.selvelix.common.base.BaseFragment
import com.selvelix.common.behavior.ExcelPanelViewBottomSheetBehavior
import com.selvelix.common.showAllowingStateLoss
import com.selvelix.common.scrollToTop
import com.selvelix.common.utils.ResUtils
import com.selvelix.common.utils.ScreenUtils
import com.selvelix.common.utils.SpanUtils
import com.selvelix.common.utils.ToastUtils
import com.selvelix.common.view.excel.OnExcelItemClickLisenter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.luck.picture.lib.entity.LocalMedia

/**
 * Implements the top view's listener, so back presses, text changes, focus changes and search
 * requests from SearchFormulaTopView all arrive in this fragment.
 */
class SearchFormulaFragment : BaseFragment<FragmentSearchFormulaBinding, SearchFormulaViewModel>(),
    SearchFormulaTopView.OnSearchFormulaTopViewLisenter {


    companion object {
        private const val TAG = "SearchFormulaFragment"
        @JvmStatic
        fun newInstance(): SearchFormulaFragment {
            return SearchFormulaFragment()
        }
    }

    /**
     * Assigned in setExcelPanelView during initView. Because it is lateinit, reading it before
     * that point, including in onDestroyView, throws.
     */
    private lateinit var behavior: ExcelPanelViewBottomSheetBehavior<View>

    /**
     * The adapter is built on the view model's histories list itself, and bindAdapter in initView
     * forwards changes to that list to this adapter.
     */
    private val historyAdapter: SearchFormulaHistoryAdapter by lazy {
        SearchFormulaHistoryAdapter(viewModel.histories as ArrayList<SearchHistoryEntity>)
    }

    /**
     * Built on viewModel.list with a load-more footer. The click listeners read rows back from it
     * by position.
     */
    private val formulaAdapter: SearchFormulaAdapter by lazy {
        SearchFormulaAdapter(viewModel.list as ArrayList<FormulaQueryDto>).applyLoadMoreView()
    }

    /**
     * Registered on compareFormulas in initView and removed in onDestroyView, so the panel only
     * refreshes while the view exists.
     */
    private val compareFormulaChangedCallback by lazy { CompareFormulaChangedCallback() }

    private val excelAdapter: FormulaCompareAdapterV2 by lazy {
        FormulaCompareAdapterV2()
    }

    // 4 = collapsed
    var lastState = 4

    /**
     * While the sheet is expanded, touchView is shown, and a tap on it collapses the sheet.
     * Dragging the sheet dims the background through changeAlpha.
     */
    private val bottomSheetBehaviorCallback by lazy {
        object : ExcelPanelViewBottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // 3 = expanded
                binding.touchView.setVisibility(if (newState == 3) View.VISIBLE else View.GONE)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                Log.d(TAG, "onSlide: $slideOffset")
                // The dimming is capped at a quarter of full opacity: a slideOffset of 1.0 gives
                // changeAlpha(0.25).
                changeAlpha(slideOffset / 4f)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asks the activity window to show the soft keyboard.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }


    override fun initData() {
        super.initData()
        //数据库查询历史
        viewModel.getAllHistories()
        //预先获取品牌列表数据
        UserManager.getInstance().initializationVehicleBrandCollection()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.rvHistories.let {
            it.layoutManager = FlexboxLayoutManager(it.context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }
            it.adapter = historyAdapter
        }
        binding.rvResult.let {
            it.adapter = formulaAdapter
        }

        // Keeps each adapter in step with its observable list, so later changes in the view model
        // redraw the rows.
        viewModel.histories.bindAdapter(historyAdapter)
        viewModel.list.bindAdapter(formulaAdapter)
        viewModel.compareFormulas.addOnListChangedCallback(compareFormulaChangedCallback)

        setExcelPanelView()
    }

    override fun initViewObservables() {
        super.initViewObservables()
        binding.searchFormulaTopView.setOnSearchLisenter(this)

        // Each event opens a new brand dialog on the brand list that initData asked UserManager to
        // load. The chosen brand and model names replace the top view's tags.
        viewModel.showVehicleChooseUI.observe(this) {
            VehicleBrandChooseDialogFragment.newInstance(UserManager.getInstance().vehicleBrandList,object : VehicleBrandChooseDialogFragment.BrandChooseLisenter{
                override fun chooseItemBrandAndModel(
                    selectedBrand: VehicleBrandDto?,
                    model: VehicleModelDto?
                ) {
                    binding.searchFormulaTopView.setTags(listOf(selectedBrand?.name,model?.name))
                }
            }).showAllowingStateLoss(childFragmentManager, "VehicleBrandChooseDialogFragment")
        }
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            val historyBean = historyAdapter.getItemOrNull(position) ?: return@setOnItemClickListener
            // The tags are set before toSearch because loadData later reads the search text from
            // the tags.
            binding.searchFormulaTopView.setTags(listOf(historyBean.keywords))
            toSearch(historyBean.keywords)
        }

        formulaAdapter.loadMoreModule.setOnLoadMoreListener { loadData() }
        // A three-state result: null marks the page load as failed, true means more pages can
        // follow, and false marks the end of the list.
        viewModel.isLoadMoreLiveData.observe(this){
            if (it == null) {
                formulaAdapter.loadMoreModule.loadMoreFail()
            }else{
                if (it) {
                    formulaAdapter.loadMoreModule.loadMoreComplete()
                }else{
                    formulaAdapter.loadMoreModule.loadMoreEnd()
                }
            }
        }

        viewModel.stopRefreshLiveData.observe(this){
            binding.refreshLayout.finishRefresh()
        }

        formulaAdapter.setOnItemClickListener { adapter, view, position ->
            val formulaBean: FormulaQueryDto = formulaAdapter.getItemOrNull(position) ?: return@setOnItemClickListener
            val bundle = Bundle()
            // When a row has no id, the detail screen is opened without extra_id.
            formulaBean.id?.let {
                bundle.putLong("extra_id", it)
            }
            startActivity(FormulaDetailActivityV2::class.java,bundle)
        }

        // Registers ivCheck so that taps on it reach the child click listener below.
        formulaAdapter.addChildClickViewIds(R.id.ivCheck)
        formulaAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = formulaAdapter.getItemOrNull(position) ?: return@setOnItemChildClickListener
            if (view.id == R.id.ivCheck) {
                // A selected row is being unticked. It is removed from compareFormulas, which
                // rebuilds the panel through the list callback, and is then posted as unselected
                // so the checkingFormula observer can redraw its row.
                if (item.isSelected) {
                    val findIndex: Int = viewModel.compareFormulas.indexOfFirst { it.id == item.id }
                    // indexOfFirst returns -1 when no compared formula has this id, and in that
                    // case nothing changes.
                    if (findIndex < 0 || findIndex > viewModel.compareFormulas.size - 1) {
                        return@setOnItemChildClickListener
                    }
                    viewModel.compareFormulas.removeAt(findIndex)
                    viewModel.checkingFormula.value = item.apply { isSelected = false }
                } else {
                    // At most three formulas can be compared, and all must share the first one's
                    // procedureType code. For example, with two type-A formulas already chosen, a
                    // type-B row is refused with a toast.
                    if (viewModel.compareFormulas.size < 3) {
                        val first = viewModel.compareFormulas.firstOrNull()
                        if (first != null && first.procedureType?.code != item.procedureType?.code) {
                            ToastUtils.showToast("只能对比同类型的配方")
                            return@setOnItemChildClickListener
                        }
                        // This branch does not add the row itself. Adding is left to the view
                        // model's getFormulaDetail.
                        viewModel.getFormulaDetail(item)
                    } else {
                        ToastUtils.showToast("最多选择3个配方")
                    }

                }
            }
        }

        // Any toggle clears the comparison. Clearing a non-empty ObservableArrayList fires
        // onItemRangeRemoved, which rebuilds the panel and counter.
        binding.switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            formulaAdapter.setIsOpenCompare(isChecked)
            viewModel.compareFormulas.clear()
            viewModel.checkingFormula.call()
            binding.bottomSheet.setVisibility(if (isChecked) {
                if (viewModel.compareFormulas.size > 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else {
                View.GONE
            })
        }

        viewModel.checkingFormula.observe(this){
            if (it == null) return@observe
            // The row is found by id rather than by position, so the update lands on the right
            // item even if the list has shifted.
            val findIndex = formulaAdapter.data.indexOfFirst { it1 -> it.id == it1.id }
            if (findIndex < 0 || findIndex > formulaAdapter.data.size - 1) return@observe
            formulaAdapter.data.getOrNull(findIndex)?.isSelected = it.isSelected
            formulaAdapter.notifyItemChanged(findIndex)
        }

        binding.excelPanelView.setOnExcelItemClickLisenter(object : OnExcelItemClickLisenter {
            override fun onItemClick(row: Int, col: Int) {
                // 13 = major cell (image) view type
                if (excelAdapter.getItemViewType(row,col) == 13){
                    val majorItem = excelAdapter.getMajorItem(row,col) as MajorCellItem? ?: return
                    if (majorItem.title.isNullOrEmpty()) return
                    val localMedia = LocalMedia()
                    localMedia.path = majorItem.title
                    localMedia.setMimeType("image/jpeg")
                    PictureSelectorUtils.onPreview(context,ArrayList<LocalMedia>().also { it .add(localMedia) })
                }

            }
        })

        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
        // touchView is visible only while the sheet is expanded, so this tap always collapses an
        // open sheet.
        binding.touchView.setOnClickListener {
            // collapse the sheet
            behavior.state = 4
        }

    }

    private fun onRefresh() {
        // Resets to the first page before searching, and scrolls the list back to the top.
        viewModel.page = 1
        binding.rvResult.scrollToTop()
        // Turning the switch off runs its listener, which clears any formulas selected for
        // comparison.
        binding.switchButton.isChecked = false
        loadData()
    }

    private fun loadData() {
        // Searches with the combined text of every tag currently in the top view.
        viewModel.search(binding.searchFormulaTopView.getAllTagText())
    }

    /**
     * The keyword argument is not read here. The search text is taken from the tags when loadData
     * runs.
     */
    override fun toSearch(keyword: String?) {
        binding.refreshLayout.autoRefresh()
    }

    /**
     * Called from the compareFormulas callback after every insertion or removal.
     */
    private fun notifyExcelPanelView() {
        excelAdapter.setAllDatas(
            viewModel.getRowTitles(),
            viewModel.getColums(),
            viewModel.getMajorCells()
        )
        // The sheet shows only when compare mode is on and at least one formula is selected.
        binding.bottomSheet.setVisibility(if (binding.switchButton.isChecked) {
            if (viewModel.compareFormulas.size > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            View.GONE
        })
        // Builds the counter label, for example 已选(2), with only the number drawn in the accent
        // colour.
        binding.tvSelectedCount.text = SpanUtils()
            .append("已选")
            .append("(")
            .append(viewModel.compareFormulas.size.toString())
            .setForegroundColor(ResUtils.getColor(R.color.color_18BCBC))
            .append(")")
            .create()

    }



    /**
     * Only insertions and removals rebuild the panel. Range changes, moves and onChanged have no
     * effect.
     */
    inner class CompareFormulaChangedCallback : ObservableList.OnListChangedCallback<ObservableArrayList<FormulaDto>>() {
        override fun onChanged(sender: ObservableArrayList<FormulaDto>) {

        }

        override fun onItemRangeChanged(
            sender: ObservableArrayList<FormulaDto>,
            positionStart: Int,
            itemCount: Int
        ) {

        }

        override fun onItemRangeInserted(
            sender: ObservableArrayList<FormulaDto>,
            positionStart: Int,
            itemCount: Int
        ) {
            notifyExcelPanelView()
        }

        override fun onItemRangeMoved(
            sender: ObservableArrayList<FormulaDto>,
            fromPosition: Int,
            toPosition: Int,
            itemCount: Int
        ) {

        }

        override fun onItemRangeRemoved(
            sender: ObservableArrayList<FormulaDto>,
            positionStart: Int,
            itemCount: Int
        ) {
            notifyExcelPanelView()
        }
    }


    private fun setExcelPanelView(){
        behavior = ExcelPanelViewBottomSheetBehavior.from(binding.bottomSheet)
        // The collapsed sheet shows 150dp and cannot be hidden. Fit-to-contents leaves it with
        // only collapsed and expanded states.
        behavior.peekHeight = ScreenUtils.dp2px(150f).toInt()
        behavior.isHideable = false
        behavior.isFitToContents = true
        behavior.addBottomSheetCallback(bottomSheetBehaviorCallback)
        // Posted so the root has been laid out before its bottom is read. For example, with a root
        // bottom of 2000px and 24dp equal to 72px, the sheet height becomes 1928px.
        binding.root.post {
            val layoutParams = binding.bottomSheet.layoutParams
            layoutParams.height = (binding.root.bottom - ScreenUtils.dp2px(24f)).toInt()
            binding.bottomSheet.layoutParams = layoutParams
        }
        binding.excelPanelView.setAdapter(excelAdapter)
        // Fills the panel with whatever compare data the view model holds when the view is
        // created.
        excelAdapter.setAllDatas(
            viewModel.getRowTitles(),
            viewModel.getColums(),
            viewModel.getMajorCells()
        )
    }


    fun changeAlpha(alpha: Float) {
        // Maps 0 to 1 onto an alpha of 0 to 255, rounded. For example, 0.25 gives 255 × 0.25 + 0.5
        // = 64.25, which becomes 64.
        val alphaValue = (255 * alpha + 0.5f).toInt()
        binding.coordinatorLayout.setBackgroundColor(Color.argb(alphaValue, 0, 0, 0))
    }

    override fun onClickNavigationBack() {
        activity?.finish()
    }

    override fun onTextChanged(keyword: String?) {
        if (keyword.isNullOrEmpty()) {
            // Clearing the text resets the searching flag, while non-empty text changes leave it
            // untouched.
            viewModel.isSearching.value = false
        }
    }

    override fun onFocusChanged(hasFocus: Boolean) {

    }

    override fun onDestroyView() {
        // Both callbacks are removed before super.onDestroyView, so they cannot fire against a
        // view that is being torn down.
        behavior.removeBottomSheetCallback(bottomSheetBehaviorCallback)
        viewModel.compareFormulas.removeOnListChangedCallback(compareFormulaChangedCallback)
        super.onDestroyView()
        UserManager.getInstance().disposeAll()
    }

    override fun getEmptyViewStub(): ViewStubProxy {
        return binding.containerEmptyAndError.emptyViewStub
    }

    override fun getErrorViewStub(): ViewStubProxy {
        return binding.containerEmptyAndError.errorViewStub
    }

    override fun getNoContentType(): String {
        return "empty_search"
    }

    override fun getNoContentString(emptyMessage: CharSequence?): CharSequence? {
        return context?.getString(R.string.empty_search_formula)
    }

    override fun initVariableId(): Int {
        return 106
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_search_formula
    }

    override fun initViewModel(): SearchFormulaViewModel {
        // Scoped to this fragment, so the view model and its lists survive view recreation but not
        // the fragment itself.
        return  ViewModelProvider(this,
            AppViewModelFactory.getInstance()
        ).get(SearchFormulaViewModel::class.java)
    }

}
