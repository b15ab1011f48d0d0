/*
 * A form field that lets the user pick an area in up to three levels (PROVINCE, CITY, TOWN) from a
 * cascading picker, and shows the chosen area with its ancestors joined by "/". Each level is
 * loaded through listChildrenAreas in getArea, whose result goes to getAreaSuccess to fill
 * level1List, level2List or level3List and, where needed, to request the next level. The first
 * load chains level 0 to 1 to 2, using indexes found from the current data. Later scrolls in the
 * picker reload only the lower levels and refresh the picker. The selectedOptions fields hold the
 * confirmed choice, while the lastOptions fields follow the picker's scrolled position.
 */
package com.selvelix.color.view.form

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.selvelix.color.base.ApiService
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.bean.dto.AreaDto
import com.selvelix.common.http.RetrofitClient
import com.selvelix.common.http.RxUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 地址表单
 */
class AddressFormView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TextFormView<AreaDto>(context, attrs, defStyleAttr) {
    /**
     * Collects the subscription of every getArea request, so that onDestroy can dispose any load
     * that is still pending.
     */
    private val compositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Top-level entries, loaded with a null parent code. The same list instances are handed to the
     * picker.
     */
    private val level1List by lazy {
        arrayListOf<AreaDto>()
    }

    /**
     * Children of the level1List entry at the chosen or scrolled index.
     */
    private val level2List by lazy {
        arrayListOf<AreaDto>()
    }

    /**
     * Children of the level2List entry at the chosen or scrolled index. When a city has no towns,
     * this list stays empty.
     */
    private val level3List by lazy {
        arrayListOf<AreaDto>()
    }

    /**
     * Indexes confirmed by the picker's submit callback, or derived from the current data in
     * getOptions.
     */
    private var selectedOptions1 = 0

    private var selectedOptions2 = 0

    private var selectedOptions3 = 0

    /**
     * The picker's current column positions. The change listener compares against these to tell
     * which column moved.
     */
    private var lastOptions1 = 0

    private var lastOptions2 = 0

    private var lastOptions3 = 0

    /**
     * Created on first use. On submit, the chosen leaf gets its parent links set so that
     * setDataToUI can walk up to the province. If level1List or level2List is empty, nothing is
     * set.
     */
    private val areaOption by lazy {
        OptionsPickerBuilder(context) { options1Index, options2Index, options3Index, _ ->
            selectedOptions1 = options1Index
            selectedOptions2 = options2Index
            selectedOptions3 = options3Index
            // With two loaded levels and no third, the city is the result. For example, at indexes
            // (3, 1, 0) the result is level2List[1], with parent level1List[3].
            val noThird = level1List.isNotEmpty() && level2List.isNotEmpty() && level3List.isEmpty()
            if (noThird) {
                val area = level2List[options2Index]
                area.parent = level1List[options1Index]
                setData(area, false)
            } else if (level1List.isNotEmpty() && level2List.isNotEmpty() && level3List.isNotEmpty()) {
                val area = level3List[options3Index]
                val area2 = level2List[options2Index]
                area2.parent = level1List[options1Index]
                area.parent = area2
                setData(area, false)
            }
        }
            .setOptionsSelectChangeListener { options1, options2, options3 ->
                if (options1 == lastOptions1) {
                    if (options2 != lastOptions2) {
                        getArea(level2List[options2].code, false, 2)
                    }
                } else {
                    getArea(level1List[options1].code, false, 1)
                }
                // The positions are stored at once, before the requested load returns.
                lastOptions1 = options1
                lastOptions2 = options2
                lastOptions3 = options3
            }
            .setTitleText("选择地区").setSubmitText("完成")
            .setOutSideCancelable(true)
            .build<AreaDto>()
    }

    /**
     * Starts the default cascade from the top level: null parent code, isDefault true, level 0.
     */
    override fun getDataByAPI() {
        getArea()
    }

    /**
     * Walks at most two parents up. For example, a town whose parent is a city, whose parent is a
     * province, shows "Province/City/Town". With null data or null names, those parts are dropped,
     * so null data gives an empty text.
     */
    override fun setDataToUI() {
        super.setDataToUI()
        val addresses = arrayListOf<AreaDto?>()
        val data = getData()
        data?.parent?.let { parent ->
            parent.parent?.let { addresses.add(it) }
            addresses.add(parent)
        }
        addresses.add(data)
        binding.tvValue.text = addresses.mapNotNull {
            it?.name
        }.joinToString("/")
    }

    /**
     * The first click builds the picker, because areaOption is created lazily.
     */
    override fun onClickChoiceBox() {
        // The lists are handed to the picker again since loads may have changed them. The picker
        // reopens at the last scrolled position, which matches the loaded lists.
        areaOption?.setNPicker(level1List, level2List, level3List)
        areaOption?.setSelectOptions(lastOptions1, lastOptions2, lastOptions3)
        areaOption?.show()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        compositeDisposable.dispose()
    }

