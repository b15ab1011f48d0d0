/*
 * Drives the formula search screen: it keeps the search history list, runs keyword queries and
 * builds a table that compares the chosen formulas side by side. Each history change runs its
 * repository call on Dispatchers.IO inside viewModelScope, then updates the observable list on the
 * main thread only when a non-null result comes back. A search sets the quickSearch key in the
 * shared query map that getObservable sends. On page 1 with a non-empty keyword, the search also
 * records that keyword in history. getFormulaDetail adds each loaded formula to compareFormulas,
 * and getRowTitles, getColums and getMajorCells read that list to produce matching rows and
 * columns.
 */
package com.selvelix.color.ui.searchformula

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selvelix.color.R
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.base.BaseRecyclerViewModel
import com.selvelix.color.bean.LeftCellItem
import com.selvelix.color.bean.MajorCellItem
import com.selvelix.color.bean.dto.FormulaDetailDto
import com.selvelix.color.bean.dto.FormulaDto
import com.selvelix.color.bean.dto.FormulaQueryDto
import com.selvelix.color.bean.enums.ColorLayer
import com.selvelix.color.data.ColorRepository
import com.selvelix.color.room.SearchHistoryEntity
import com.selvelix.color.utils.StringsUtils
import com.selvelix.common.base.BaseResponse
import com.selvelix.common.binding.command.BindingCommand
import com.selvelix.common.binding.command.BindingConsumer
import com.selvelix.common.bus.event.SingleLiveEvent
import com.selvelix.common.http.RxUtils
import com.selvelix.common.isNullOrZero
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SearchFormulaViewModel(colorRepository: ColorRepository):
    BaseRecyclerViewModel<FormulaQueryDto>(colorRepository){
    /**
     * 请求显示车型选择
     */
    val showVehicleChooseUI = SingleLiveEvent<Void>()

    /**
     * Holds the history shown on screen, newest first, with at most historyMaxCount entries once
     * insert has trimmed it.
     */
    val histories = ObservableArrayList<SearchHistoryEntity>()

    /**
     * True once any search starts; nothing in this class sets it back to false.
     */
    val isSearching = MutableLiveData(false)

    /**
     * Caps both how many rows are loaded from storage and how long the in-memory list may grow
     * after an insert.
     */
    internal val historyMaxCount = 6

    fun getAllHistories() = viewModelScope.launch {
        val result = async(Dispatchers.IO){
            return@async model?.getAllSearchFormulaHistories(historyMaxCount)
        }
        result.await()?.apply {
            histories.clear()
            histories.addAll(this)
            // Setting the value to itself re-notifies observers of isSearching, so the screen
            // reacts after the history reload even though the flag has not changed.
            isSearching.value = isSearching.value
        }
    }

    fun deleteAll() = viewModelScope.launch {
        val result = async(Dispatchers.IO){
            return@async model?.deleteAllSearchFormulaHistories()

        }
        // The list is cleared only when the repository returned a non-null result, so a missing
        // model leaves the shown history as it is.
        result.await()?.apply {
            histories.clear()
        }
    }

    fun delete(history: SearchHistoryEntity) = viewModelScope.launch {
        val result = async(Dispatchers.IO){
            return@async model?.deleteSearchFormulaHistory(history)

        }
        result.await()?.apply {
            // A result of zero or more counts as success; only then is the entry dropped from the
            // list.
            if (this>=0){
                histories.remove(history)
            }
        }
    }


    /**
     * Moves a keyword to the top: any stored row with the same keywords is deleted first, and then
     * a new row is inserted. Because the first result is awaited before the second async starts,
     * the delete always finishes before the insert.
     */
    fun insert(tag: String) = viewModelScope.launch {
        val result = async(Dispatchers.IO){
            return@async model?.deleteSearchFormulaHistory(tag)

        }
        result.await()?.apply {
            if (this>=0){
                // Removes the in-memory entry whose keywords equal the tag, so the list keeps no
                // duplicate of the keyword being re-added.
                histories.remove(histories.find { it.keywords==tag })
            }
        }
        val result2 = async(Dispatchers.IO){
            return@async model?.insertSearchFormulaHistory(tag)

        }
        result2.await()?.apply {
            if (this>=0)
                // The inserted row's returned number becomes the id of the new entry placed at
                // index 0.
                histories.add(0,SearchHistoryEntity(id =this.toInt() , keywords = tag))
            // Keeps the list at the cap: with 6 entries, a new keyword makes 7 and the oldest,
            // last entry is removed.
            if (histories.size>historyMaxCount){
                histories.removeLastOrNull()
            }
        }
    }

    fun search(keyword: CharSequence) {
        isSearching.value = true
        map["quickSearch"] = keyword.toString()
        // History is recorded only for the first page, so loading later pages of the same search
        // adds nothing to it.
        if (page == 1) {
            if (keyword.isNotEmpty()) {
                insert(tag = keyword.toString())
            }
        }
        lists()
    }

    /**
     * 生成对比表格左侧的行标题
     */
    fun getRowTitles(): ArrayList<LeftCellItem> {
        // With no formula to compare, the table has no rows at all.
        compareFormulas.getOrNull(0) ?: return ArrayList<LeftCellItem>()
        // getMajorCells matches these exact strings to decide what each row shows, so any change
        // to a title must be made in both places.
        val rowTitles = arrayListOf(
            LeftCellItem.createTitle("项目"),
            LeftCellItem.createNormal(title = "颜色代号"),
            LeftCellItem.createNormal(title = "颜色名称"),
            LeftCellItem.createNormal(title = "汽车品牌"),
            LeftCellItem.createNormal(title = "车品牌"),
            LeftCellItem.createNormal(title = "年份"),
            LeftCellItem.createNormal(title = "差异色"),
            LeftCellItem.createNormal(title = "色系"),
            LeftCellItem.createNormal(title = "调色日期"),
            LeftCellItem.createNormal(title = "备注")
        )
        // Collects the COLOR-layer details of every compared formula into one list; distinct drops
        // entries that are equal by the dto's own equality, giving one row per distinct detail.
        val colorList = compareFormulas.map {formula->
            formula.details.filter { it.colorLayer?.code==ColorLayer.COLOR.messageCode }
        }.flatten().distinct()
        if (colorList.isNotEmpty()) {
            rowTitles.add(LeftCellItem.createPartition(ColorLayer.COLOR.message))
            colorList.forEach {
                rowTitles.add(LeftCellItem.createNormal(dto = it))
            }
        }

        /**
         * 珠光纹理分区不一定会带有
         */
        val patternList = compareFormulas.map {formula->
            formula.details.filter { it.colorLayer?.code==ColorLayer.PEARL.messageCode }
        }
            .flatten().distinct()
        if (patternList.isNotEmpty()) {
            rowTitles.add(
                LeftCellItem.createPartition(
                    title = ColorLayer.PEARL.message
                )
            )
            patternList.forEach {
                rowTitles.add(LeftCellItem.createNormal(dto = it))
            }
        }

        //如果有图片，按图片最多的公式添加图片行
        val formulaDto = compareFormulas.sortedBy { it.imgUrls.size }.lastOrNull()
        val imgUrls = formulaDto?.imgUrls
        if (!imgUrls.isNullOrEmpty()) {
            rowTitles.add(
                LeftCellItem.createPartition(
                    title = "图片查看"
                )
            )
            repeat(imgUrls.size) {
                rowTitles.add(LeftCellItem.createImage())
            }
        }
        return rowTitles
    }

    /**
     * Gives one column header per compared formula, in the same order that getMajorCells fills
     * each row.
     */
    fun getColums(): ArrayList<String> {
        val colums = ArrayList<String>()
        compareFormulas.forEach {
            val title =
                StringsUtils.handleColorCodeAndName(it.colorName, it.colorCode)
            colums.add(title)
        }
        return colums
    }

    /**
     * Builds one list per row title, each holding one cell per compared formula in compareFormulas
     * order, so the grid lines up with getRowTitles and getColums.
     */
    fun getMajorCells(): ArrayList<ArrayList<MajorCellItem>> {
        val mAllItems = ArrayList<ArrayList<MajorCellItem>>()
        val titles = getRowTitles()
        val firstDto = compareFormulas.firstOrNull()
        /**
         * 当前图片行的下标
         */
        var imgIndex = 0
        titles.forEach{leftItem->
            val rows = ArrayList<MajorCellItem>()
            val columsItem = when (leftItem.title) {
                "项目" -> {
                    compareFormulas.map {
                        MajorCellItem.createTopTitle(
                            title = StringsUtils.handleColorCodeAndName(
                                it.colorName,
                                it.colorCode
                            )
                        )
                    }
                }
                "颜色代号" -> {
                    compareFormulas.map { MajorCellItem.createNormal(it.colorCode) }
                }
                "颜色名称" -> {
                    compareFormulas.map { MajorCellItem.createNormal(it.colorName) }
                }
                "汽车品牌" -> {
                    compareFormulas.map { MajorCellItem.createNormal(it.vehicleSpec?.getOrNull(0)) }
                }
                "车品牌" -> {
                    compareFormulas.map { MajorCellItem.createNormal(it.vehicleSpec?.getOrNull(1)) }
                }
                "年份" -> {
                    compareFormulas.map {
                        MajorCellItem.createNormal(
                            if (it.year.isNullOrZero()) "/" else it.year.toString()
                        )
                    }
                }
                "差异色" -> {
                    compareFormulas.map { MajorCellItem.createNormal(it.diffCode) }
                }
                "色系" -> {
                    compareFormulas.map { MajorCellItem.createNormal(it.getColorFamily()) }
                }
                "调色日期" -> {
                    compareFormulas.map {
                        MajorCellItem.createNormal(
                            it.preparedDatetime?.split("T")?.getOrNull(0)
                        )
                    }
                }
                "备注" -> {
                    compareFormulas.map { MajorCellItem.createNormal(it.comment) }
                }
                else -> when (leftItem.itemType) {
                    // Item type 5 gets a code-and-name cell for each formula; type 6 gets an image
                    // cell.
                    5 -> {
                        compareFormulas.map {
                            MajorCellItem.createTitlePartition(title = StringsUtils.handleColorCodeAndName(
                                it.colorName,
                                it.colorCode
                            ))
                        }
                    }
                    6 -> {
                        val images = compareFormulas.map {
                            MajorCellItem.createImage(urlImage = it.imgUrls.getOrNull(imgIndex))
                        }
                        imgIndex++
                        images
                    }
                    else -> {
                        // A detail belongs to this row when both its goods id and its colour layer
                        // code match the row's detail.
                        fun filterLeftItem(detail: FormulaDetailDto):Boolean{
                            return detail.goods?.id == leftItem.formulaDetailDto?.goods?.id &&
                                detail.colorLayer?.code == leftItem.formulaDetailDto?.colorLayer?.code
                        }
                        // The first formula's matching detail is the baseline weight for the whole
                        // row.
                        val firstItemDetail = firstDto?.details?.find{
                            filterLeftItem(it)
                        }
                        compareFormulas.map {
                            val detail = it.details.find {
                                filterLeftItem(it)
                            }
                            // This writes the baseline onto the detail objects held in
                            // compareFormulas, and that includes the first formula's own detail.
                            detail?.compareWeight = firstItemDetail?.weight
                            // A formula without this detail still gets an empty cell, so every row
                            // keeps one cell per column.
                            MajorCellItem.createNormal(dto = detail?:FormulaDetailDto())
                        }
                    }
                }
            }
            rows.addAll(columsItem)
            mAllItems.add(rows)
        }
        return mAllItems
    }


    val checkingFormula = SingleLiveEvent<FormulaQueryDto>()
    val compareFormulas = ObservableArrayList<FormulaDto>()

    /**
     * Null or zero ids are skipped. On success, only the first returned formula is added for
     * comparison, then the item is marked selected and sent through checkingFormula.
     */
    fun getFormulaDetail(item: FormulaQueryDto){
        if (item.id.isNullOrZero())return
        model?.getFormulaForClient(item.id!!)
            ?.compose(RxUtils.schedulersTransformers())
            ?.subscribe(object : BaseObserver<FormulaDto>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<FormulaDto>?) {
                    super.onSuccess(data)
                    val first = data?.firstOrNull() ?: return
                    compareFormulas.add(first)
                    item.isSelected = true
                    checkingFormula.value = item
                }
            })
    }

    /**
     * Supplies the base class with the paged query, built from the shared map that search fills
     * with quickSearch.
     */
    override fun getObservable(): Observable<BaseResponse<FormulaQueryDto>>? {
        return model?.queryFormulaeForClient(map)
    }

    /**
     * 点击事件    删除历史记录，显示车型选择框
     */
    val clickCommand = BindingCommand<Int>(consumer = object :BindingConsumer<Int> {
        // Both vehicle views open the vehicle chooser, and the delete icon clears all history;
        // other ids do nothing.
        override fun call(t: Int?) {
            when(t){
                R.id.tvVehicleMode,R.id.tvVehicleBrand->{
                    showVehicleChooseUI.call()
                }
                R.id.ivDeleteHistory->{
                    deleteAll()
                }
            }
        }

    })


}
