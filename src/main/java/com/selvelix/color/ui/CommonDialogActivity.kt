/*
 * Shows one of several screens inside a full-height bottom sheet, choosing the fragment from the
 * extra_type string of the launching intent. initData reads the extras and, after layout, expands
 * the sheet. Hiding the sheet, by a tap outside or by closeActivity, reaches the callback, which
 * finishes the activity with no transition. The companion entry point checks the bound spectro
 * device state, shows a bottom-sheet picker, then launches this activity with the two LookupDto
 * values picked.
 */
package com.selvelix.color.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.selvelix.color.R
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.bean.enums.ProcedureType
import com.selvelix.color.ble.BluetoothLEService
import com.selvelix.color.bottomsheet.FormulaCollectionTypeBottomSheetFragment
import com.selvelix.color.databinding.ActivityCommonDialogBinding
import com.selvelix.color.ui.createformula.CreateFormulaCollectionFragment
import com.selvelix.color.ui.createformula.NewFormulaFragment
import com.selvelix.color.ui.fragment.ColorOnBoardFragment
import com.selvelix.color.ui.paintCustomer.update.CreateOrUpdatePaintCustomerFragment
import com.selvelix.color.ui.searchpaint.SearchPaintListFragment
import com.selvelix.color.ui.service.ServiceListFragment
import com.selvelix.common.showAllowingStateLoss
import com.selvelix.common.base.BaseActivity
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.dto.LookupDto
import com.selvelix.common.utils.ResUtils
import com.selvelix.common.utils.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN

class CommonDialogActivity : BaseActivity<ActivityCommonDialogBinding, BaseViewModel<*>>() {

    /**
     * This selects the hosted fragment in initView, so initData must set it first.
     */
    private var type: String? = null

    private var detailId: Long? = null

    /**
     * Null until the posted setup in initData runs; every use goes through ?. so early calls do
     * nothing.
     */
    private var behavior: BottomSheetBehavior<View>? = null


    override fun initData() {
        super.initData()
        type = intent?.getStringExtra("extra_type")
        detailId = intent?.getLongExtra("extra_id", 0)
        // Posted so the coordinator has been laid out, since before that its height is 0. A peek
        // height equal to the full height makes the collapsed state as tall as the expanded one.
        binding.coordinator.post {
            behavior = BottomSheetBehavior.from(binding.bottomSheetBehavior)
            behavior?.peekHeight = binding.coordinator.height
            // Needed for STATE_HIDDEN, the only state that finishes the activity through the
            // callback.
            behavior?.isHideable = true
            behavior?.state = STATE_EXPANDED
            behavior?.addBottomSheetCallback(bottomSheetBehavior)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // An unknown or missing extra_type yields null, leaving an empty sheet that can still be
        // dismissed. The CreateFormulaFragment case needs both LookupDto extras, which
        // startCreateFormulaPage puts in; !! throws if either is absent.
        val fragment: Fragment? = when (type) {
            "CreateFormulaFragment" -> CreateFormulaCollectionFragment.newInstance(
                intent?.getParcelableExtra<LookupDto>("imgType")!!,
                intent?.getParcelableExtra<LookupDto>("paintType")!!
            )
            "NewFormulaFragment" -> NewFormulaFragment.newInstance(
                intent?.getLongExtra("extra_id", 0),
                intent?.getSerializableExtra("extra_look_up") as ProcedureType?
            )
            "SearchPaintListFragment" -> SearchPaintListFragment.newInstance()
            "ColorOnBoardFragment" -> ColorOnBoardFragment.newInstance(
                intent?.getParcelableExtra("extra_job_history"),
                intent?.getBooleanExtra("isFromAdjustment", false)
            )
            "ServiceListFragment" -> ServiceListFragment.newInstance()
            "CreateOrUpdatePaintCustomerFragment" ->
                CreateOrUpdatePaintCustomerFragment.newInstance(intent?.getLongExtra("extra_id", 0))
            else -> null
        }
        if (fragment != null) {
            // commitAllowingStateLoss lets the transaction run even after state is saved, at the
            // cost of it not being restored.
            supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment)
                .commitAllowingStateLoss()
        }
        // Tapping outside hides the sheet; the callback then finishes the activity.
        binding.touchOutside.setOnClickListener {
            behavior?.state = STATE_HIDDEN
        }
    }

    /**
     * Closes by hiding the sheet so that finish runs from the callback; does nothing if the sheet
     * setup has not run yet.
     */
    fun closeActivity() {
        behavior?.state = STATE_HIDDEN
    }

    private val bottomSheetBehavior =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            // Only STATE_HIDDEN acts; dragging or settling into other states is ignored.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    STATE_HIDDEN -> {
                        finish()
                    }
                    else -> {
                    }
                }
            }
        }

    override fun initViewModel(): BaseViewModel<*> {
        return ViewModelProvider(this, AppViewModelFactory.getInstance())[BaseViewModel::class.java]
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_common_dialog
    }

    override fun initVariableId(): Int {
        return 129
    }

    companion object {

        /**
         * 去录入页面
         */
        @JvmStatic
        fun jumpToCreateFormulaPage(context: Context?, jobId: Long? = null) {
            // Preconditions, checked in order, each showing a toast and returning on failure: a
            // bound spectro user exists, its getWithin24Hours check holds, and isPass is true.
            val bindUser = BluetoothLEService.getInstance().bindUserColorSpectroDto.value
            if (bindUser == null) {
                ToastUtils.showToast(ResUtils.getString(R.string.device_not_connect))
                return
            }
            if (!bindUser.getWithin24Hours()) {
                ToastUtils.showToast("白板检测超出24小时，请去检测")
                return
            }
            if (!bindUser.isPass()) {
                ToastUtils.showToast("稍后请检测白板后再测量")
                return
            }
            // Only a FragmentActivity context supplies a manager; any other context leaves it
            // null, and the picker is skipped without notice.
            val fragmentManager: FragmentManager? = when (context) {
                is FragmentActivity -> context.supportFragmentManager
                is Fragment -> context.childFragmentManager
                else -> null
            }
            fragmentManager?.let {
                val sheetFragment = FormulaCollectionTypeBottomSheetFragment.newInstance()
                // Saving in the picker starts a fresh CommonDialogActivity carrying the two chosen
                // LookupDto values.
                sheetFragment.setOnFormulaInformationLisenter(object : FormulaCollectionTypeBottomSheetFragment.OnFormulaInformationLisenter {
                    override fun onSave(imgType: LookupDto, paintType: LookupDto) {
                        startCreateFormulaPage(context, imgType, paintType)
                    }
                })
                sheetFragment.showAllowingStateLoss(it, "FormulaInformationBottomSheetFragment")
            }
        }

        /**
         * A null context drops the launch without notice.
         */
        private fun startCreateFormulaPage(context: Context?, dto: LookupDto, dto1: LookupDto) {
            if (context != null) {
                val intent = Intent(context, CommonDialogActivity::class.java)
                intent.putExtra(
                    "extra_type", "CreateFormulaFragment"
                )
                intent.putExtra("imgType", dto)
                intent.putExtra("paintType", dto1)
                context.startActivity(intent)
            }
        }
    }

    override fun finish() {
        super.finish()
        // Zero resource ids turn off the activity exit transition.
        overridePendingTransition(0, 0)
    }

    override fun isNeedHandleClickOutsideFocus(): Boolean {
        return true
    }

    override fun onDestroy() {
        // Detach the callback before destruction so the behavior stops calling into this finished
        // activity.
        behavior?.removeBottomSheetCallback(bottomSheetBehavior)
        super.onDestroy()
    }
}
