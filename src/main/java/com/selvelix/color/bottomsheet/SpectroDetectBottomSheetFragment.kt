/*
 * Runs a verification check of the connected colorimeter on a white calibration board and shows
 * the recent check history. A tap on the button container sends a calibrate command over BLE. The
 * calibrate reply either ends the run or triggers a measure command, and the measurement
 * notification is parsed and posted to the server. The server's first result is appended to one of
 * two loop views. isMeasuring blocks overlapping runs and drives the measuring flag of the active
 * loop view, while resetUI recomputes texts, button states, the active loop index and the second
 * view's visibility after every step.
 */
package com.selvelix.color.bottomsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import com.selvelix.color.R
import com.selvelix.color.base.ApiService
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.bean.CmdType
import com.selvelix.color.bean.CommandCode
import com.selvelix.color.bean.CommandErrorCode
import com.selvelix.color.bean.dto.AlgorithmColorPanelVerifyResultDto
import com.selvelix.color.bean.dto.ColorPanelDto
import com.selvelix.color.bean.dto.SpectroVerifyHistoryDto
import com.selvelix.color.ble.BluetoothLEService
import com.selvelix.color.databinding.FragmentSpectroDetectBottomSheetBinding
import com.selvelix.color.readStringBE
import com.selvelix.color.readUInt8
import com.selvelix.color.parseMasterStandard
import com.selvelix.color.utils.BLECommandSendingTools
import com.selvelix.color.utils.DatesUtils
import com.selvelix.common.base.BaseRequest
import com.selvelix.common.http.RetrofitClient
import com.selvelix.common.http.RxUtils
import com.selvelix.common.utils.DoubleUtils
import com.selvelix.common.utils.ResUtils
import com.selvelix.common.utils.ToastUtils
import com.selvelix.common.widget.BottomSheetModel
import com.selvelix.common.widget.CommonBottomSheetFragment
import java.util.Calendar
import kotlin.math.min

class SpectroDetectBottomSheetFragment : CommonBottomSheetFragment<FragmentSpectroDetectBottomSheetBinding>() {

    companion object {

        const val TAG = "SpectroDetectBottomSheetFragment"

        @JvmStatic
        fun newInstance() = SpectroDetectBottomSheetFragment()
    }

    /**
     * True from the button tap until doMeasureSuccess or doMeasureFail clears it; while true,
     * further taps on the button container return early and the retry button only shows a toast.
     */
    private val isMeasuring = ObservableBoolean(false)

    /**
     * Combines both loop views into one verdict: true if either view reports true, false only when
     * both report false, and null otherwise. For example, view 1 false with view 2 still null
     * gives null.
     */
    private fun getResult() = if (binding?.loopView1?.getResult() == true) {
        true
    } else if (binding?.loopView2?.getResult() == true) {
        true
    } else if (binding?.loopView1?.getResult() == false && binding?.loopView2?.getResult() == false) {
        false
    } else {
        null
    }

    /**
     * The measuring state is checked before any verdict, so the status shows the in-progress text
     * even when an earlier result exists.
     */
    private fun getStatusTextString() = if (isMeasuring.get()) {
        "测量中..."
    } else if (getResult() == true) {
        "测量完成"
    } else if (getResult() == false) {
        "不可使用"
    } else {
        "点击测量"
    }

    private fun getDescriptionTextString() = when (getResult()) {
        null -> "将设备放置在白色校正板上"
        true -> "可正常使用"
        else -> "请提交服务中心"
    }

    private fun getBtnCheckImageRes() = when (getResult()) {

        true -> R.drawable.icon_check_spectro_button_pass

        false -> R.drawable.icon_check_spectro_button_fail

        else -> R.drawable.icon_check_spectro_button_normal

    }

    /**
     * Loads history on start; its callback fills both loop views and calls resetUI.
     */
    override fun initDatas() {
        super.initDatas()
        getSpectroVerifyHistoryList()
    }

