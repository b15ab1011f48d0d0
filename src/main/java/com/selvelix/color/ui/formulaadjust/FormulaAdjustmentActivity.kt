/*
 * Lets the user adjust a paint formula's ingredient weights, starting from a JobHistoryDto passed
 * in the intent. reset copies the job details into viewModel.mixGoods, which holds every layer,
 * and fills viewModel.goods with the COLOR-layer entries. viewModel.goods is the list the adapter
 * shows. Both lists hold the same FormulaDetailDto instances, so a weight edited in one layer view
 * is kept when the layer is toggled. Adding goods from the bottom sheet and deleting by swipe
 * change both lists, then recompute the total through onWeightChanged. The reset dialog rebuilds
 * the details from the referenced formula and runs reset again.
 */
package com.selvelix.color.ui.formulaadjust

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvelix.color.R
import com.selvelix.color.adapter.FormulaAdjustGoodsAdapter
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.bean.dto.FormulaDetailDto
import com.selvelix.color.bean.dto.GoodsDto
import com.selvelix.color.bean.dto.JobDetailDto
import com.selvelix.color.bean.dto.JobHistoryDto
import com.selvelix.color.bean.enums.ColorLayer
import com.selvelix.color.bottomsheet.GoodsBottomSheetFragment
import com.selvelix.color.databinding.ActivityFormulaAdjustmentBinding
import com.selvelix.color.replaceTimeString
import com.selvelix.color.utils.StringsUtils
import com.selvelix.color.view.ColorLayerViewGroup
import com.selvelix.common.bindAdapter
import com.selvelix.common.base.BaseActivity
import com.selvelix.common.dto.LookupDto
import com.selvelix.common.showAllowingStateLoss
import com.selvelix.common.smoothToCloseMenu
import com.selvelix.common.toBigDecimalOrZero
import com.selvelix.common.toDecimal1
import com.selvelix.common.utils.DoubleUtils
import com.selvelix.common.utils.SoftKeyboardStateLisenter
import com.selvelix.common.utils.SoftKeyboardUtils
import com.selvelix.common.widget.CommonAlertDialog

