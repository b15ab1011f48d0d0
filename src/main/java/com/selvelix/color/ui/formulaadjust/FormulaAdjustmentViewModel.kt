/*
 * Backs a formula-adjustment screen that works on mixGoods, while isDifferenceByGoods compares a
 * separate list, goods, against the referenced formula. clickCommand sends each view id to one of
 * three actions: open the goods picker, save the adjusted job history through the repository, or
 * hand jobHistoryDto to CommonDialogActivity. Both save and hand-off first rebuild
 * jobHistoryDto.details from mixGoods, so jobHistoryDto and mixGoods must be filled before either
 * click.
 */
package com.selvelix.color.ui.formulaadjust

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.selvelix.color.R
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.bean.dto.FormulaDetailDto
import com.selvelix.color.bean.dto.JobHistoryDto
import com.selvelix.color.bean.enums.ColorLayer
import com.selvelix.color.bean.event.JobHistoryChangedEvent
import com.selvelix.color.data.ColorRepository
import com.selvelix.color.ui.CommonDialogActivity
import com.selvelix.common.base.BaseRequest
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.binding.command.BindingCommand
import com.selvelix.common.binding.command.BindingConsumer
import com.selvelix.common.bus.RxBus
import com.selvelix.common.bus.event.SingleLiveEvent
import com.selvelix.common.http.RxUtils
import com.selvelix.common.isZero
import com.selvelix.common.toBigDecimalOrZero
import com.selvelix.common.toDecimal1
import java.math.BigDecimal

class FormulaAdjustmentViewModel(colorRepository: ColorRepository): BaseViewModel<ColorRepository>(colorRepository) {
    val originJobHIstoryDto = SingleLiveEvent<JobHistoryDto>()

    var jobHistoryDto: JobHistoryDto? = null

    val mixGoods = ArrayList<FormulaDetailDto>()
    val goods = ObservableArrayList<FormulaDetailDto>()
    val totalWeight = MutableLiveData(BigDecimal.ZERO)


    val showGoodsDialog = SingleLiveEvent<Void>()

    val clickCommand = BindingCommand(null, BindingConsumer<Int> {
        when(it){
            R.id.ivAddGoods -> showGoodsDialog.call()
            R.id.btnSureAdjust -> createJobHistory()
            R.id.btnGoCar -> {
                // Unlike the save path, zero-weight goods are kept here, and an id stored by an
                // earlier successful save travels in the bundle.
                jobHistoryDto?.details = mixGoods.map { it.toJobDetail() }.toMutableList()
                val bundle = Bundle().apply {
                    putString("extra_type", "ColorOnBoardFragment")
                    jobHistoryDto?.let { putParcelable("extra_job_history", it) }
                    putBoolean("isFromAdjustment", true)
                }
                startActivity(CommonDialogActivity::class.java, bundle)
            }
        }
    })

    private fun createJobHistory() {
        // Only COLOR-layer items are summed, so a list with no COLOR-layer entries totals 0 and is
        // rejected below.
        val colorCount = mixGoods.filter {
            it.colorLayer?.code == ColorLayer.COLOR.messageCode
        }.sumOf { it.weight.toBigDecimalOrZero() }
        if(colorCount.toDecimal1() < BigDecimal("0.1")){
            showShort(R.string.formula_goods_weight_less_than)
            return
        }
        // Zero-weight rows are dropped so the saved history lists just the goods that carry
        // weight.
        jobHistoryDto?.details = mixGoods.filter { !it.weight.isZero() }.map { it.toJobDetail() }.toMutableList()
        model?.createJobHistory(BaseRequest(jobHistoryDto))
            ?.compose(RxUtils.schedulersTransformers())
            ?.subscribe(object : BaseObserver<Long>(mCompositeDisposable) {
                override fun onSuccess(list: ArrayList<Long>?) {
                    super.onSuccess(list)
                    // The new record id is the first list element, and storing it on jobHistoryDto
                    // lets a later btnGoCar bundle carry it; a null or empty list skips the event,
                    // the toast and the id.
                    list?.firstOrNull()?.let { id ->
                        RxBus.getDefault().post(JobHistoryChangedEvent())
                        showShort(R.string.adjust_success)
                        jobHistoryDto?.id = id
                    }
                }
            })
    }

    // True when the goods differ from the referenced formula in count, in goods/color layer, or in weight
    fun isDifferenceByGoods(): Boolean  =
        jobHistoryDto?.referencedFormula?.run{
            // Weights are compared with compareTo, so scale is ignored and 1.0 equals 1.00; a
            // goods item with no detail sharing its goods id and color layer code counts as a
            // difference, and with no referenced formula the result is false.
            goods.size != details.size
                    || goods.any { mixGoods ->
                details.firstOrNull { it -> it.goods?.id == mixGoods.goods?.id && it.colorLayer?.code == mixGoods.colorLayer?.code }?.let {
                    mixGoods.weight.toBigDecimalOrZero().compareTo(it.weight.toBigDecimalOrZero()) != 0
                } ?: true
            }
        } ?: false
}