    override fun initViews() {
        super.initViews()

        binding?.setMeasuring(isMeasuring)

        // Every BLE reply arrives here; only the measurement notification and the calibrate-check
        // return are handled, and other replies are ignored.
        BluetoothLEService.getInstance().receiveData.observe(this) { command ->

            val bs = command.dataArray.toByteArray()

            when {
                command.cmd_type == CmdType.NOTIFICATION.type && command.cmdCode == 1 -> {

                    // Decodes the bytes from offset 4 to the end as UTF-8 to check whether the
                    // device sent an error message instead of measurement data.
                    val s = bs.readStringBE(4, bs.size - 4, "utf-8")

                    if (s == CommandErrorCode.FAIL.message || s == CommandErrorCode.INVAL.message) {
                        doMeasureFail(R.string.measure_fail)
                        return@observe
                    }

                    // A null parse result ends the run as a failure, so nothing is sent to the
                    // server.
                    val master = parseMasterStandard(bs)
                    if (master == null) {
                        doMeasureFail(R.string.measure_fail)
                        return@observe
                    }

                    compareDelta(master)
                }

                command.cmd_type == CmdType.RETURN.type && command.cmdCode == CommandCode.CHECK_CALIBRATE.code -> {
                    // The byte at offset 4 decides the next step: 0 stops the run with the
                    // calibration toast, and any other value sends the measure command. Measuring
                    // therefore only starts after this reply.
                    val code = bs.readUInt8(4)
                    if (code == 0) {
                        doMeasureFail(R.string.calibrate_toast)
                    } else {
                        doMeasure()
                    }
                }
            }

        }

        // Starts a run. Fast double taps, a missing device connection and an active run each
        // return early. Otherwise isMeasuring is set before resetUI so the status shows the
        // in-progress text, and then the calibrate command is sent.
        binding?.buttonsContainer?.setOnClickListener {

            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }

            if (BluetoothLEService.getInstance().hasDeviceConnected.value == false) {
                ToastUtils.showToast("请先连接测色仪")
                return@setOnClickListener
            }

            if (isMeasuring.get()) {
                return@setOnClickListener
            }

            isMeasuring.set(true)

            resetUI()

            doCalibrate()
        }