class FormulaAdjustmentActivity: BaseActivity<ActivityFormulaAdjustmentBinding, FormulaAdjustmentViewModel>(),
    FormulaAdjustGoodsAdapter.OnGoodsWeightChangedLisenter, ColorLayerViewGroup.OnColorLayerViewGroupClickLisenter
{

    companion object {
        const val IS_FROM_COLOR_ON_BOARD = "isFromColorOnBoard"
    }

    // Created lazily on first use in initView; it wraps the same list object as viewModel.goods,
    // so clearing or adding to that list changes what the adapter displays.
    private val mAdapter by lazy{
        FormulaAdjustGoodsAdapter(viewModel.goods, this)
    }

    override fun initData() {
        super.initData()
        // A missing extra falls back to an empty JobHistoryDto; reset must run before
        // resetHeaderUI so the view model holds the job first.
        val jobHistoryDto: JobHistoryDto = intent?.getParcelableExtra<JobHistoryDto>("extra_job_history") ?: JobHistoryDto()
        reset(jobHistoryDto)
        resetHeaderUI(jobHistoryDto)
        // Hides the bottom buttons while the soft keyboard is open and shows them again when it
        // closes.
        val softKeyboardStateLisenter = object : SoftKeyboardStateLisenter {
            override fun onSoftKeyboardClosed() {
                binding.buttonsContainer.visibility = View.VISIBLE
            }

            override fun onSoftKeyboardOpend(keyboardHeightInPx: Int) {
                binding.buttonsContainer.visibility = View.GONE
            }
        }
        SoftKeyboardUtils.onKeyboardChangeLisenter(binding.root, softKeyboardStateLisenter)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@FormulaAdjustmentActivity)
            adapter = mAdapter
        }
        viewModel.goods.bindAdapter(mAdapter)
    }

    override fun initViewObservables() {
        super.initViewObservables()

        viewModel.showGoodsDialog.observe(this) {
            val fragment: GoodsBottomSheetFragment = GoodsBottomSheetFragment.newInstance(
                lisenter = object : GoodsBottomSheetFragment.OnItemClickGoodsLisenter {
                    override fun onItemClick(goodsDto: GoodsDto) {
                        // Duplicates are checked only against the visible layer's list, so goods
                        // already present in another layer can still be added here.
                        val index = viewModel.goods.indexOfFirst {
                            it.goods?.id == goodsDto.id
                        }
                        if (index == -1) {
                            val formulaDetailDto = FormulaDetailDto()
                            formulaDetailDto.goods = goodsDto
                            formulaDetailDto.weight = "0.0"
                            // The new entry takes the layer currently selected in llLayers and is
                            // added to both lists, so it stays when the user toggles layers.
                            formulaDetailDto.colorLayer = LookupDto(binding.llLayers.getmColorLayer()?.messageCode)
                            formulaDetailDto.changed = true
                            viewModel.goods.add(formulaDetailDto)
                            viewModel.mixGoods.add(formulaDetailDto)
                            // Position -1 makes getOrNull return null, so no item is re-flagged;
                            // only the total is recomputed and the job id is cleared.
                            onWeightChanged(weight = "", position = -1)
                        }
                    }
                },
                paintType = viewModel.jobHistoryDto?.formulaCategory?.paintType
            )
            val fragmentManager: FragmentManager = supportFragmentManager
            fragment.showAllowingStateLoss(fragmentManager, "GoodsBottomSheetFragment")
        }

        mAdapter.setOnItemClickListener { adapter, view, position->

        }

        mAdapter.addChildClickViewIds(R.id.btnDelete)

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val goods = mAdapter.getItemOrNull(position) ?: return@setOnItemChildClickListener
            // Closes the swipe menu before the row is removed, so the delete button is not left
            // open on whichever row takes this position.
            mAdapter.smoothToCloseMenu(position, R.id.swipeMenuLayout)
            viewModel.goods.remove(goods)
            viewModel.mixGoods.remove(goods)
            onWeightChanged(weight = "", position = -1)
        }

        binding.llLayers.setColorLayerClickLisenter(this)

        binding.tvResetFormula.setOnClickListener {
            // Drops rapid repeated taps so the dialog is not opened twice.
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }

            // The reset prompt appears only when the view model reports that the goods differ from
            // the reference.
            if (viewModel.isDifferenceByGoods()) {
                resetDialog.show()
            }
        }
    }

    private val resetDialog by lazy {
        CommonAlertDialog.Builder(this@FormulaAdjustmentActivity)
            .setTitle(title = getString(R.string.formula_changed_alert_message))
            .setRightButtonAndLisenter(rightText = getString(R.string.sure), textColor = this@FormulaAdjustmentActivity.getColor(R.color.color_18BCBC)) { v ->
                val jobHistory: JobHistoryDto = viewModel.jobHistoryDto ?: JobHistoryDto()
                // Copies each referenced-formula detail into a new JobDetailDto, with an empty
                // list when there is no reference, then reloads everything through reset.
                jobHistory.details = jobHistory.referencedFormula?.details?.map {
                    JobDetailDto(id = it.id,
                        goods = it.goods,
                        colorLayer = it.colorLayer,
                        weight = it.weight)
                }?.toMutableList() ?: mutableListOf()
                reset(jobHistory)
            }
            .create(isCanTouchOutSide = true)
    }

    // Rebuilds both lists from the job details, marking each item changed when it differs from the
    // referenced formula. The visible list always starts on the COLOR layer. The procedure type is
    // applied to llLayers only after the lists are filled.
    private fun reset(jobHistoryDto: JobHistoryDto) {
        viewModel.jobHistoryDto = jobHistoryDto
        viewModel.mixGoods.clear()
        viewModel.mixGoods.addAll(jobHistoryDto.details!!.map {
            FormulaDetailDto(id = it.id,
                goods = it.goods,
                weight = it.weight,
                colorLayer = it.colorLayer,
                isChanged = it.isDiff(jobHistoryDto.referencedFormula))
        })
        viewModel.goods.clear()
        viewModel.goods.addAll(viewModel.mixGoods.filter{
            it.colorLayer?.code == ColorLayer.COLOR.messageCode
        })
        // For example, weights "12.3" and "0.5" sum to 12.8; the sum goes through toDecimal1
        // before it is published to totalWeight.
        viewModel.totalWeight.value = viewModel.goods.sumOf {
            it.weight.toBigDecimalOrZero()
        }.toDecimal1()
        viewModel.jobHistoryDto?.procedureType?.let {
            binding.llLayers.setmProcedureType(it)
        }
    }

    private fun resetHeaderUI(jobHistoryDto: JobHistoryDto) {
        binding.tvColorName.text = jobHistoryDto.job?.name ?: ""
        binding.tvVehicleSpec.text = StringsUtils.handleVehicleSpecString(
            jobHistoryDto.job?.vehicleSpec,
            year = jobHistoryDto.job?.year,
            colorCode = jobHistoryDto.job?.colorCode,
            true)
        binding.tvDateTime.text = jobHistoryDto.job?.preparedDatetime.replaceTimeString()

        val angles = jobHistoryDto.job?.colorPanel?.angles

        // Passes the first three panel angles; any that are absent are passed as null.
        binding.ivColor.renderColors(angles?.getOrNull(0), angles?.getOrNull(1), angles?.getOrNull(2))
    }

    override fun initViewModel(): FormulaAdjustmentViewModel? {
        return ViewModelProvider(this, AppViewModelFactory.getInstance()).get(FormulaAdjustmentViewModel::class.java)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_formula_adjustment
    }

    override fun initVariableId(): Int {
        return 46
    }

    override fun getTitltString(): CharSequence {
        return this.getString(R.string.formula_adjustment)
    }

    override fun isNeedHandleClickOutsideFocus(): Boolean {
        return true
    }

    // Refilters the visible list from mixGoods for the chosen layer and recomputes the total. A
    // null layer matches only items whose layer code is null.
    override fun onToggleColorLayer(colorLayer: ColorLayer?) {
        viewModel.goods.clear()
        viewModel.goods.addAll(viewModel.mixGoods.filter{
            it.colorLayer?.code == colorLayer?.messageCode
        })
        viewModel.totalWeight.value = viewModel.goods.sumOf {
            it.weight.toBigDecimalOrZero()
        }.toDecimal1()
    }

    // Re-flags only the edited row against the referenced formula, then sums the visible layer's
    // weights. Entries in other layers are not part of the total.
    override fun onWeightChanged(weight: String, position: Int) {
        viewModel.goods.getOrNull(position)?.apply {
            changed = this.isDiff(viewModel.jobHistoryDto?.referencedFormula)
        }
        viewModel.totalWeight.value = viewModel.goods.sumOf {
            it.weight.toBigDecimalOrZero()
        }.toDecimal1()
        // reset jobHistoryDto id to null when formula changed.
        viewModel.jobHistoryDto?.id = null
    }
}
