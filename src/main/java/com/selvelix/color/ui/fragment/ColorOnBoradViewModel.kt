/*
 * Drives a color-panel measuring screen: a Bluetooth device measures one panel per angle, and each
 * result is kept in angleColorPanels under its angle. The angle-0 panel is the template that every
 * other panel's deltaE is computed against. A measure click sends a calibrate command, and the
 * result comes back through doMeasureSuccessByAngle, which stores it and moves to the next angle
 * only when the panel passes. Saving uploads all panels and then reloads the job history, which
 * rebuilds the map and picks the angle to resume from. clickGoCar checks the color-layer weight,
 * creates the job history if it has no id yet, finishes it, then reloads it and opens a dialog
 * screen.
 */
package com.selvelix.color.ui.fragment

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableArrayMap
import androidx.lifecycle.MutableLiveData
import com.selvelix.color.R
import com.selvelix.color.base.ApiService
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.bean.CmdType
import com.selvelix.color.bean.CommandCode
import com.selvelix.color.bean.dto.ColorPanelDto
import com.selvelix.color.bean.dto.JobDetailDto
import com.selvelix.color.bean.dto.JobHistoryColorPanelDto
import com.selvelix.color.bean.dto.JobHistoryDto
import com.selvelix.color.bean.enums.ColorLayer
import com.selvelix.color.bean.enums.JobHistoryStatus
import com.selvelix.color.bean.event.JobHistoryChangedEvent
import com.selvelix.color.ble.BluetoothLEService
import com.selvelix.color.data.ColorRepository
import com.selvelix.color.ui.CommonDialogActivity
import com.selvelix.color.ui.formulaadjust.FormulaAdjustmentActivity
import com.selvelix.color.utils.CommandFactory
import com.selvelix.color.getAvgDeltaE
import com.selvelix.common.isNullOrZero
import com.selvelix.common.isZero
import com.selvelix.common.toBigDecimalOrZero
import com.selvelix.common.toDecimal1
import com.selvelix.common.base.BaseRequest
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.binding.command.BindingCommand
import com.selvelix.common.binding.command.BindingConsumer
import com.selvelix.common.bus.RxBus
import com.selvelix.common.bus.event.SingleLiveEvent
import com.selvelix.common.dto.ConfirmationDto
import com.selvelix.common.http.RetrofitClient
import com.selvelix.common.http.RxUtils
import java.math.BigDecimal

class ColorOnBoradViewModel : BaseViewModel<ColorRepository>() {
    companion object {
        private const val TAG = "ColorOnBoradViewModel"
    }

    /**
     * Offset added up across recursive nextAngle calls, relative to angle.value; it is put back to
     * 0 once a target angle is chosen.
     */
    private var totalDiffAngle = 0

    /**
     * Full list of mixed items: clickGoCar checks its weight, createJobHistory sends it as
     * details, and getGoodsByColorLayer filters it.
     */
    val mixTotalGoods = arrayListOf<JobDetailDto>()
    val goods = ObservableArrayList<JobDetailDto>()//原材料，调色层
    val jobHistoryLiveData = MutableLiveData<JobHistoryDto>()

    val showBluetoothDialog = SingleLiveEvent<Void>()
    /**
     * Set only by recalculatonTotalWeight from the items in goods.
     */
    val totalWeight = MutableLiveData<BigDecimal>(BigDecimal.ZERO)

    /**
     * True from a successful calibrate write until doMeasureSuccessByAngle runs; while true, save
     * is refused.
     */
    val isMearuring = MutableLiveData<Boolean>(false)


    // 当前angle
    val angle = com.selvelix.common.bus.event.SingleLiveEvent<Int>(0)

    // 平均角度
    private val averageAngle = 90

    // 当前列表的数据集合
    val angleColorPanels = ObservableArrayMap<Int, JobHistoryColorPanelDto>()

    /**
     * When true, measure clicks are ignored; resetAngle sets it back to false.
     */
    val isFinishedCollectColorPanel = MutableLiveData(false)

    /**
     * Returns to angle 0 without clearing the collected panels.
     */
    private fun resetAngle() {
        totalDiffAngle = 0
        angle.value = 0
        isFinishedCollectColorPanel.value = false
    }

