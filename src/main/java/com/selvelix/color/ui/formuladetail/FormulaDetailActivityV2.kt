/*
 * Shows one formula loaded by id, listing its goods in a RecyclerView under a header bound to the
 * view model's formula, expand and weight live data. When the formula arrives, the header is added
 * to the adapter and the shown goods and weight are recomputed for the current color layer.
 * Toggling expand, or picking another layer in the header's layer group, runs that recomputation
 * again. State lives in the view model, and the activity forwards events to it.
 */
package com.selvelix.color.ui.formuladetail

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvelix.color.R
import com.selvelix.color.adapter.FormulaGoodsAdapter
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.bean.enums.ColorLayer
import com.selvelix.color.databinding.ActivityFormulaDetailV2Binding
import com.selvelix.color.databinding.HeaderFormulaDetailV2LayoutBinding
import com.selvelix.color.view.ColorLayerViewGroup
import com.selvelix.common.base.BaseActivity

class FormulaDetailActivityV2: BaseActivity<ActivityFormulaDetailV2Binding, FormulaDetailViewModelV2>(),
    ColorLayerViewGroup.OnColorLayerViewGroupClickLisenter{
    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_formula_detail_v2

    override fun initViewModel(): FormulaDetailViewModelV2 {
        val factory = AppViewModelFactory.getInstance()
        return ViewModelProvider(this, factory)[FormulaDetailViewModelV2::class.java]
    }



    override fun getTitltString(): CharSequence  = "配方详情"

    override fun initData() {
        super.initData()
        intent?.run {
            // A missing extra defaults to 0, which is still passed to getFormula.
            val id = getLongExtra("extra_id",0)
            viewModel.getFormula(id)
        }

    }

    /**
     * Built on first use inside the formula observer; setting lifecycleOwner lets the header's
     * bindings follow live data changes.
     */
    private val headerBinding: HeaderFormulaDetailV2LayoutBinding by lazy {
        HeaderFormulaDetailV2LayoutBinding.inflate(LayoutInflater.from(this)).apply {
            lifecycleOwner = this@FormulaDetailActivityV2
            formula = viewModel.formulaLiveData
            expand = viewModel.expand
            weight = viewModel.weight
            colorLayeries.setColorLayerClickLisenter(this@FormulaDetailActivityV2)
            btnExpandGoods.setOnClickListener { toggleExpandGoods() }
        }
    }

    private fun toggleExpandGoods() {
        // A null value counts as expanded, so the first toggle collapses the list.
        viewModel.expand.value = !(viewModel.expand.value ?: true)
    }

    /**
     * Created lazily so it is built only after the view model exists.
     */
    private val mAdapter: FormulaGoodsAdapter by lazy {
        FormulaGoodsAdapter(viewModel.showGoods)
    }

    override fun initVariableId(): Int = 49
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@FormulaDetailActivityV2)
            adapter = mAdapter
        }
    }

    override fun initViewObservables() {
        super.initViewObservables()
        with(viewModel){
            formulaLiveData.observe(this@FormulaDetailActivityV2) {
                // The check keeps repeated formula updates from adding the header a second time.
                if(!mAdapter.hasHeaderLayout()){
                    mAdapter.addHeaderView(headerBinding.root)
                }
                calcuteShowGoodsByColorLayer()
                setWeightByColorLayer()
            }


            // An expand change keeps the current color layer, so only the goods list is
            // recomputed, not the weight.
            expand.observe(this@FormulaDetailActivityV2){
                calcuteShowGoodsByColorLayer()
            }
        }
    }

    override fun onToggleColorLayer(colorLayer: ColorLayer?) {
        // A null layer is ignored; otherwise the stored layer changes before goods and weight are
        // recomputed.
        if(colorLayer == null) return

        viewModel.colorLayer = colorLayer
        viewModel.calcuteShowGoodsByColorLayer()
        viewModel.setWeightByColorLayer()
    }
}