        // Mirrors isMeasuring onto the loop view chosen by loopIndex. Only resetUI recomputes
        // loopIndex, so the view used is the one that was active before the change.
        isMeasuring.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val loopView = when (loopIndex) {
                    1 -> binding?.loopView1
                    else -> binding?.loopView2
                }
                loopView?.measuring = isMeasuring.get()
            }
        })

        // Retry is refused while a run is active; otherwise it clears both loop views and
        // refreshes the UI through reset.
        binding?.btnRetryMeasure?.setOnClickListener {

            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }

            if (isMeasuring.get()) {
                ToastUtils.showToast("正在测量，请稍后")
                return@setOnClickListener
            }

            reset()
        }

    }

    private fun reset() {

        binding?.loopView1?.setData(emptyList())
        binding?.loopView2?.setData(emptyList())

        resetUI()
    }

    private fun doCalibrate() {
        BLECommandSendingTools.doCalibrate(false)
    }

    private fun doMeasure() {
        BLECommandSendingTools.doMeasure(false)
    }

    /**
     * Posts the parsed panel to the server with the bound spectro attached. When none is bound, a
     * bind is requested using the name of the first connected bonded device, but this request
     * still carries the null value read before. The panel object is changed in place through
     * apply.
     */
    private fun compareDelta(colorPanelDto: ColorPanelDto) {

        val colorSpectroDto = BluetoothLEService.getInstance().bindUserColorSpectroDto.value

        if (colorSpectroDto == null) {
            BluetoothLEService.getInstance()
                .createSpectroBind(BluetoothLEService.getInstance().bondedBluetoothDevice.values.find { it.isConnected() }?.device?.name)
        }

        RetrofitClient.getInstance().create(ApiService::class.java)
            .verifySpectroForClient(BaseRequest(colorPanelDto.apply {
                this.spectro = colorSpectroDto
            }))
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<AlgorithmColorPanelVerifyResultDto>(mComposeDisposable) {

                override fun onSuccess(data: ArrayList<AlgorithmColorPanelVerifyResultDto>?) {
                    super.onSuccess(data)

                    // Only the first returned result is used; a null or empty list ends the run as
                    // a failure.
                    val first = data?.firstOrNull()
                    if (first != null) {
                        doMeasureSuccess(first)
                    } else {
                        doMeasureFail("")
                    }
                }

                override fun onFailure(code: String?, message: String?) {
                    doMeasureFail(message)
                }
            })
    }


    /**
     * Builds a history entry from the server's deltaE and threshold and appends it to the active
     * loop view. isMeasuring is cleared first, so the callback stops the measuring state on that
     * same view before resetUI can switch loopIndex.
     */
    private fun doMeasureSuccess(verifyResultDto: AlgorithmColorPanelVerifyResultDto) {
        isMeasuring.set(false)

        val history = SpectroVerifyHistoryDto()
        history.deltaE = verifyResultDto.deltaE
        history.threshold = verifyResultDto.threshold

        when (loopIndex) {
            1 -> binding?.loopView1?.addData(history)
            else -> binding?.loopView2?.addData(history)
        }

        resetUI()
    }

    private fun doMeasureFail(strId: Int) {
        doMeasureFail(ResUtils.getString(strId))
    }

    /**
     * All failure paths end here, so each one shows the toast, clears isMeasuring and refreshes
     * the UI.
     */
    private fun doMeasureFail(message: String?) {
        ToastUtils.showToast(message)
        isMeasuring.set(false)

        resetUI()
    }

    /**
     * Chooses which loop view receives new results and the measuring flag: 1 by default, 2 once
     * loop view 1 reports false. Only resetUI assigns it.
     */
    private var loopIndex = 1

    /**
     * Recomputes the screen from the loop view results and isMeasuring, so it runs as the last
     * step after each change to either.
     */
    private fun resetUI() {
        binding?.tvStatus?.text = getStatusTextString()
        binding?.tvDescription?.text = getDescriptionTextString()
        binding?.btnCheck?.setImageResource(getBtnCheckImageRes())

        binding?.buttonsContainer?.let {
            // The measure button is enabled only while there is no verdict; a pass or fail verdict
            // disables it until the views change.
            it.isEnabled = getResult() == null
        }

        // A false result in view 1 sends new measurements to view 2 and makes that view visible;
        // otherwise view 2 is hidden.
        loopIndex = when (binding?.loopView1?.getResult()) {
            false -> 2
            else -> 1
        }
        binding?.loopView2?.visibility = if (loopIndex == 2) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // When a verdict exists, the bound spectro record is fetched again by id. This runs on
        // every resetUI call that has a verdict, not just once.
        if (getResult() != null) {
            val colorSpectroDto = BluetoothLEService.getInstance().bindUserColorSpectroDto.value
            // Without a bound spectro id the refresh is skipped, and the retry button visibility
            // below is still updated.
            val spectroId = colorSpectroDto?.id
            if (spectroId != null) BluetoothLEService.getInstance().getUserSpectro(spectroId)
        }

        // Retry is visible exactly when the measure button is disabled, since both follow whether
        // the verdict is null.
        binding?.btnRetryMeasure?.visibility = if (getResult() == null) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Queries the verification history from a computed start time and splits it between the two
     * loop views.
     */
    private fun getSpectroVerifyHistoryList() {

        val colorSpectroDto = BluetoothLEService.getInstance().bindUserColorSpectroDto.value

        val spectroId = colorSpectroDto?.id

        val lastAssertDatetime = colorSpectroDto?.lastAssertDatetime

        val parseISOCalendar = DatesUtils.parseISOToCalander(lastAssertDatetime)

        val calendar = Calendar.getInstance()
        // One day before now, compared below with the last calibration time.
        calendar.add(Calendar.DAY_OF_MONTH, -1)

        // 起始时间取末次校准时间与一天前中较晚者
        val startCalendar = if (lastAssertDatetime.isNullOrEmpty() || calendar.after(parseISOCalendar)) {
            calendar
        } else {
            parseISOCalendar
        }

        RetrofitClient.getInstance().create(ApiService::class.java)
            .querySpectroVerifyHistoryForClient(
                hashMapOf(
                    "spectroId" to spectroId.toString(),
                    "preparedStartDateTime" to DatesUtils.getIso8601DateFormat(startCalendar)
                )
            )
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<SpectroVerifyHistoryDto>(mComposeDisposable) {
                override fun onSuccess(data: ArrayList<SpectroVerifyHistoryDto>?) {
                    super.onSuccess(data)

                    if (data == null) {
                        return
                    }

                    // 查询末次不通过的出现在第几个
                    val firstFailIndex =
                        data.indexOfFirst { spectroVerifyHistoryDto -> spectroVerifyHistoryDto.isPass == false }
                            .let {
                                if (it < 0) {
                                    // 若全部通过 只取最近的三条
                                    min(3, data.size)
                                } else {
                                    it + 1
                                }
                            }

                    // Example: for the entries [pass, pass, fail, pass, pass, pass, pass], the
                    // first fail is at 2, so the split point is 3. View 1 gets the first 3 entries
                    // ending with the fail, and view 2 gets the next 3. With 5 all-pass entries,
                    // view 1 gets 3 and view 2 gets 2. An empty list gives two empty views, and an
                    // entry whose isPass is null does not count as a fail.
                    val subList1 = data.subList(0, firstFailIndex)
                    val subList2 = data.subList(firstFailIndex, min(data.size, firstFailIndex + 3))

                    binding?.loopView1?.setData(subList1)
                    binding?.loopView2?.setData(subList2)

                    resetUI()
                }
            })
    }

    override fun buildModel(): BottomSheetModel {
        return BottomSheetModel.AT_MOST
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSpectroDetectBottomSheetBinding {
        return FragmentSpectroDetectBottomSheetBinding.inflate(inflater, container, false)
    }


}
