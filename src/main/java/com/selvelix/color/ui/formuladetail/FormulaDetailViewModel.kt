/*
 * Holds one formula fetched by id and derives the screen's actions from it. getFormulaDetail fills
 * formulaDtoLiveData, which the other methods read. toBuy sends the formula's id to the purchase
 * endpoint and emits the returned order string through orderStrLiveData. goCar and toAdjust wrap
 * the formula and jobDto into a JobHistoryDto before opening the next screen, and getGoodsByLayers
 * rescales the weights of the current colorLayer's goods. Until a formula has loaded, these
 * methods do nothing or return an empty list.
 */
package com.selvelix.color.ui.formuladetail

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.selvelix.color.R
import com.selvelix.color.base.ApiService
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.bean.dto.FormulaDetailDto
import com.selvelix.color.bean.dto.FormulaDto
import com.selvelix.color.bean.dto.JobDto
import com.selvelix.color.bean.dto.JobHistoryDto
import com.selvelix.color.bean.enums.ColorLayer
import com.selvelix.color.data.ColorRepository
import com.selvelix.color.ui.CommonDialogActivity
import com.selvelix.color.ui.formulaadjust.FormulaAdjustmentActivity
import com.selvelix.color.utils.StringsUtils
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.binding.command.BindingCommand
import com.selvelix.common.binding.command.BindingConsumer
import com.selvelix.common.bus.event.SingleLiveEvent
import com.selvelix.common.http.RetrofitClient
import com.selvelix.common.http.RxUtils
import com.selvelix.common.toBigDecimalOrZero
import com.selvelix.common.toDecimal1
import com.selvelix.common.toDecimal2

import java.math.BigDecimal
import java.math.RoundingMode

class FormulaDetailViewModel(colorRepository: ColorRepository) :
    BaseViewModel<ColorRepository>(colorRepository) {

    /**
     * Copied into every JobHistoryDto built here; if it stays null, the history carries no job.
     */
    var jobDto: JobDto? = null
    val formulaDtoLiveData: MutableLiveData<FormulaDto> = MutableLiveData()
    val orderStrLiveData = SingleLiveEvent<String>()
    var colorLayer: ColorLayer = ColorLayer.COLOR
    /**
     * Target total weight per layer, keyed by messageCode. getGoodsByLayers reads the entry for
     * colorLayer as a percentage, so the default "100" leaves weights at their full value.
     */
    val layerTotalWeightMap: HashMap<String, String> by lazy {
        hashMapOf(
            ColorLayer.COLOR.messageCode to "100",
            ColorLayer.PEARL.messageCode to "100"
        )
    }

    /**
     * Dispatches on the clicked view id; ids other than btnToBuy are ignored.
     */
    val clickCommand: BindingCommand<Int> = BindingCommand(null, BindingConsumer<Int> {
        when (it) {
            R.id.btnToBuy -> toBuy()
        }
    })

    fun getFormulaDetail(formulaId: Long) {
        model?.getFormulaForClient(formulaId)
            ?.compose(RxUtils.schedulersTransformers())
            ?.subscribe(object : BaseObserver<FormulaDto>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<FormulaDto>?) {
                    super.onSuccess(data)
                    // Only the first returned formula is kept; an empty or null result leaves the
                    // previous value in place.
                    data?.firstOrNull()?.let {
                        formulaDtoLiveData.value = it
                    }
                }
            })
    }

    fun toBuy() {
        // With no formula loaded there is nothing to buy, so no request is sent.
        val id = formulaDtoLiveData.value?.id ?: return
        RetrofitClient.getInstance().create(ApiService::class.java)
            .buyFormulaForClient(id).compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<String>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<String>?) {
                    super.onSuccess(data)
                    data?.firstOrNull()?.let {
                        // Only the first string of the response is emitted as the order.
                        orderStrLiveData.postValue(it)
                    }
                }

                override fun onFailure(code: String?, message: String?) {
                    super.onFailure(code, message)
                }
            })

    }

    fun goCar() {
        val jobHistoryDto = createJobHistory() ?: return

        startActivity(
            CommonDialogActivity::class.java, Bundle().apply {
                putString("extra_type", "ColorOnBoardFragment")
                putParcelable("extra_job_history", jobHistoryDto)
            }
        )

    }

    fun toAdjust() {
        val jobHistoryDto = createJobHistory()
        jobHistoryDto ?: return
        startActivity(
            FormulaAdjustmentActivity::class.java, Bundle().apply {
                putParcelable("extra_job_history", jobHistoryDto)
            }
        )
    }

    /**
     * 根据颜色层次获取商品，并按照百分比返回商品的权重
     *
     * @return @{[FormulaDetailDto]}
     */
    fun getGoodsByLayers(): MutableList<FormulaDetailDto> {
        // Turns the layer's target into a factor by dividing it by 100, so an entry of "50" gives
        // a factor of one half.
        val percentage = layerTotalWeightMap[colorLayer.messageCode].toBigDecimalOrZero().toDecimal2()
            .divide(BigDecimal("100"), RoundingMode.HALF_EVEN)
        // Each source item is copied into a new FormulaDetailDto with only weight rescaled, so
        // weight "8" under a factor of 0.5 becomes 4.0 after toDecimal1. With no formula loaded
        // the result is an empty list.
        return formulaDtoLiveData.value?.getGoodsByColorLayer(colorLayer)?.map {
            FormulaDetailDto().apply {
                this.id = it.id
                this.weight = it.weight.toBigDecimalOrZero()
                    .multiply(percentage).toDecimal1().toPlainString()
                colorLayer = it.colorLayer
                formula = it.formula
                goods = it.goods
                changed = it.changed
                compareWeight = it.compareWeight
            }
        }?.toMutableList() ?: mutableListOf()
    }

    private fun createJobHistory(): JobHistoryDto? {
        // Returns null while no formula has loaded, and goCar and toAdjust then do nothing.
        return formulaDtoLiveData.value?.let { formula ->
            JobHistoryDto().apply {
                job = this@FormulaDetailViewModel.jobDto
                referencedFormula = formula
                // Each formula detail becomes a job detail; null details give an empty list rather
                // than null.
                this.details = formula.details?.map {
                    it.toJobDetail()
                }?.toMutableList() ?: mutableListOf()
                displayName =
                    StringsUtils.handleDisplayName(formula.colorSerialNo, formula.colorName, formula.colorCode)
                formulaCategory = formula.category
            }
        }
    }

}
