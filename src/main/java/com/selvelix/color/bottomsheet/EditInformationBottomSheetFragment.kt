/*
 * A bottom sheet for editing a vehicle's spec names, year and colour code, prefilled from the
 * bundle that newInstance builds and handed back to a listener on Save. initDatas copies the
 * arguments into the vehicleSpecNames and year properties, whose setters write the display text
 * into the input views. The brand chooser dialog and the year picker write their results back
 * through those same setters. The colour code has no property of its own, so Save reads it from
 * its input view. Save passes all three values to the listener and then closes the sheet.
 */
package com.selvelix.color.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.view.TimePickerView
import com.selvelix.color.R
import com.selvelix.color.base.UserManager
import com.selvelix.color.bean.dto.VehicleBrandDto
import com.selvelix.color.bean.dto.VehicleModelDto
import com.selvelix.color.databinding.FragmentEditInformationBottomSheetBinding
import com.selvelix.color.utils.TimePickerUtils
import com.selvelix.common.showAllowingStateLoss
import com.selvelix.common.widget.CommonBottomSheetFragment

import java.util.ArrayList
import java.util.Calendar

/**
 * 编辑信息弹窗
 */
class EditInformationBottomSheetFragment :
    CommonBottomSheetFragment<FragmentEditInformationBottomSheetBinding>(), View.OnClickListener {

    companion object {
        const val TAG = "EditInformationBottomSheetFragment"

        @JvmStatic
        fun newInstance(
            vehicleSpec: ArrayList<String>?,
            year: Int?,
            colorCode: String?,
            lisenter: OnEditInformationClickLisenter
        ): EditInformationBottomSheetFragment {
            return EditInformationBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList("vehicleSpecs", vehicleSpec)
                    // The year is stored only when it is non-null. initDatas reads a missing key
                    // back as null, and the year setter shows null as blank.
                    year?.let {
                        putInt("year", it)
                    }
                    putString("colorCode", colorCode)
                }
                // The listener is kept on this instance, not in the bundle, so it is gone after
                // the system recreates the sheet. initViews checks for that case.
                this.lisenter = lisenter
            }
        }
    }

    private var lisenter: OnEditInformationClickLisenter? = null

    //车辆信息
    private var vehicleSpecNames: ArrayList<String>? = null
        set(value) {
            // The setter shows the non-empty names joined with "/", so ["X", "", "Y"] shows "X/Y"
            // and null shows blank. The view is updated only when binding already exists;
            // otherwise only the field changes.
            field = value
            binding?.ivVehicleSpec?.setInputValue(
                value?.filter { it.isNotEmpty()}?.joinToString("/") ?: "")
        }

    //年份
    private var year: Int? = null
        set(value) {
            // The setter reads the new value back through year, so both null and 0 show blank and
            // 2019 shows "2019".
            field = value
            binding?.ivYear?.setInputValue(
                (if (year == null || year == 0) "" else year.toString()))
        }
    //选择器格式（2 为时间选择器）
    private val pickerOptions: PickerOptions by lazy {
        // Type 2 is the time picker, as the comment above says. The picker draws inside this
        // sheet's root view. It is built lazily on the first year click, when binding already
        // exists.
        PickerOptions(2).apply {
            decorView = binding?.root as ViewGroup?
        }
    }

    //年份选择器
    private val timeView: TimePickerView? by lazy {
        // Only the year of the picked date is kept, and it goes through the year setter, which
        // also refreshes the input. Dragging, turned off in onClick while the picker is open,
        // comes back when the picker is dismissed.
        TimePickerUtils.createYearPicker(context, { date, _ ->
            val cal = Calendar.getInstance()
            cal.time = date
            year = cal.get(Calendar.YEAR)
        }, pickerOptions).apply {
            this?.setOnDismissListener {
                behavior?.isDraggable = true
            }
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEditInformationBottomSheetBinding {
        return FragmentEditInformationBottomSheetBinding.inflate(inflater, container, false);
    }

    override fun initDatas() {
        super.initDatas()
        // This is called before onClick reads vehicleBrandList. onDestroyView calls disposeAll on
        // the same manager.
        UserManager.getInstance().initializationVehicleBrandCollection()
        arguments?.getStringArrayList("vehicleSpecs")?.let {
            // This assigns a fresh list holding the passed names, which goes through the setter
            // and fills the input.
            vehicleSpecNames = arrayListOf<String>().apply { addAll(it) }
        }
        // A missing "year" key reads as null.
        year = arguments?.takeIf { it.containsKey("year") }?.getInt("year")
        //给设置了颜色编号
        binding?.ivColorCode?.setInputValue(arguments?.getString("colorCode") ?: "")
    }

    override fun initViews() {
        // A sheet that the system recreated has lost its listener, so it closes and the user
        // opens it again.
        if (lisenter == null) return dismissAllowingStateLoss()
        super.initViews()
        binding?.ivVehicleSpec?.setOnClickListener(this)
        binding?.ivYear?.setOnClickListener(this)
        binding?.btnSave?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivVehicleSpec -> {
                //车辆品牌和型号选择
                VehicleBrandChooseDialogFragment.newInstance(
                    UserManager.getInstance().vehicleBrandList,
                    object :
                        VehicleBrandChooseDialogFragment.BrandChooseLisenter {
                        override fun chooseItemBrandAndModel(
                            brand: VehicleBrandDto?,
                            model: VehicleModelDto?
                        ) {
                            // This builds [brand, model] and skips any null name, so a brand
                            // chosen without a model gives a single entry.
                            val arr = arrayListOf<String>()
                            brand?.name?.let {
                                arr.add(it)
                            }
                            model?.name?.let {
                                arr.add(it)
                            }
                            vehicleSpecNames = arr

                        }

                    }
                ).showAllowingStateLoss(childFragmentManager, "VehicleBrandChooseDialogFragment")
            }
            R.id.ivYear -> {
                // The picker is preset to the year shown in the input, if there is one. Its other
                // date fields stay at the current date.
                var yearStr = binding?.ivYear?.getInputValue()
                if (!yearStr.isNullOrEmpty()) {
                    val cal: Calendar = Calendar.getInstance()
                    cal.set(Calendar.YEAR, yearStr.toInt())

                    timeView?.setDate(cal)
                }
                timeView?.show()
                // The picker's dismiss listener turns dragging back on.
                behavior?.isDraggable = false
            }
            R.id.btnSave -> {
                //保存
                lisenter?.onSaveClickLisenter(
                    vehicleSpecNames,
                    year,
                    binding?.ivColorCode?.getInputValue()
                )
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDestroyView() {
        // This matches the initializationVehicleBrandCollection call in initDatas. It runs before
        // super.onDestroyView.
        UserManager.getInstance().disposeAll()
        super.onDestroyView()
    }

    /**
     * 保存编辑信息
     */
    interface OnEditInformationClickLisenter {
        /**
         * 保存编辑信息
         */
        fun onSaveClickLisenter(vehicleSpecName: ArrayList<String>?, year: Int?, colorCode: String?)
    }
}
