/*
 * Custom layout that guides colour measurements at 0, 90, 180 and 270 degrees over Bluetooth LE.
 * It stores one panel per angle and checks each non-zero angle against the 0-degree reference
 * through a network request. A measure click sends a calibration check, and the calibration reply
 * triggers the measure command. The measurement notification is parsed and verified, and
 * verifyResult then advances the current angle through nextAngle. Observable fields are bound into
 * the layout and also drive the listener callbacks and the button's enabled state. Button
 * handlers, the Bluetooth observer and property callbacks are only installed in onCreate, so the
 * view must be registered as a lifecycle observer before it reacts.
 */
package com.selvelix.color.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.selvelix.color.R
import com.selvelix.color.parseMasterStandard
import com.selvelix.color.readStringBE
import com.selvelix.color.readUInt8
import com.selvelix.color.base.ApiService
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.bean.CmdType
import com.selvelix.color.bean.CommandCode
import com.selvelix.color.bean.CommandErrorCode
import com.selvelix.color.bean.dto.AlgorithmColorPanelWithAngleVerifyResultDto
import com.selvelix.color.bean.dto.ColorPanelDto
import com.selvelix.color.bean.dto.ColorPanelWithAngleDto
import com.selvelix.color.ble.BluetoothLEService
import com.selvelix.color.bottomsheet.DeviceConnectBottomSheetFragment
import com.selvelix.color.databinding.LayoutFourAngleColorPanelViewBinding
import com.selvelix.color.utils.BLECommandSendingTools
import com.selvelix.common.showAllowingStateLoss
import com.selvelix.common.base.BaseRequest
import com.selvelix.common.http.RetrofitClient
import com.selvelix.common.http.RxUtils
import com.selvelix.common.utils.DoubleUtils
import com.selvelix.common.utils.ResUtils
import com.selvelix.common.utils.ToastUtils

class FourAngleColorPanelView : ConstraintLayout, DefaultLifecycleObserver {


    /**
     * The styleable button_direction integer is used as an index into this enum, so 0 gives BOTTOM
     * and 1 gives RIGHT; the constant order must match the attribute values.
     */
    enum class Direction{
        BOTTOM,
        RIGHT
    }

