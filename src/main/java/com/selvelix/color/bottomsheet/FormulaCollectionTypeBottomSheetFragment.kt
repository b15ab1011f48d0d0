/*
 * A bottom sheet where the user picks a capture type (car or panel) and a paint type. Each button
 * press replaces the matching observable with a LookupDto built from an enum's messageCode and
 * message. Both observables are bound into the layout in initViews, so the current choice is
 * shown. Save checks that both choices have a non-empty code, closes the sheet and then passes
 * both to the listener. The listener must be given through setOnFormulaInformationLisenter before
 * the sheet is shown.
 */
package com.selvelix.color.bottomsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ObservableField

import com.selvelix.color.BR
import com.selvelix.color.R
import com.selvelix.color.bean.enums.FormulaCollectionType
import com.selvelix.color.bean.enums.PaintType
import com.selvelix.color.databinding.FragmentFormulaTypeBottomSheetBinding
import com.selvelix.common.dto.LookupDto
import com.selvelix.common.utils.ToastUtils
import com.selvelix.common.widget.CommonBottomSheetFragment

/**
 * 配方采集类型选择
 */
class FormulaCollectionTypeBottomSheetFragment :
    CommonBottomSheetFragment<FragmentFormulaTypeBottomSheetBinding>(), View.OnClickListener {

    companion object {
        const val TAG = "FormulaInformationBottomSheetFragment"

        @JvmStatic
        fun newInstance(
        ): FormulaCollectionTypeBottomSheetFragment {
            return FormulaCollectionTypeBottomSheetFragment()
        }
    }

    /**
     * Set through setOnFormulaInformationLisenter, not the arguments. When it is null, the sheet
     * closes as it opens.
     */
    private var lisenter: OnFormulaInformationLisenter? = null

    /**
     * 拍摄方式：比色板、车辆 imgType
     *
     * @see FormulaCollectionType
     */
    private val imgType = ObservableField<LookupDto>()

    /**
     * 调色的油漆类型 paintType
     *
     * @see PaintType
     */
    private val paintType = ObservableField<LookupDto>()

    fun setOnFormulaInformationLisenter(l: OnFormulaInformationLisenter) {
        this.lisenter = l
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFormulaTypeBottomSheetBinding {
        return FragmentFormulaTypeBottomSheetBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        // A sheet that the system recreated has lost its listener, so it closes and the user
        // opens it again.
        if (lisenter == null) return dismissAllowingStateLoss()
        super.initViews()
        // The variables are set by their BR ids; the layout reads both selections from these
        // observables.
        binding?.setVariable(BR.imgType, imgType)
        binding?.setVariable(BR.paintType, paintType)
        binding?.btnCar?.setOnClickListener(this)
        binding?.btnColorBoard?.setOnClickListener(this)
        binding?.btnSelvelix?.setOnClickListener(this)
        binding?.btnBasf?.setOnClickListener(this)
        binding?.btnSave?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The two capture buttons write only imgType and the two paint buttons write only
        // paintType, so the two choices are independent.
        when (v?.id) {
            R.id.btnCar -> changeCollectionType(FormulaCollectionType.CAR)
            R.id.btnColorBoard -> changeCollectionType(FormulaCollectionType.PANEL)
            R.id.btnSelvelix -> changePaintType(PaintType.SELVELIX_WATER)
            R.id.btnBasf -> changePaintType(PaintType.BASF_WATER)
            R.id.btnSave -> {
                //没有数据不能保存
                val imgTypeDto = imgType.get()
                if (imgTypeDto == null || imgTypeDto.code.isNullOrEmpty()) {
                    ToastUtils.showToast("请选择采集类型")
                    return
                }
                val paintTypeDto = paintType.get()
                if (paintTypeDto == null || paintTypeDto.code.isNullOrEmpty()) {
                    ToastUtils.showToast("请选择油漆品牌")
                    return
                }
                // The sheet is dismissed first, so the listener runs while the sheet is already
                // closing. It receives the two non-null DTOs that were checked above.
                dismissAllowingStateLoss()
                lisenter?.onSave(imgTypeDto, paintTypeDto)
            }
        }
    }

    /**
     * 修改拍摄类型
     */
    private fun changeCollectionType(type: FormulaCollectionType) {
        // A new LookupDto replaces the previous one, so pressing the other button just switches
        // the choice.
        imgType.set(type.let { LookupDto(code = it.messageCode, message = it.message) })
    }

    /**
     * 修改油漆类型
     */
    private fun changePaintType(type: PaintType) {
        // This builds the DTO the same way as changeCollectionType, from PaintType's messageCode
        // and message.
        paintType.set(type.let { LookupDto(code = it.messageCode, message = it.message) })
    }

    /**
     * 保存采集类型和油漆类型
     */
    interface OnFormulaInformationLisenter {
        /**
         * 保存采集类型和油漆类型
         */
        fun onSave(imgType:LookupDto,paintType:LookupDto)
    }
}