    /**
     * level says which list the response fills: 0 fills level1List, 1 fills level2List, 2 fills
     * level3List.
     */
    fun getAreaSuccess(data: ArrayList<AreaDto>?, isDefault: Boolean, level: Int) {
        if (isDefault) {
            when (level) {
                0 -> {
                    level1List.clear()
                    data?.let { level1List.addAll(it) }
                    // The indexes are recomputed after each level arrives, because a lookup
                    // against a list that is not yet loaded falls back to 0. Only the levels
                    // loaded so far give correct indexes.
                    getDefaultSeletcedOptions()

                    // Stops the cascade when the response is empty.
                    if (!level1List.isNullOrEmpty() && selectedOptions1 < level1List.size) {
                        getArea(level1List[selectedOptions1].code, true, 1)
                    }
                }

                1 -> {
                    level2List.clear()
                    data?.let { level2List.addAll(it) }
                    getDefaultSeletcedOptions()

                    if (!level2List.isNullOrEmpty() && selectedOptions2 < level2List.size) {
                        getArea(level2List[selectedOptions2].code, true, 2)
                    }
                }

                2 -> {
                    level3List.clear()
                    data?.let { level3List.addAll(it) }
                    getDefaultSeletcedOptions()
                }
            }
        } else {
            when (level) {
                1 -> {
                    level2List.clear()
                    data?.let { level2List.addAll(it) }
                    // If the new province has no cities, both lower columns are emptied and reset
                    // to 0. Otherwise the picker is refreshed only when the level 3 response
                    // arrives.
                    if (level2List.isNullOrEmpty()) {
                        level3List.clear()
                        areaOption?.setNPicker(level1List, level2List, level3List)
                        areaOption?.setSelectOptions(lastOptions1, 0, 0)
                    } else {
                        // 如果二级数据有数据在获取三级数据
                        lastOptions2 = 0
                        getArea(level2List[lastOptions2].code, false, 2)
                    }
                }

                2 -> {
                    level3List.clear()
                    if (data != null) {
                        level3List.addAll(data)
                    }
                    areaOption?.setNPicker(level1List, level2List, level3List)
                    lastOptions3 = 0
                    areaOption?.setSelectOptions(lastOptions1, lastOptions2, lastOptions3)
                    //重置第3集指针为0
                }
            }
        }
    }

    /**
     * With no data, all positions reset to 0. Otherwise the data's own level decides how many
     * ancestors are looked up. For example, a TOWN resolves the town, its city and its province. A
     * level code not listed here leaves the indexes unchanged.
     */
    private fun getDefaultSeletcedOptions() {
        val data = getData()
        if (data == null) {
            selectedOptions1 = 0
            selectedOptions2 = 0
            selectedOptions3 = 0
            lastOptions1 = 0
            lastOptions2 = 0
            lastOptions3 = 0
        } else {
            when (data?.level?.code) {
                "PROVINCE" -> {
                    getOptions(data)
                }

                "CITY" -> {
                    getOptions(data)
                    getOptions(data?.parent)
                }

                "TOWN" -> {
                    getOptions(data)
                    val city = data?.parent
                    getOptions(city)
                    getOptions(city?.parent)
                }
            }
        }

    }

    /**
     * Each area is matched by code in the list for its own level, so the order of the calls does
     * not matter. A code that is not found gives index 0. A null area or an unknown level changes
     * nothing.
     */
    private fun getOptions(area: AreaDto?) {
        when (area?.level?.code) {
            "PROVINCE" -> {
                var index = level1List.indexOfFirst {
                    it.code == area.code
                }
                if (index == -1) {
                    index = 0
                }

                selectedOptions1 = index
                lastOptions1 = index
            }

            "CITY" -> {
                var index = level2List.indexOfFirst {
                    it.code == area.code
                }

                if (index == -1) {
                    index = 0
                }
                selectedOptions2 = index
                lastOptions2 = index
            }

            "TOWN" -> {
                var index = level3List.indexOfFirst {
                    it.code == area.code
                }

                if (index == -1) {
                    index = 0
                }
                selectedOptions3 = index
                lastOptions3 = index
            }
        }
    }

    private fun getArea(
        parentCode: Long? = null, isDefault: Boolean = true, level: Int = 0
    ) {
        // The isDefault and level arguments are carried into the success callback, so the response
        // lands in the right list and mode.
        RetrofitClient.getInstance().create(ApiService::class.java)
            .listChildrenAreas(parentCode).compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<AreaDto>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    compositeDisposable.add(d)
                }

                override fun onSuccess(data: ArrayList<AreaDto>?) {
                    super.onSuccess(data)
                    getAreaSuccess(data, isDefault, level)
                }
            })
    }

}
