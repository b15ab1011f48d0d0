/*
 * Shows the formula screen for one job, loading the job from the id passed in the intent. Once the
 * job has a color panel, the screen builds a two-page pager of match and filter formula lists,
 * with badge margins on both tabs. The measure button and the clickable empty-state text open a
 * color panel list when a Bluetooth LE device is connected, or a device-connect sheet when none
 * is. Choosing a panel updates the job. A dialog activity lets the user pick a work order, and its
 * result comes back through an activity-result launcher into the view model.
 */
package com.selvelix.color.ui.jobdetailv2

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.selvelix.color.R
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.bean.dto.ColorPanelDto
import com.selvelix.color.bean.dto.WorkOrderQueryDto
import com.selvelix.color.ble.BluetoothLEService
import com.selvelix.color.bottomsheet.BluetoothColorPanelListBottomSheetFragment
import com.selvelix.color.bottomsheet.DeviceConnectBottomSheetFragment
import com.selvelix.color.bottomsheet.OnItemClickColorPanelLisenter
import com.selvelix.color.databinding.ActivityVehicleFormulaBinding
import com.selvelix.color.ui.CommonDialogActivity
import com.selvelix.color.ui.jobdetailv2.filter.FilterFormulaListFragment
import com.selvelix.color.ui.jobdetailv2.match.MatchFormulaListFragment
import com.selvelix.common.base.BaseActivity
import com.selvelix.common.base.BaseViewPager2Adapter
import com.selvelix.common.showAllowingStateLoss
import com.selvelix.common.utils.CustomClickSpan
import com.selvelix.common.utils.DoubleUtils
import com.selvelix.common.utils.ScreenUtils
import com.selvelix.common.utils.SpanUtils

class JobDetailV2Activity :
    BaseActivity<ActivityVehicleFormulaBinding, JobDetailV2ViewModel>(),
    OnItemClickColorPanelLisenter {

    /**
     * 用于接收 CommonDialogActivity 回传的结果
     */
    private val sprayOrderLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // The launcher is registered as a field initializer, before the activity starts, as
            // the Activity Result API requires; the extra is read only for RESULT_OK, and a
            // missing extra leaves the job unchanged.
            val workOrderQueryDto = result.data?.getParcelableExtra<WorkOrderQueryDto>(
                "extra_worker_order"
            )
            workOrderQueryDto?.let {
                viewModel.updateJobDetail(workOrder = it)
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        intent?.let {intent ->
            intent.getLongExtra("extra_id", 0).let {
                viewModel.getJobDetail(it)
            }
        }
    }

    override fun initViewObservables() {
        super.initViewObservables()
        // Runs on every job update, but builds the pager only on the first update that carries a
        // color panel; once the adapter has pages it is left alone, so the fragments are not
        // recreated.
        viewModel.jobDto.observe(this) {
            // 配色卡不为空
            if (it.colorPanel != null) {
                // ViewPager2 尚未设置数据时先进行初始化
                if (binding.viewPager2.adapter == null || binding.viewPager2.adapter!!.itemCount == 0) {
                    // 初始化 ViewPager2 和 SlidingTabLayout
                    binding.viewPager2.adapter = BaseViewPager2Adapter(
                        this,
                        listOf(
                            MatchFormulaListFragment::class.java,
                            FilterFormulaListFragment::class.java,
                        )
                    )
                    // Tab titles follow the fragment order above: index 0 is the match list and
                    // index 1 the filter list, the same indices used by setMsgMargin and
                    // setMsgView.
                    binding.slidingTabLayout.setViewPager2(
                        binding.viewPager2,
                        arrayOf("调色", "筛选")
                    )
                    // With only two pages, this keeps both alive when switching tabs.
                    binding.viewPager2.offscreenPageLimit = 2
                    //设置消息红点
                    binding.slidingTabLayout.setMsgMargin(0, 0f, ScreenUtils.dp2px(5f))
                    binding.slidingTabLayout.setMsgMargin(1, 0f, ScreenUtils.dp2px(5f))
                }
            }
            // Called on every job update, even when there is no color panel, so the match list
            // follows each change to the job.
            viewModel.refreshMatchFormulasList()

        }
        binding.tvDataEmpty.text = getEmptySpannableString()
        //需设置 LinkMovementMethod，否则 ClickableSpan 点击事件无效
        binding.tvDataEmpty.movementMethod = LinkMovementMethod.getInstance()
    }

    fun clickMeasure(view: View) {
        if (DoubleUtils.isFastDoubleClick()) return
        // Only a value of exactly true counts as connected; null or false fall through to the
        // connect sheet.
        if (BluetoothLEService.getInstance().hasDeviceConnected.value == true) {
            // This activity becomes the selection listener, and the tag is reused by
            // onItemClickColorPanel to find and dismiss this sheet.
            BluetoothColorPanelListBottomSheetFragment.newInstance()
                .apply {
                    setOnItemClickColorPanelLisenter(this@JobDetailV2Activity)
                }.showAllowingStateLoss(
                    supportFragmentManager,
                    "BluetoothColorPanelListBottomSheetFragment"
                )
        } else {
            DeviceConnectBottomSheetFragment.newInstance()
                .showAllowingStateLoss(
                    supportFragmentManager,
                    "DeviceConnectBottomSheetFragment"
                )
        }
    }

    fun clickChangeSprayOrder(view: View) {
        if (DoubleUtils.isFastDoubleClick()) return
        val bundle = Bundle()
        bundle.putString("extra_type", "ServiceListFragment")
        // Passing sprayOrderLauncher routes the dialog's result back to the callback registered
        // above.
        startActivity(
            CommonDialogActivity::class.java, bundle,
            sprayOrderLauncher
        )
    }

    override fun onItemClickColorPanel(colorPanel: ColorPanelDto) {
        // Finds the sheet opened by clickMeasure through its tag and dismisses it if it is still
        // present, then hands the chosen panel to the view model.
        val bottomSheetFragment = supportFragmentManager.findFragmentByTag(
            "BluetoothColorPanelListBottomSheetFragment"
        ) as BluetoothColorPanelListBottomSheetFragment?
        bottomSheetFragment?.dismissAllowingStateLoss()

        viewModel.updateJobDetail(colorPanel)
    }

    fun setMsgView(position: Int, msgNum: Int) {
        // A positive count shows a badge with that number on the tab; zero or a negative count
        // hides the badge.
        if (msgNum > 0) {
            binding.slidingTabLayout.showMsg(position, msgNum, 0)
        } else {
            binding.slidingTabLayout.hideMsg(position)
        }
    }

    override fun initViewModel(): JobDetailV2ViewModel {
        val factory: AppViewModelFactory = AppViewModelFactory.getInstance()
        return ViewModelProvider(this, factory)[JobDetailV2ViewModel::class.java]
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_vehicle_formula
    }

    override fun initVariableId(): Int {
        return 126
    }

    private fun getEmptySpannableString(): SpannableStringBuilder {
        // Only the appended word is clickable; tapping it runs clickMeasure with the measure
        // button, including the double-click guard, just as pressing that button does.
        return SpanUtils()
            .append("暂无数据，请点击右上角测量按钮进行")
            .append("测量")
            .setClickSpan(CustomClickSpan { clickMeasure(binding.btnMeasure) })
            .create()
    }
}