    val binding: LayoutFourAngleColorPanelViewBinding
    /**
     * The angle currently awaiting measurement; the measure button only acts while it lies within
     * 0..270, and nextAngle moves it in steps of averageAngle.
     */
    private val angle = ObservableInt(0)
    internal val isMeasuring = ObservableBoolean(false)
    /**
     * Measured panels keyed by angle; the entry at 0 is the reference sent with every verification
     * request.
     */
    val angleColorPanels = ObservableArrayMap<Int, FourAngleColorPanelDto>()
    private val finished = ObservableBoolean(false)
    /**
     * Label of the finish button; enabled compares it with the save string, so the finished-save
     * branch only applies when the configured label is exactly that string.
     */
    private var finishedText = context.getString(R.string.measure_done)
    internal val btnEnabled = ObservableBoolean(false)
    private var isOnlyForShow = ObservableBoolean(false)
    /**
     * Set on the first measure attempt; until then the Bluetooth observer ignores every incoming
     * packet.
     */
    private var isClickedMeasure = false
    private var mMeasureButtonDirection = Direction.BOTTOM

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutFourAngleColorPanelViewBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FourAngleColorPanelView)
        mMeasureButtonDirection = Direction.values()[typedArray.getInt(R.styleable.FourAngleColorPanelView_button_direction, 0)]
        isOnlyForShow.set(typedArray.getBoolean(R.styleable.FourAngleColorPanelView_only_show, false))
        var title = typedArray.getString(R.styleable.FourAngleColorPanelView_title)
        if (title == null)
            title = "光谱信息"
        // Without a done_button attribute the label falls back to the measure_done string, the
        // same default the field starts with.
        var btn_done = typedArray.getString(R.styleable.FourAngleColorPanelView_done_button)
        if (btn_done == null)
            btn_done = ResUtils.getString(R.string.measure_done)
        this.finishedText = btn_done
        typedArray.recycle()
        binding.apply {
            direction = mMeasureButtonDirection
            this.title = title
            angle = this@FourAngleColorPanelView.angle
            isMeasuring = this@FourAngleColorPanelView.isMeasuring
            finished = this@FourAngleColorPanelView.finished
            angleColorPanels = this@FourAngleColorPanelView.angleColorPanels
            finishedText = btn_done
            enabled = btnEnabled
            isOnlyForShow = this@FourAngleColorPanelView.isOnlyForShow
        }

        // Initial enabled state: with no data the angle is 0 and nothing is measuring, so the
        // button starts enabled unless only_show is true.
        btnEnabled.set(enabled)
    }

    /**
     * Recomputes the enabled state as well as notifying the listener, since enabled depends on
     * isMeasuring.
     */
    private val onPropertyChangedCallback by lazy {
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                lisenter?.onMeasuring(isMeasuring.get())

                btnEnabled.set(enabled)
            }

        }
    }

    private val anglePropertyChangedCallback by lazy{
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                btnEnabled.set(enabled)
            }
        }
    }

    /**
     * Reports isFinished rather than reading the flag; the two agree because finished is only ever
     * set from isFinished.
     */
    private val finishedPropertyChangedCallback by lazy{
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                lisenter?.onMeasureFinish(isFinished)

                btnEnabled.set(enabled)
            }
        }
    }

    /**
     * Step between measurement angles; three steps from 0 reach 270, the last angle accepted by
     * the measure button.
     */
    private val averageAngle = 90

    /**
     * True only when exactly four angles are stored and each reports isPass; an empty map, or
     * three passing panels, gives false.
     */
    private val isFinished: Boolean
        get() {
            val color_size = angleColorPanels.size
            var flag = false
            if (color_size == 4)
                flag = angleColorPanels.values.all {
                    it.isPass()
                }
            return flag
        }

    /**
     * Example: at angle 360 with nothing measuring, this is true only if finished is set and the
     * label equals the save string; only-show mode always yields false.
     */
    private val enabled: Boolean
        get() {
            val flag = !isMeasuring.get() && (angle.get() in 0..270 || finished
                .get() && finishedText == context.getString(R.string.save))

            return flag && !isOnlyForShow.get()
        }

    internal var lisenter: IFourAngleColorPanelLisenter? = null

    fun setOnAnglesColorPanelLisenter(lisenter: IFourAngleColorPanelLisenter) {
        this.lisenter = lisenter
    }

    /**
     * Drops entries whose angle or panel is null, then chooses where to resume: 0 for no data, the
     * key of the first failing entry met while iterating the map, or the last key plus 90 when all
     * pass (a last key of 270 gives 360, outside the measurable range).
     */
    fun setDatas(tmp_datas: List<FourAngleColorPanelDto>, is_only_show: Boolean = false) {
        val color_list =
            tmp_datas.sortedBy { it.angle }.filter { it.angle != null && it.colorPanel != null }
        angleColorPanels.clear()
        color_list.forEach {
            if (it.angle != null)
                angleColorPanels[it.angle!!] = it
        }
        angle.apply {
            if (angleColorPanels.size == 0)
                set(0)
            else {
                if (!angleColorPanels.values.all {
                        return@all it.isPass()
                    }) {
                    // jump to the first angle that has not passed yet
                    for ((key, value) in angleColorPanels) {
                        if (!value.isPass()) {
                            set(key)
                            break
                        }
                    }
                } else {
                    set(angleColorPanels.keys.lastOrNull()?.plus(averageAngle) ?: 0)
                }
            }
        }
        // Clears any pending skip distance from nextAngle so the next advance starts from the
        // angle chosen here.
        totalDiffAngle = 0

        isOnlyForShow.set(is_only_show)

        finished.set(isFinished)

        // Loading data always ends any measurement in progress, so the view cannot stay stuck in
        // the measuring state.
        isMeasuring.set(false)

        btnEnabled.set(enabled)
    }

    fun setOnlyForShow(flag: Boolean) {
        isOnlyForShow.set(flag)
    }


    /**
     * Only sends the calibration check; isMeasuring turns true only when doCalibrate returns true,
     * and the actual measure command follows from the calibration reply in the Bluetooth observer.
     */
    private fun startMeasuring() {
        if (isOnlyForShow.get())
            return
        isClickedMeasure = true
        val flag = BLECommandSendingTools.doCalibrate()
        if (flag) {
            isMeasuring.set(true)
        }
    }

    /**
     * A new 0-degree reading replaces the reference, so every stored non-zero angle is re-verified
     * against it; with 90 and 180 stored the map then holds three keys and needVerifyCount becomes
     * 2. A first 0-degree reading has nothing to compare against and is stored directly, while any
     * other angle is verified once.
     */
    private fun doMeasureSuccessByAngle(dto: ColorPanelDto) {
        val _angle = angle.get()
        val model = FourAngleColorPanelDto(angle = _angle, colorPanel = dto)
        if (_angle == 0) {
            if (angleColorPanels.isNotEmpty() && angleColorPanels.keys.any { it != 0 }) {
                angleColorPanels[_angle] = model
                needVerifyCount = angleColorPanels.size - 1

                angleColorPanels.forEach { (t, u) ->
                    if (t != 0) {
                        verify(u)
                    }
                }
            } else {
                needVerifyCount = 1
                verifyResult(model)
            }
        } else {
            needVerifyCount = 1
            verify(model)
        }
    }

    /**
     * Verification callbacks still outstanding; verifyResult decrements it, and only the call that
     * reaches zero ends measuring and may advance the angle.
     */
    private var needVerifyCount = 0

    /**
     * The request carries the 0-degree panel first and the measured angle second; with no 0-degree
     * entry the first panel is null.
     */
    private fun verify(angleFourAngle: FourAngleColorPanelDto) {
        val angle0color = angleColorPanels.get(0)

        RetrofitClient.getInstance().create(ApiService::class.java).verifyColorPanelWithAngle(
            request = BaseRequest<ColorPanelWithAngleDto>().apply {
                data.add(
                    ColorPanelWithAngleDto(
                        colorPanel = angle0color?.colorPanel,
                        angle = 0
                    )
                )
                data.add(
                    ColorPanelWithAngleDto(
                        colorPanel = angleFourAngle.colorPanel,
                        angle = angleFourAngle.angle
                    )
                )
            }
        ).compose(RxUtils.schedulersTransformers())
            .subscribe(object :
                BaseObserver<AlgorithmColorPanelWithAngleVerifyResultDto>() {
                override fun onSuccess(datas: ArrayList<AlgorithmColorPanelWithAngleVerifyResultDto>?) {
                    super.onSuccess(datas)
                    // Only the first result is applied; a null or empty list clears the metrics
                    // just as a failure does.
                    verifyResult(angleFourAngle, datas?.firstOrNull())
                }

                override fun onFailure(code: String?, message: String?) {
                    // Failure also goes through verifyResult, so the counter is decremented and
                    // measuring can still end.
                    verifyResult(angleFourAngle)
                }

            })
    }

    /**
     * Copies the verification metrics onto the panel, overwriting them with null when verify is
     * null, then stores the entry under its angle, or under 0 when the angle is null.
     */
    private fun verifyResult(
        angleFourAngle: FourAngleColorPanelDto,
        verify: AlgorithmColorPanelWithAngleVerifyResultDto? = null
    ) {
        angleColorPanels.apply {
            var key = angleFourAngle.angle
            angleFourAngle.colorPanel?.apply {
                this.deltaE = verify?.deltaE
                this.deThreshold = verify?.deThreshold
                this.sam = verify?.sam
                this.samThreshold = verify?.samThreshold
            }
            if (key == null)
                key = 0
            set(key, angleFourAngle)
        }
        needVerifyCount--
        if (needVerifyCount == 0) {
            isMeasuring.set(false)
            // After a 0-degree reading the angle always advances; for any other angle it advances
            // only when the panel passes, so a failing angle stays selected for a retry.
            if (angle.get() == 0 || angleFourAngle.isPass()) {
                nextAngle()
            }
        }
    }

    /**
     * 总共相差的角度数
     */
    private var totalDiffAngle = 0

    /**
     * 下一个角度
     */
    private fun nextAngle() {
        // Each recursion adds another 90 to skip stored passing angles; at 0 with 90 passing and
        // 180 not, the checks hit 90 then 180 and the angle becomes 180.
        totalDiffAngle += averageAngle
        val _angle = angle.get() + totalDiffAngle
        val anglePanel = angleColorPanels.get(_angle)
        if (anglePanel != null && anglePanel.isPass()) {
            nextAngle()
        } else {
            angle.set(_angle)
            totalDiffAngle = 0
            // The listener receives every stored panel after each advance, and finished is
            // recomputed from the new map.
            lisenter?.onMeasureResults(angleColorPanels.values.toList())
            finished.set(isFinished)
        }
    }

    private fun resetAngle() {
        totalDiffAngle = 0
        angle.set(0)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Returns to the 0-degree reference without touching the stored panels.
        binding.btnAngle0.setOnClickListener {
            if(isOnlyForShow.get())
                return@setOnClickListener
            resetAngle()
        }

        BluetoothLEService.getInstance().receiveData.observe(owner) {
            if (!isClickedMeasure)
                return@observe
            val data = it.dataArray.toByteArray()
            // A notification with command code 1 carries the measurement; the text from byte 4 to
            // the end is first checked against the failure messages.
            if (it.cmd_type == CmdType.NOTIFICATION.type && it.cmdCode == 1) {
                val result = data.readStringBE(4, data.size - 4, "utf-8")
                if (result == CommandErrorCode.FAIL.message || result == CommandErrorCode.INVAL.message) {
                    showToast(R.string.measure_fail)
                } else {
                    // A null parse result falls through to the failure toast, which also clears
                    // isMeasuring.
                    parseMasterStandard(data)?.apply {
                        doMeasureSuccessByAngle(this)
                    } ?: showToast(R.string.measure_fail)
                }
            } else if (it.cmd_type == CmdType.RETURN.type && it.cmdCode == CommandCode.CHECK_CALIBRATE.code) {
                // A zero byte at offset 4 of the calibration-check reply shows the calibration
                // toast and stops; any other value sends the measure command.
                val flag = data.readUInt8(4) == 0
                if (flag) {
                    showToast(R.string.calibrate_toast)
                } else {
                    BLECommandSendingTools.doMeasure()
                }
            }
        }

        // Registered here rather than in the constructor, so listener callbacks and enabled-state
        // updates only run once onCreate has been called.
        isMeasuring.addOnPropertyChangedCallback(onPropertyChangedCallback)

        angle.addOnPropertyChangedCallback(anglePropertyChangedCallback)

        finished.addOnPropertyChangedCallback(finishedPropertyChangedCallback)

        binding.btnRightMeasure.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick())
                return@setOnClickListener
            clickMeasureButton(binding.btnRightMeasure.text.toString().trim())
        }
        binding.btnBottomMeasure.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick())
                return@setOnClickListener
            // The bottom button's action is chosen from the tvBottomMeasure label, not from the
            // button's own text.
            clickMeasureButton(binding.tvBottomMeasure.text.toString().trim())
        }
    }

    /**
     * The action is chosen by comparing the button text with resource strings: the measure string
     * starts a measurement when the angle is in range, the save string reports the stored panels,
     * and any other text does nothing. Without a connected device, the connect sheet is shown only
     * when a fragment manager is found from the context.
     */
    private fun clickMeasureButton(btnText: String){
        if (BluetoothLEService.getInstance().hasDeviceConnected.value == true) {
            if (btnText == ResUtils.getString(R.string.mearsure)) {
                if (angle.get() !in 0..270)
                    return
                startMeasuring()
            } else if (btnText == ResUtils.getString(R.string.save)) {
                lisenter?.onMeasureResults(angleColorPanels.values.toList())
            }
        } else {
            val context = context
            val fm = when (context) {
                is AppCompatActivity -> {
                    context.supportFragmentManager
                }
                is Fragment -> {
                    context.childFragmentManager
                }
                else -> null
            }
            if (fm != null)
                DeviceConnectBottomSheetFragment.newInstance()
                    .showAllowingStateLoss(fm, "DeviceConnectBottomSheetFragment")
        }
    }

    /**
     * onMeasuring fires on every change of isMeasuring, onMeasureResults after each angle advance
     * and on save, and onMeasureFinish whenever finished changes.
     */
    interface IFourAngleColorPanelLisenter {
        fun onMeasuring(flag: Boolean)

        fun onMeasureResults(results: List<FourAngleColorPanelDto>)

        fun onMeasureFinish(flag: Boolean)

        fun canableMeasure(flag: Boolean) {

        }
    }

    private fun showToast(toast: String) {
        ToastUtils.showToast(toast)
    }

    /**
     * The resource-id variant also clears isMeasuring, so each failure toast in the Bluetooth flow
     * ends the measuring state and lets the enabled state be recomputed.
     */
    private fun showToast(toast: Int) {
        isMeasuring.set(false)
        showToast(ResUtils.getString(toast))
    }
}