    /**
     * angle.value does not change during recursion, so each call tests the base angle plus the
     * growing offset. Example: at angle 0, with 90 passed and 180 missing, the offset goes 90 then
     * 180, and angle becomes 180. An angle with no entry counts as not passed, so the search stops
     * there.
     */
    private fun nextAngle() {
        totalDiffAngle += averageAngle
        val newAngle = (angle.value ?: 0) + totalDiffAngle
        val apcDto = angleColorPanels[newAngle]
        if (apcDto?.isPass == true) {
            //递归，跳过已通过的角度
            nextAngle()
        } else {
            angle.value = newAngle
            totalDiffAngle = 0
        }
    }

    /**
     * Routes view clicks by their view id.
     */
    val clickCommand = BindingCommand<Int>(null, object : BindingConsumer<Int> {
        override fun call(@IdRes t: Int?) {
            when (t) {
                R.id.btnAngle0 -> resetAngle()

                R.id.btnRetryAgainAdjust -> {
                    startActivity(FormulaAdjustmentActivity::class.java, Bundle().apply {
                        putParcelable("extra_job_history", jobHistoryLiveData.value)
                        putBoolean("isFromColorOnBoard", true)
                    })
                }

                R.id.btnMeasure -> {
                    if (isFinishedCollectColorPanel.value == true) return

                    // With no connected device, a dialog is shown instead of sending the calibrate
                    // command.
                    if (BluetoothLEService.getInstance().hasDeviceConnected.value != true) {
                        showBluetoothDialog.call()
                    } else {
                        doCalibrate()
                    }
                }

                R.id.btnColorOnBoard -> {
                    clickGoCar()
                }

                R.id.btnSave -> {
                    if (isMearuring.value == true) {
                        showShort("正在测量，请稍后重试")
                        return
                    }

                    // 不足4个角度或有未通过的
                    if (angleColorPanels.size < 4 || angleColorPanels.values.any { !it.isPass }) return

                    uploadJobHistorySpectroData()
                }
            }
        }

    }
    )

    /**
     * Loads one job history by id. isGoCar and isUpdate skip the loader; with isUpdate the caller
     * has already shown it, so a missing or zero id hides it through updateColorPanelFail.
     */
    fun getJobHistoryDetail(
        jobHistoryDto: JobHistoryDto?,
        isGoCar: Boolean = false,
        isUpdate: Boolean = false
    ) {
        val jobHistoryId = jobHistoryDto?.id
        if (jobHistoryId.isNullOrZero()) {
            if (isUpdate) updateColorPanelFail("")
            return
        }

        if (!isGoCar && !isUpdate) showProgressLoading()
        RetrofitClient.getInstance().create(ApiService::class.java).getJobHistory(jobHistoryId!!)
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object :
                BaseObserver<JobHistoryDto>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<JobHistoryDto>?) {
                    super.onSuccess(data)
                    hideProgressLoading()
                    // An empty result leaves every state unchanged, and the loader is already
                    // hidden.
                    val first = data?.firstOrNull() ?: return
                    jobHistoryLiveData.value = first
                    if (isUpdate) updateColorPanelSuccess()

                    // The panel map and the current angle are rebuilt only for the VERIFIED
                    // status.
                    when (first.status?.code) {
                        JobHistoryStatus.VERIFIED.messageCode -> {
                            val angleColorPanel =
                                first.jobHistoryColorPanels.firstOrNull { it.angle == 0 }
                            val templateColorPanelDto = angleColorPanel?.colorPanel
                            val jobHistoryColorPanels = first.jobHistoryColorPanels
                            // Panels are sorted by ascending angle before they are put into the
                            // cleared map.
                            if (jobHistoryColorPanels.size > 1) jobHistoryColorPanels.sortBy { it.angle }
                            angleColorPanels.clear()
                            jobHistoryColorPanels.forEach { apcDto ->
                                val angle = apcDto.angle
                                val colorPanel = apcDto.colorPanel
                                // deltaE is recomputed against the server's angle-0 panel; with no
                                // angle-0 panel, the stored deltaE values are kept.
                                if (colorPanel != null && templateColorPanelDto != null) {
                                    colorPanel.deltaE =
                                        getAvgDeltaE(colorPanel, templateColorPanelDto)
                                }
                                angleColorPanels[angle] = apcDto
                            }

                            when {
                                (angleColorPanels.size == 0) -> {
                                    angle.value = 0
                                }

                                angleColorPanels.values.any { !it.isPass } -> {
                                    val firstFail = angleColorPanels.entries.firstOrNull {
                                        !it.value.isPass
                                    } ?: run {
                                        totalDiffAngle = 0
                                        return
                                    }
                                    angle.value = firstFail.key
                                }

                                else -> {
                                    val lastAngle = angleColorPanels.keys.lastOrNull()
                                    angle.value = lastAngle?.plus(90) ?: 0
                                }
                            }
                            totalDiffAngle = 0
                        }
                    }
                }

