/*
 * Loads one formula by id and turns its details into a flat list in `goods`, comparing them
 * against the recommended formula held in `recommendedFormulaDto`. The list is built as sections
 * grouped by colour-layer code. Each section has a header entry, then the formula's details, then
 * the recommended details that had no match. `recommendedFormulaDto` must already hold its value
 * when the response arrives, or every comparison weight stays null. Results are appended to
 * `goods` from the request callback.
 */
package com.selvelix.color.ui.palette

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.selvelix.color.base.ApiService
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.bean.dto.FormulaDetailDto
import com.selvelix.color.bean.dto.FormulaDto
import com.selvelix.color.bean.dto.RecommendedFormulaDto
import com.selvelix.color.bean.entity.ColorGoodsContrastSectionEntity
import com.selvelix.color.data.ColorRepository
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.dto.LookupDto
import com.selvelix.common.http.RetrofitClient
import com.selvelix.common.http.RxUtils
import com.selvelix.common.isNullOrZero

/**
 * `recommendedFormulaDto` is read, not written, here. `goods` is the output list and mixes header
 * entries with detail entries.
 */
class PaletteDetailViewModel : BaseViewModel<ColorRepository>() {
    val recommendedFormulaDto = MutableLiveData<RecommendedFormulaDto>()
    val goods = ObservableArrayList<ColorGoodsContrastSectionEntity>()

    fun getFormulaDetailById(id: Long?) {
        // A null or zero id makes no request, and `goods` is left as it is.
        if (id.isNullOrZero()) return
        RetrofitClient.getInstance().create(ApiService::class.java)
            .getFormulaForClient(id!!)
            .compose(RxUtils.schedulersTransformers()) //线程调度
            .subscribe(object : BaseObserver<FormulaDto>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<FormulaDto>?) {
                    super.onSuccess(data)
                    // This is a snapshot of the recommended details taken when the response
                    // arrives. An empty list results if no recommendation is set.
                    val recommendedDetails: List<FormulaDetailDto> = recommendedFormulaDto.value?.retouch?.map {
                        it.toFormulaDetailDto()
                    }.orEmpty()
                    // Only the first formula in the response is used. Its details are grouped by
                    // layer code, and a null code forms its own group.
                    data?.firstOrNull()?.details?.groupBy {
                        it.colorLayer?.code
                    }?.forEach { entry ->
                        val code = entry.key
                        goods.add(ColorGoodsContrastSectionEntity(LookupDto(code)))
                        // This is a mutable copy per layer, so matched recommended items can be
                        // taken out while the formula details are paired.
                        val recommendedList = recommendedDetails.filter {
                            it.colorLayer?.code == code
                        }.toMutableList()
                        goods.addAll(
                            entry.value.map { formulaDetailDto ->
                                val recommendedFormulaDetailDto =
                                    recommendedList.firstOrNull { recommendedFormulaDetailDto ->
                                        recommendedFormulaDetailDto.goods?.id == formulaDetailDto.goods?.id
                                    }
                                // A detail is paired with the first recommended detail in the same
                                // layer that has the same goods id. With no match, `compareWeight`
                                // is null.
                                formulaDetailDto.compareWeight =
                                    recommendedFormulaDetailDto?.weight
                                // Removing the match stops it being paired twice and leaves only
                                // unmatched items for the next block. Example: formula goods 1 and
                                // 2 against recommended goods 2 and 3 give the header, 1 (no
                                // compare), 2 (compare set), then 3 as leftover.
                                recommendedFormulaDetailDto?.let {
                                    recommendedList.remove(it)
                                }
                                ColorGoodsContrastSectionEntity(formulaDetailDto)
                            }
                        )
                        // Recommended items with no counterpart in the formula
                        goods.addAll(
                            recommendedList.map {
                                // The recommended weight moves to `compareWeight` and `weight`
                                // becomes "0", since the formula itself has none of this item.
                                it.compareWeight = it.weight
                                it.weight = "0"
                                ColorGoodsContrastSectionEntity(it)
                            }
                        )

                    }
                    // Recommended items whose layer code has no detail in the formula get their own
                    // groups.
                    val formulaCodes = data?.firstOrNull()?.details?.map { it.colorLayer?.code }.orEmpty().toSet()
                    // Codes are compared with `!in` against all of the formula's codes, so a null
                    // code counts as present when any formula detail has a null layer.
                    recommendedDetails.filter {
                        it.colorLayer?.code !in formulaCodes
                    }.groupBy {
                        it.colorLayer?.code
                    }.forEach { entry ->
                        goods.add(ColorGoodsContrastSectionEntity(LookupDto(entry.key)))
                        goods.addAll(
                            entry.value.map {
                                // The same weight swap is used as for in-layer leftovers, so these
                                // rows read as absent from the formula.
                                it.compareWeight = it.weight
                                it.weight = "0"
                                ColorGoodsContrastSectionEntity(it)
                            }
                        )
                    }
                }
            })
    }
}
