/*
 * Screen for creating or editing a paint job order, where each user choice is written into the
 * view model's observable job object. It loads the job whose id comes from the launching intent,
 * then lets the user pick a Bluetooth color panel, spray surfaces, a scanned plate number, a pay
 * type and a partner customer. A property-changed callback on the job object drives the derived
 * views: the toolbar action text, the pay-type color, the discount label and the discounted
 * totals. The toolbar action either finishes the order, asking first when the discounted amount is
 * not above zero, or settles it. The callback is registered in initViewObservables and removed in
 * onDestroy.
 */
package com.selvelix.color.ui.paintorder

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import com.selvelix.color.R
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.bean.dto.ColorPanelDto
import com.selvelix.color.bean.dto.JobSurfaceDto
import com.selvelix.color.bean.dto.OCRScanPlatenoDto
import com.selvelix.color.bean.dto.PaintCustomerDto
import com.selvelix.color.bean.enums.JobPayType
import com.selvelix.color.bean.enums.JobStatus
import com.selvelix.color.bean.enums.SettlementProgress
import com.selvelix.color.ble.BluetoothLEService
import com.selvelix.color.bottomsheet.DeviceConnectBottomSheetFragment
import com.selvelix.color.databinding.ActivityCreateOrUpdatePaintOrderBinding
import com.selvelix.color.ui.scan.ScanActivity
import com.selvelix.color.ui.spray.SprayActivity
import com.selvelix.color.utils.StringsUtils
import com.selvelix.color.view.form.IFormViewLisenter
import com.selvelix.color.view.scan.ScanType
import com.selvelix.color.widget.ChooseListPopupWindow
import com.selvelix.common.base.BaseActivity
import com.selvelix.common.dto.LookupDto
import com.selvelix.common.showAllowingStateLoss
import com.selvelix.common.toBigDecimalOrZero
import com.selvelix.common.checkDiscountRateToBigDecimal
import com.selvelix.common.toDecimal2
import com.selvelix.common.utils.AmountUtils
import com.selvelix.common.utils.ResUtils
import com.selvelix.common.utils.SpanUtils
import com.selvelix.common.widget.CommonAlertDialog
import java.math.BigDecimal