                override fun onFailure(code: String?, message: String?) {
                    super.onFailure(code, message)
                    hideProgressLoading()
                }
            })
    }

    /**
     * Adds up the weights in goods, counting any weight toBigDecimalOrZero cannot read as zero.
     */
    fun recalculatonTotalWeight() {
        var weight = BigDecimal.ZERO
        goods.forEach {
            weight = weight.add(it.weight.toBigDecimalOrZero())
        }
        totalWeight.value = weight.toDecimal1()
    }

    fun clickGoCar() {
        // Only items whose layer code matches the COLOR layer count toward the minimum weight.
        val weightTest = mixTotalGoods.filter {
            it.colorLayer?.code == ColorLayer.COLOR.messageCode
        }.sumOf {
            it.weight.toBigDecimalOrZero()
        }.toDecimal1()

        if (weightTest < BigDecimal("0.1")) {
            showShort(R.string.formula_goods_weight_less_than)
            return
        }

        // With no loaded job history nothing happens.
        val jobHistoryDto = jobHistoryLiveData.value ?: return
        val jobHistoryId = jobHistoryDto.id
        if (jobHistoryId.isNullOrZero()) {
            // The loader is shown only on the create path; a create or finish failure hides it,
            // and a finish success leaves it to the reload in getJobHistoryDetail.
            showProgressLoading()
            createJobHistory()
        } else {
            finishJobHistory(jobHistoryId!!)
        }
    }


    /**
     * Sends the calibrate command and marks measuring only if the write succeeded; the measured
     * result later arrives in doMeasureSuccessByAngle.
     */
    fun doCalibrate() {
        val success =
            BluetoothLEService.getInstance().writeCharacteristic(
                CommandFactory.createCommandNoData(CmdType.CALL.type, CommandCode.CHECK_CALIBRATE.code)
            )
        if (success) {
            isMearuring.value = true
        }
    }

    /**
     * Sends the measure command with data 0 and no check of whether the write succeeded.
     */
    fun doMeasure() {
        BluetoothLEService.getInstance().writeCharacteristic(
            CommandFactory.createCommandByteDate(
                CmdType.NOTIFICATION.type,
                CommandCode.MEASURE.code,
                0
            ),
            false
        )
    }

    /**
     * Replaces the details with the items that have a non-zero weight, then finishes the job
     * history using the first id the server returns; an empty reply just hides the loader.
     */
    private fun createJobHistory() {
        val jobHistoryDto = jobHistoryLiveData.value
        jobHistoryDto?.details = ArrayList(
            mixTotalGoods.filter { !it.weight.isZero() }
        )
        RetrofitClient.getInstance().create(ApiService::class.java)
            .createJobHistory(BaseRequest(jobHistoryDto))
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object :
                BaseObserver<Long>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<Long>?) {
                    super.onSuccess(data)
                    val jobHisoryId = data?.firstOrNull() ?: run {
                        hideProgressLoading()
                        return
                    }
                    finishJobHistory(jobHisoryId)
                }

                override fun onFailure(code: String?, message: String?) {
                    super.onFailure(code, message)
                    hideProgressLoading()
                }
            })
    }


    /**
     * On success, posts JobHistoryChangedEvent, starts a reload, and opens the dialog screen.
     */
    private fun finishJobHistory(jobHistoryId: Long) {
        RetrofitClient.getInstance().create(ApiService::class.java).finishJobHistory(jobHistoryId)
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object :
                BaseObserver<Any>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<Any>?) {
                    super.onSuccess(data)
                    RxBus.getDefault().post(JobHistoryChangedEvent())
                    getJobHistoryDetail(
                        JobHistoryDto(jobHistoryId),
                        false,
                        false
                    )

                    // The reload is asynchronous, so procedureType here comes from the job history
                    // held before the reload returns.
                    startActivity(CommonDialogActivity::class.java, Bundle().apply {
                        putString("extra_type", "NewFormulaFragment")
                        putLong("extra_id", jobHistoryId)
                        val procedureType = jobHistoryLiveData.value?.procedureType
                        if (procedureType != null) {
                            putSerializable("extra_look_up", procedureType)
                        }
                    })
                }

                override fun onFailure(code: String?, message: String?) {
                    super.onFailure(code, message)
                    hideProgressLoading()
                }
            })
    }

    /**
     * Stores a measurement under the current angle and replaces any earlier result at that angle.
     */
    fun doMeasureSuccessByAngle(colorPanelDto: ColorPanelDto) {
        isMearuring.value = false
        val angle = this.angle.value ?: 0

        // indexOfKey returns a negative index when the angle has no entry, so the range check
        // skips the removal.
        val removeIndex = angleColorPanels.indexOfKey(angle)
        if (removeIndex in 0 until angleColorPanels.size) angleColorPanels.removeAt(removeIndex)

        // At angle 0 the new panel is its own template; elsewhere the stored angle-0 panel is
        // used, and if none exists the deltaE is left as it was.
        val templateColorPanelDto = if (angle == 0) {
            colorPanelDto
        } else {
            angleColorPanels[0]?.colorPanel
        }
        if (templateColorPanelDto != null) {
            val avgDeltaE = getAvgDeltaE(colorPanelDto, templateColorPanelDto)
            colorPanelDto.deltaE = avgDeltaE
        }

        val jobHistoryColorPanelDto = JobHistoryColorPanelDto()
        jobHistoryColorPanelDto.angle = angle
        jobHistoryColorPanelDto.colorPanel = colorPanelDto
        angleColorPanels[angle] = jobHistoryColorPanelDto

        // 如果修改角度为0的正版数据，刷新后面所有的deltaE
        if (angle == 0) {
            angleColorPanels.forEach { (key, value) ->
                if (key != 0) {
                    val colorPanel = value.colorPanel
                    if (colorPanel != null && templateColorPanelDto != null) {
                        val avgDeltaE = getAvgDeltaE(colorPanel, templateColorPanelDto)
                        colorPanel.deltaE = avgDeltaE
                    }
                    angleColorPanels[key] = value
                }
            }
        }

        //通过才切换到下一个角度
        if (!colorPanelDto.isPass()) return
        nextAngle()
    }

    /**
     * Uploads every angle panel in the map; on success it reloads with isUpdate, which shows the
     * saved message and hides the loader.
     */
    fun uploadJobHistorySpectroData(
        confirmation: ConfirmationDto? = null
    ) {
        val jobHistory = jobHistoryLiveData.value ?: return
        // The values are copied into a new list in ascending angle order.
        jobHistory.jobHistoryColorPanels = ArrayList(angleColorPanels.values)

        val request = BaseRequest(jobHistory)
        confirmation?.let {
            request.confirmations = arrayListOf(it)
        }
        showProgressLoading()
        RetrofitClient.getInstance().create(ApiService::class.java)
            .uploadJobHistoryColorPanel(request)
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<Any>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<Any>?) {
                    super.onSuccess(data)
                    getJobHistoryDetail(jobHistory, false, true)
                }

                override fun onClickConfirmationContineOperation(confirm: ConfirmationDto) {
                    super.onClickConfirmationContineOperation(confirm)
                    // Sends the upload again with the confirmation the user accepted attached to
                    // the request.
                    uploadJobHistorySpectroData(confirm)
                }

                override fun onClickCancelConfirmation() {
                    super.onClickCancelConfirmation()
                    // An empty message only hides the loader.
                    updateColorPanelFail("")
                }

                override fun onFailure(code: String?, message: String?) {
                    updateColorPanelFail(message)
                }
            })
    }

    private fun updateColorPanelSuccess() {
        hideProgressLoading()
        showShort("保存成功")
    }

    private fun updateColorPanelFail(message: String?) {
        hideProgressLoading()
        // A null or empty message only hides the loader.
        if (!message.isNullOrEmpty()) showShort(message)
    }

    /**
     * Returns the mixed items whose layer code equals procedureType; a null procedureType matches
     * items that have no layer or no code.
     */
    fun getGoodsByColorLayer(procedureType: String?): List<JobDetailDto> {
        return mixTotalGoods.filter {
            it.colorLayer?.code == procedureType
        }
    }
}
