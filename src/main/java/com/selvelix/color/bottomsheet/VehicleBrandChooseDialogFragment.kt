/*
 * A two-level bottom-sheet picker for vehicles. The first level lists brands; tapping a brand that
 * has models shows those models at the second level, and tapping a model sends the brand and model
 * to the listener and closes the sheet. A letter index beside the brand list is built from each
 * brand's nameHint. Tapping a letter scrolls the list to that letter, and scrolling the list
 * highlights the letter of the top row. The search box filters whichever level is shown, and
 * mCurrentLevel decides which views are visible and which list is filtered. newInstance must
 * supply the brand list and the listener before the view is built.
 */
package com.selvelix.color.bottomsheet

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvelix.color.bean.WordsBean
import com.selvelix.color.bean.dto.VehicleBrandDto
import com.selvelix.color.bean.dto.VehicleModelDto
import com.selvelix.color.databinding.BottomSheetBrandChooseLayoutBinding
import com.selvelix.color.widget.HoverItemDecoration
import com.selvelix.common.utils.ScreenUtils
import com.selvelix.common.widget.BottomSheetModel
import com.selvelix.common.widget.CommonBottomSheetFragment

class VehicleBrandChooseDialogFragment :
    CommonBottomSheetFragment<BottomSheetBrandChooseLayoutBinding>() {
    companion object {
        const val TAG = "VehicleBrandChooseDialogFragment"
        @JvmStatic
        fun newInstance(
            list: ArrayList<VehicleBrandDto>,
            li: BrandChooseLisenter
        ): VehicleBrandChooseDialogFragment {
            // The list and listener are stored as plain fields rather than fragment arguments, and
            // initViews reads both of them.
            val dialogFragment = VehicleBrandChooseDialogFragment().apply {
                mBrandList = list
                lisenter = li
            }
            return dialogFragment
        }
    }

    interface BrandChooseLisenter {
        /**
         * brand is the brand whose models were on screen, and model is the model row the user
         * tapped.
         */
        fun chooseItemBrandAndModel(brand: VehicleBrandDto?, model: VehicleModelDto?)

    }

    private var lisenter: BrandChooseLisenter? = null

    /**
     * Set when the user drills into a brand, and read later for the level-2 title and for the
     * callback.
     */
    private var mCurrentBrandBean: VehicleBrandDto? = null
    private var mBrandList = ArrayList<VehicleBrandDto>()
    /**
     * Backs recyclerView, which shows brands; mAdapter1 backs recyclerView1, which shows the
     * chosen brand's models.
     */
    private val mAdapter by lazy { BrandListAdapter<VehicleBrandDto>() }
    private val mAdapter1 by lazy { BrandListAdapter<VehicleModelDto>() }
    private val mWordsAdapter by lazy { WordListAdapter() }
    /**
     * 24dp converted to pixels and passed to HoverItemDecoration as its height.
     */
    private val mDividerHeight:Int by lazy { ScreenUtils.dp2px(24F).toInt() }
    /**
     * 1 means the brand level. setCurrentLevel treats any other value as the model level.
     */
    private var mCurrentLevel = 1
    private var mCurrentModelList = ArrayList<VehicleModelDto>()
    /**
     * Holds the brand-level search text while the model level is open, so going back restores the
     * same brand filter.
     */
    private var searchKeywordLevel1:String? = ""

    /**
     * Stays null if no context is available the first time this is read, and then the brand list
     * gets no decoration.
     */
    private val itemDecoration:HoverItemDecoration? by lazy { context?.let { HoverItemDecoration(it, mDividerHeight, true) } }

    override fun createViewBinding(
       inflater: LayoutInflater, container: ViewGroup?
    ): BottomSheetBrandChooseLayoutBinding {
        return BottomSheetBrandChooseLayoutBinding.inflate(inflater, container, false)
    }


    override fun buildModel(): BottomSheetModel {
        return BottomSheetModel.EXACTLY
    }

    /**
     * Brings the sheet back to the brand level on each resume. The saved keyword is cleared before
     * setCurrentLevel, so a switch from level 2 restores empty text. setCurrentLevel does nothing
     * if the level is already 1.
     */
    override fun onResume() {
        super.onResume()
        binding?.recyclerView?.scrollToPosition(0)
        searchKeywordLevel1 = ""
        setCurrentLevel(1)
        // Clearing the text fires the watcher, which calls searchKeywod with an empty string and
        // shows the full brand list again.
        binding?.searchContainer?.inputView?.setText("")
        itemDecoration?.isAddHeader = true
    }
    override fun initViews() {
        // A sheet that the system recreated has lost its listener, so it closes and the user
        // opens it again.
        if (lisenter == null) return dismissAllowingStateLoss()
        binding?.recyclerView?.layoutManager = LinearLayoutManager(activity)
        binding?.recyclerView?.adapter = mAdapter
        mAdapter.setNewInstance(mBrandList)

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as VehicleBrandDto
            // A brand whose models is null does nothing, and the sheet stays on the brand list.
            item.models?.let {
                mCurrentModelList = it
                mCurrentBrandBean = item
                // The brand keyword is saved before setCurrentLevel(2) clears the input. The
                // models are loaded before that clear, so the search it triggers at level 2 shows
                // all of them.
                searchKeywordLevel1 = binding?.searchContainer?.inputString
                mAdapter1.setNewInstance(mCurrentModelList)
                setCurrentLevel(2)
            }
        }

        binding?.recyclerView1?.layoutManager = LinearLayoutManager(activity)
        binding?.recyclerView1?.adapter = mAdapter1

        mAdapter1.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as VehicleModelDto?
            lisenter?.chooseItemBrandAndModel(mCurrentBrandBean,item)
            dismiss()
        }

        binding?.btnBack?.setOnClickListener {
            setCurrentLevel(1)
        }

        val wordList = ArrayList<WordsBean>()
        // 创建索引列表
        val listLetter = ArrayList<String>()
        // Adds a brand's initial only when it differs from the previous brand's initial and is not
        // already listed. For example, initials a, a, b, a give the index A, B.
        mBrandList.forEachIndexed { index, brand ->
            if(index == 0){
                listLetter.add(brand.nameHint?.first().toString().uppercase())
            }else{
                val preBrand = mBrandList[index - 1]
                val firstOld = preBrand.nameHint?.firstOrNull().toString().uppercase()
                val firstNext = brand.nameHint?.firstOrNull().toString().uppercase()
                if(firstOld != firstNext && !listLetter.contains(firstNext)){
                    listLetter.add(brand.nameHint?.first().toString().uppercase())

                }
            }

        }

        // 初始化索引列表
        listLetter.forEach { letter->
            val firstLetter = if(mBrandList.isEmpty()) "" else mBrandList[0].nameHint?.firstOrNull().toString().uppercase()
            wordList.add(WordsBean(letter,letter == firstLetter))
        }

        binding?.rvWord?.layoutManager = LinearLayoutManager(activity)

        binding?.rvWord?.adapter = mWordsAdapter
        mWordsAdapter.setNewInstance(wordList)
        mWordsAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mWordsAdapter.getItem(position)
            item?.let{word->
                if(binding?.recyclerView?.isVisible == true){
                    // findFirstIndexPosition returns -1 when no row has that letter, and then
                    // nothing scrolls.
                    val position = mAdapter.findFirstIndexPosition(word)
                    if(position != -1){
                        binding?.recyclerView?.scrollToPosition(position)
                        val m = binding?.recyclerView?.layoutManager
                        if (m is LinearLayoutManager){
                            // scrollToPosition only brings the row into view. The offset of 0 pins
                            // the row to the top.
                            m.scrollToPositionWithOffset(position,0)
                        }
                    }
                }else if(binding?.recyclerView1?.isVisible == true){
                    val position = mAdapter1.findFirstIndexPosition(word)
                    if(position != -1){
                        binding?.recyclerView1?.scrollToPosition(position)
                        val m = binding?.recyclerView1?.layoutManager
                        if (m is LinearLayoutManager){
                            m.scrollToPositionWithOffset(position,0)
                        }
                    }
                }
                // This position is the tapped letter's index, not the inner list position, so the
                // tapped letter is highlighted even when no row matched.
                mWordsAdapter.notifyChangeItemStatus(position)
            }
        }

        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    // -1 means no row is visible, for example when the list is empty, so getItem
                    // is not called with it.
                    if(firstVisibleItemPosition == -1){
                        return
                    }
                    val item = mAdapter.getItem(firstVisibleItemPosition)
                    // Highlights the index letter of the topmost visible brand; -1 means no letter
                    // matches.
                    val positionChange = mWordsAdapter.findPositionByFirstVisibleItem(item as VehicleBrandDto)
                    if(positionChange != -1){
                        mWordsAdapter.notifyChangeItemStatus(positionChange)
                    }

                }
            }
        })

        binding?.recyclerView1?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    if(firstVisibleItemPosition == -1){
                        return
                    }
                    val item = mAdapter1.getItem(firstVisibleItemPosition)
                    val positionChange = mWordsAdapter.findPositionByFirstVisibleItem(item as VehicleModelDto)
                    if(positionChange != -1){
                        mWordsAdapter.notifyChangeItemStatus(positionChange)
                    }

                }
            }
        })


        // The hover decoration is attached only to the brand list.
        itemDecoration?.let { it1 -> binding?.recyclerView?.addItemDecoration(it1) }

        // 初始化搜索框
        binding?.searchContainer?.addTextChangedLisenter(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // All spaces are removed before searching, so "b m w" searches for "bmw".
                val trim = s.toString().replace(" ","")
                searchKeywod(trim)
            }

        })

    }

    /**
     * Returns at once when the level is unchanged, so the visibility, title and text are left as
     * they are.
     */
    private fun setCurrentLevel(level: Int) {
        if(mCurrentLevel == level){
            return
        }
        mCurrentLevel = level
        // Level 1 shows the brand list and letter index; any other level shows the model list and
        // the back button.
        binding?.recyclerView?.isVisible = level == 1
        binding?.rvWord?.isVisible = level == 1
        binding?.recyclerView1?.isVisible = level != 1
        binding?.btnBack?.isVisible = level != 1
        binding?.tvTitle?.text = if(level == 1) "车品牌选择" else mCurrentBrandBean?.name
        val text = if(level == 1) searchKeywordLevel1 else ""
        // mCurrentLevel is already updated, so the watcher fired by this setText filters the new
        // level.
        binding?.searchContainer?.inputView?.setText(text ?: "")
        // Moves the cursor to the end of the restored text.
        binding?.searchContainer?.inputView?.setSelection(binding?.searchContainer?.inputString?.length ?: 0)
    }

    /**
     * Filters the current level's full list by a case-insensitive substring of name or nameHint;
     * null fields never match. An empty keyword restores the whole list. For example, "au" keeps a
     * brand named "Audi" at level 1.
     */
    private fun searchKeywod(keyword:String?) {
        if(mCurrentLevel == 1){
            if(keyword.isNullOrEmpty()){
                itemDecoration?.isAddHeader = true
                binding?.rvWord?.isVisible = true
                mAdapter.setNewInstance(mBrandList)

            }else{
                // While filtering, the hover headers and letter index are hidden, because the
                // filtered rows no longer follow the full letter grouping.
                itemDecoration?.isAddHeader = false
                binding?.rvWord?.isVisible = false
                mAdapter.setNewInstance(mBrandList.filter { item -> item.name?.contains(keyword,ignoreCase = true) == true || item.nameHint?.contains(keyword,ignoreCase = true) == true }.toMutableList())
            }
            // Each search result is shown from its first row.
            binding?.recyclerView?.scrollToPosition(0)
        }else{
            if(keyword.isNullOrEmpty()){
                mAdapter1.setNewInstance(mCurrentModelList)

            }else{
                mAdapter1.setNewInstance(mCurrentModelList.filter { item -> item.name?.contains(keyword,ignoreCase = true) == true || item.nameHint?.contains(keyword,ignoreCase = true) == true }.toMutableList())
            }
            // The model list also returns to the top after each search.
            binding?.recyclerView1?.scrollToPosition(0)
        }
    }


}
