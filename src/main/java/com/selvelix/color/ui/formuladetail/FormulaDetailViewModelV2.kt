/*
 * Loads a formula by id and derives, for the selected colorLayer, the visible detail list and its
 * summed weight. getFormula fills formulaLiveData, and calcuteShowGoodsByColorLayer and
 * setWeightByColorLayer both read it together with colorLayer. They must therefore be called after
 * the formula arrives, and again whenever colorLayer or expand changes.
 */
package com.selvelix.color.ui.formuladetail

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.selvelix.color.base.ApiService
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.bean.dto.FormulaDetailDto
import com.selvelix.color.bean.dto.FormulaDto
import com.selvelix.color.bean.enums.ColorLayer
import com.selvelix.color.data.ColorRepository
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.http.RetrofitClient
import com.selvelix.common.http.RxUtils
import com.selvelix.common.isNullOrZero
import com.selvelix.common.toBigDecimalOrZero
import com.selvelix.common.toDecimal2

class FormulaDetailViewModelV2 : BaseViewModel<ColorRepository>() {
    val formulaLiveData = MutableLiveData<FormulaDto>()
    val expand = MutableLiveData<Boolean>(true)
    val showGoods = ObservableArrayList<FormulaDetailDto>()
    var colorLayer: ColorLayer = ColorLayer.COLOR

    val weight = MutableLiveData("0")

    fun getFormula(formulaId: Long?) {
        // A null or zero id sends no request, which also keeps the non-null assertion below from
        // failing.
        if (formulaId.isNullOrZero()) return
        RetrofitClient.getInstance().create(ApiService::class.java)
            .getFormulaForClient(formulaId!!)
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<FormulaDto>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<FormulaDto>?) {
                    super.onSuccess(data)
                    data?.firstOrNull()?.let {
                        formulaLiveData.value = it
                    }
                }
            })
    }

    fun calcuteShowGoodsByColorLayer() {
        val formula = formulaLiveData.value ?: return
        // Cleared before the expand check, so a collapsed state leaves the list empty rather than
        // stale.
        showGoods.clear()
        if (expand.value == false) {
            return
        }
        // Details whose colorLayer is null never match and are left out.
        val tmpGoods = formula.details.filter { it.colorLayer?.code == colorLayer.messageCode }
        showGoods.addAll(tmpGoods)
    }

    fun setWeightByColorLayer() {
        val formula = formulaLiveData.value ?: return
        // Sums only the selected layer's weights, so COLOR details weighing "1.5" and "2.25" give
        // "3.75". With no formula loaded, weight keeps its last value.
        val totalWeight = formula.details.filter { it.colorLayer?.code == colorLayer.messageCode }
            .sumOf { it.weight.toBigDecimalOrZero() }
        this@FormulaDetailViewModelV2.weight.value = totalWeight.toDecimal2().toPlainString()
    }
}