class CreateOrUpdatePaintOrderActivity :
    BaseActivity<ActivityCreateOrUpdatePaintOrderBinding, CreateOrUpdatePaintOrderViewModel>(),
    View.OnClickListener, IFormViewLisenter {
    companion object {
        private const val TAG = "CreateOrUpdatePaintOrde"
    }

    /**
     * Most recently shown device sheet, kept so the panel-selection callback can set keepConnected
     * on it and dismiss it.
     */
    private var lastConnectBottomSheetFragment: DeviceConnectBottomSheetFragment? = null

    /**
     * The same callback instance must be kept so that onDestroy can unregister it from the view
     * model's job object.
     */
    private var jobDtoCallback: Observable.OnPropertyChangedCallback? = null

    /**
     * Shown when no Bluetooth device is connected; its right button opens the device sheet through
     * toConnectDevice.
     */
    private val noConnectDeviceDialog by lazy {
        CommonAlertDialog.Builder(this)
            .setTitle("请先选择设备")
            .setLeftButtonAndLisenter("取消")
            .setRightButtonAndLisenter("去连接", getColor(R.color.color_18BCBC)) {
                toConnectDevice()
            }.create(true)
    }

    /**
     * Created lazily on the first true emission of showPaintCustomerDialog; picking an entry
     * stores that customer on the job.
     */
    private val paintCustomerDialog by lazy {
        ChooseListPopupWindow.Builder<PaintCustomerDto>(this)
            .setTitle("合作商户")
            .setList(viewModel.paintCustomerList)
            .setItemClickLisenter(object : ChooseListPopupWindow.ChooseItemClickLisenter<PaintCustomerDto> {
                override fun clickItem(t: PaintCustomerDto) {
                    viewModel.jobDtoLiveData.paintCustomer = t
                }
            }).create()
    }

    /**
     * Offers every JobPayType except those whose messageCode equals NA's; the pick is stored as a
     * LookupDto holding only its code and message.
     */
    private val payTypeDialog by lazy {
        ChooseListPopupWindow.Builder<JobPayType>(this)
            .setTitle("支付类型")
            .setList(
                arrayListOf(
                    *JobPayType.values().filter { it.messageCode != JobPayType.NA.messageCode }.toTypedArray()
                )
            )
            .setItemClickLisenter(object : ChooseListPopupWindow.ChooseItemClickLisenter<JobPayType> {
                override fun clickItem(t: JobPayType) {
                    t?.apply {
                        viewModel.jobDtoLiveData.payType = LookupDto(messageCode, message = message)
                    }
                }
            }).create()
    }

    /**
     * On RESULT_OK this replaces the job's surfaces with one JobSurfaceDto per returned LookupDto,
     * keeping only the code. A missing extra yields an empty list, so an OK result without data
     * clears the surfaces, while a non-OK result leaves them unchanged.
     */
    private val surfaceLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.jobDtoLiveData.surfaces =
                    it.data?.getParcelableArrayListExtra<LookupDto>("extra_surface")
                            ?.map { surface -> JobSurfaceDto(surface = LookupDto(surface.code)) }?.toMutableList()
                            ?: mutableListOf()
        }
    }

    /**
     * A non-OK result, or an OK result without a plate extra, leaves the plate number unchanged.
     */
    private val scanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val ossPlatenoDto = it.data?.getParcelableExtra<OCRScanPlatenoDto>("extra_plate")
                ?: return@registerForActivityResult
            viewModel.jobDtoLiveData.plateNo = ossPlatenoDto.PlateNumber
        }
    }

    /**
     * Confirmation used by the toolbar action when the discounted amount is not above zero;
     * confirming finishes the order anyway.
     */
    private val zeroAmountDialog by lazy {
        CommonAlertDialog.Builder(this)
            .setTitle("当前调漆金额为零，是否完成订单？")
            .setLeftButtonAndLisenter("取消")
            .setRightButtonAndLisenter("确认", ResUtils.getColor(R.color.color_18BCBC)) {
                viewModel.finishPaintOrder()
            }.create(true)
    }

    override fun initData() {
        super.initData()
        // With no id extra, 0 is passed to getJob.
        intent?.let { viewModel.getJob(it.getLongExtra("extra_id", 0L)) }
        // An optional color panel in the intent overwrites the job's colorPanel.
        intent?.getParcelableExtra<ColorPanelDto>("extra_color_panel")?.apply {
            viewModel.jobDtoLiveData.colorPanel = this
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.toolbarLayout.toolbarRight.setTextColor(getColor(R.color.color_595959))
        lifecycle.addObserver(binding.tvColorPanel)
        lifecycle.addObserver(binding.tvSpray)
        lifecycle.addObserver(binding.tvPlateNo)
        lifecycle.addObserver(binding.tvVehicleSpec)
        lifecycle.addObserver(binding.tvColorCode)
        binding.toolbarLayout.toolbarRight.setOnClickListener(this)
        binding.tvColorPanel.setOnFormViewLisenter(this)
        binding.tvSpray.setOnFormViewLisenter(this)
        binding.ivScan.setOnClickListener(this)
        binding.tvPayType.setOnClickListener(this)
    }

    override fun initViewObservables() {
        super.initViewObservables()
        // Checking the box applies the selected customer's discount rate, or "1" when there is no
        // customer or no rate. Unchecking resets it to "1", which calculateAmountByDiscountRate
        // treats as no discount.
        binding.cbDiscountRate.setOnCheckedChangeListener { _, b ->
            viewModel.jobDtoLiveData.discountRate = if (b) (viewModel.jobDtoLiveData.paintCustomer?.discountRate
                ?: "1") else "1"
        }
        // Each branch reacts to one bound job property; any id not listed here is ignored.
        viewModel.jobDtoLiveData.addOnPropertyChangedCallback((object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Data binding property ids of the job
                when (propertyId) {
                    // Cash and credit codes each get their own color; any other code, including
                    // null, gets color_595959.
                    97 -> {
                        binding.tvPayType.setTextColor(
                            getColor(
                                when (viewModel.jobDtoLiveData.payType?.code) {
                                    JobPayType.CASH.messageCode -> R.color.color_00A870
                                    JobPayType.CREDIT.messageCode -> R.color.color_E34D59
                                    else -> R.color.color_595959
                                }
                            )
                        )
                    }
                    // The label is "完成" while the status is PROPOSAL, else "结清" while payment
                    // awaits settlement, else empty. An empty label hides the button and returns
                    // early, so its old text stays.
                    96 -> {
                        (if (viewModel.jobDtoLiveData.status?.code == JobStatus.PROPOSAL.messageCode) {
                            "完成"
                        } else {
                            (if (viewModel.jobDtoLiveData.payStatus?.code == SettlementProgress.AWAITING_SETTLEMENT.messageCode
                            ) "结清" else "")
                        }).run {
                            binding.toolbarLayout.toolbarRight.visibility =
                                if (isEmpty()) View.GONE else View.VISIBLE
                            if (isEmpty()) return
                            binding.toolbarLayout.toolbarRight.text = this
                        }
                    }
                    // Updates the discount label first, then the totals.
                    39 -> {
                        calculateDiscountRateString()
                        calculateAmountByDiscountRate()
                    }
                    // Only the totals depend on this property, so the label is left alone.
                    6 -> {
                        calculateAmountByDiscountRate()
                    }
                    // Re-applies the current customer's rate only while the discount box is
                    // checked; unchecked, the rate stays as it is.
                    86 -> {
                        if (binding.cbDiscountRate.isChecked) viewModel.jobDtoLiveData.discountRate =
                            viewModel.jobDtoLiveData.paintCustomer?.discountRate ?: "1"
                    }
                }
            }
        }).also { jobDtoCallback = it })
        // Only true emissions open the dialog; false is ignored.
        viewModel.showPaintCustomerDialog.observe(this) {
            if (it) paintCustomerDialog.show()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvPayType -> payTypeDialog.show()
            R.id.ivScan -> scanLauncher.launch(Intent(this, ScanActivity::class.java).putExtra("extra_scan_type", ScanType.TYPE_PLATENO))
            // An unfinished job is finished directly when discountAmount is above zero; otherwise
            // zeroAmountDialog asks first. A finished but unsettled job is settled. A finished and
            // settled job does nothing.
            R.id.toolbar_right -> if (!viewModel.jobDtoLiveData.isFinished) {
                if (viewModel.jobDtoLiveData.discountAmount.toBigDecimalOrZero() > BigDecimal.ZERO)
                    viewModel.finishPaintOrder()
                else zeroAmountDialog.show()
            } else if (!viewModel.jobDtoLiveData.isSettled) viewModel.settleMallOrder()
            else -> {

            }
        }
    }

    override fun onFormViewClick(v: View) {
        when (v?.id) {
            // Only an explicit false opens the prompt; a null connection value goes straight to
            // the device sheet, the same as true.
            R.id.tvColorPanel -> if (BluetoothLEService.getInstance().hasDeviceConnected.value == false) {
                noConnectDeviceDialog.show()
            } else {
                toConnectDevice()
            }
            R.id.tvSpray -> {
                // Sends the current surfaces under the same "extra_surface" key that
                // surfaceLauncher reads the result from.
                surfaceLauncher.launch(Intent(this, SprayActivity::class.java).apply {
                    putParcelableArrayListExtra(
                        "extra_surface",
                        ArrayList(viewModel.jobDtoLiveData.surfaces.map { it.surface })
                    )
                })
            }
        }
    }

    /**
     * Each call creates a new sheet and overwrites lastConnectBottomSheetFragment, so the callback
     * always acts on the newest sheet.
     */
    private fun toConnectDevice() {
        DeviceConnectBottomSheetFragment.newInstance(
            object : DeviceConnectBottomSheetFragment.IBluetoothDeviceConnectLisenter {
                override fun onItemClickColorPanel(colorPanelDto: ColorPanelDto) {
                    // keepConnected is set before dismissing; the chosen panel is then written to
                    // the job.
                    lastConnectBottomSheetFragment?.apply { keepConnected = true }
                    lastConnectBottomSheetFragment?.dismissAllowingStateLoss()
                    viewModel.jobDtoLiveData.colorPanel = colorPanelDto
                }
            }).apply {
            lastConnectBottomSheetFragment = this
        }.showAllowingStateLoss(supportFragmentManager, "DeviceConnectBottomSheetFragment")
    }

    /**
     * A null discountRate, or a null from checkDiscountRateToBigDecimal, counts as 1. If the rate
     * converts to 0.85 and amount is "200", the total is 0.85 × 200 = 170 and the deduction is (1
     * − 0.85) × 200 = 30, both passed through toDecimal2. A null amount is treated as "0".
     */
    private fun calculateAmountByDiscountRate() {
        val discountRate = viewModel.jobDtoLiveData.discountRate?.checkDiscountRateToBigDecimal()
            ?: BigDecimal.ONE
        val amount = (viewModel.jobDtoLiveData.amount ?: "0").toBigDecimalOrZero().toDecimal2()
        val discountAmount = discountRate.multiply(amount).toDecimal2()
        val discountMinusAmount =
            BigDecimal.ONE.subtract(discountRate).multiply(amount).toDecimal2()
        binding.tvTotalMoney.text = SpanUtils().append("合计")
            .append(
                AmountUtils.amountSmallFormatWithMark(
                    discountAmount.toPlainString(),
                    18,
                    true
                )
            ).setForegroundColor(getColor(R.color.color_E34D59)).create()
        binding.tvDiscountAmount.text = "折扣减去${
            AmountUtils.amountFormatWithMark(
                discountMinusAmount.toPlainString(),
                false
            )
        }"
    }

    /**
     * While the box is checked, the label shows the rate as a percent from StringsUtils; otherwise
     * it shows the plain "折扣" text.
     */
    private fun calculateDiscountRateString() {
        binding.tvDiscountRate.text = if (binding.cbDiscountRate.isChecked) {
            StringsUtils.handleDiscountRateToPercent(viewModel.jobDtoLiveData.discountRate) + "%"
        } else "折扣"
    }

    /**
     * Unregistering before super.onDestroy stops the view model's job object from calling back
     * into this destroyed activity.
     */
    override fun onDestroy() {
        jobDtoCallback?.let { viewModel.jobDtoLiveData.removeOnPropertyChangedCallback(it) }
        jobDtoCallback = null
        super.onDestroy()
    }

    /**
     * Uses the shared AppViewModelFactory instance, so the view model is scoped to this activity.
     */
    override fun initViewModel(): CreateOrUpdatePaintOrderViewModel {
        return ViewModelProvider(
            this,
            AppViewModelFactory.getInstance()
        ).get(CreateOrUpdatePaintOrderViewModel::class.java)
    }

    override fun getTitltString(): CharSequence {
        return "开单"
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_create_or_update_paint_order
    }

    override fun initVariableId(): Int {
        return 36
    }

    override fun isNeedHandleClickOutsideFocus(): Boolean {
        return true
    }
}
