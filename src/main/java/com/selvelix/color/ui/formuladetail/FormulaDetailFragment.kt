/*
 * Shows one formula's detail in a list with a header and a footer. initData reads the fragment
 * arguments, asks the view model to load the formula and sets up the list; each loaded FormulaDto
 * attaches the header and footer once, then refills the list with its COLOR-layer goods. In the
 * header, switching layers restores that layer's total weight from viewModel.layerTotalWeightMap,
 * and typing in the weight field writes the text back under the current layer. The footer buttons
 * call view-model actions, and each order string the view model emits starts a payment whose
 * result is shown as a toast.
 */
package com.selvelix.color.ui.formuladetail

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.selvelix.color.R
import com.selvelix.color.adapter.FormulaGoodsAdapter
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.base.UserManager
import com.selvelix.color.bean.dto.FormulaDto
import com.selvelix.color.bean.dto.JobDto
import com.selvelix.color.bean.enums.ColorLayer
import com.selvelix.color.bean.enums.ProcedureType
import com.selvelix.color.databinding.FooterFormulaDetailLayoutBinding
import com.selvelix.color.databinding.FragmentFormulaDetailBinding
import com.selvelix.color.databinding.HeaderFormulaDetailLayoutBinding
import com.selvelix.color.toLocalMedia
import com.selvelix.color.utils.AliPayUtils
import com.selvelix.color.utils.PictureSelectorUtils
import com.selvelix.color.view.ColorLayerViewGroup
import com.selvelix.common.base.BaseFragment
import com.selvelix.common.utils.ScreenUtils
import com.luck.picture.lib.utils.DoubleUtils
import kotlinx.coroutines.launch

class FormulaDetailFragment : BaseFragment<FragmentFormulaDetailBinding, FormulaDetailViewModel>(),
    ColorLayerViewGroup.OnColorLayerViewGroupClickLisenter, View.OnClickListener,
    View.OnFocusChangeListener, TextWatcher {

    /**
     * Starts empty; its rows are replaced wholesale through setNewInstance when a formula loads,
     * when the layer is toggled and when the weight field loses focus.
     */
    private val mAdapter: FormulaGoodsAdapter by lazy {
        FormulaGoodsAdapter(arrayListOf())
    }

    /**
     * Inflated on its first use, so the listeners in apply are registered exactly once; it needs
     * the fragment to have a context by then, which holds because it is first read inside the
     * formula observer.
     */
    private val headerBinding: HeaderFormulaDetailLayoutBinding by lazy {
        HeaderFormulaDetailLayoutBinding.inflate(LayoutInflater.from(context)).apply {
            colorLayerViewGroup.setColorLayerClickLisenter(this@FormulaDetailFragment)
            ivEnlarge.setOnClickListener(this@FormulaDetailFragment)
            etTotalWeight.onFocusChangeListener = this@FormulaDetailFragment
            etTotalWeight.addTextChangedListener(this@FormulaDetailFragment)
        }
    }

    /**
     * Like the header, built once on first use; all three buttons are handled by onClick.
     */
    private val footerBinding: FooterFormulaDetailLayoutBinding by lazy {
        FooterFormulaDetailLayoutBinding.inflate(LayoutInflater.from(context)).apply {
            btnGoCar.setOnClickListener(this@FormulaDetailFragment)
            btnSureAdjust.setOnClickListener(this@FormulaDetailFragment)
            btnToBuy.setOnClickListener(this@FormulaDetailFragment)
        }
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_formula_detail
    }

    override fun initData() {
        super.initData()
        // If newInstance got a null id the key is absent, so getLong yields 0 and that value is
        // still passed to getFormulaDetail.
        arguments?.let {
            val formulaId = it.getLong("extra_formula")
            viewModel.getFormulaDetail(formulaId)
        }
        arguments?.let {
            // A missing or null job leaves whatever jobDto the view model already holds.
            val jobDto: JobDto? = it.getParcelable("extra_job")
            jobDto?.let { jobDto -> viewModel.jobDto = jobDto }
        }
        // Missing flags default to false before reaching the scrollable layout.
        val hasPrevious = arguments?.getBoolean("hasPrevious", false) ?: false
        val hasNext = arguments?.getBoolean("hasNext", false) ?: false
        binding.scrollableLayout.setPreviousAndNextFlag(hasPrevious, hasNext)
        binding.recyclerview.adapter = mAdapter
        // Only the row at position itemCount - 1 is adjusted, and the visibility check reads the
        // live data at layout time, so it follows the formula currently loaded; with 5 rows only
        // position 4 can get the -48dp top offset.
        binding.recyclerview.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val childPosition = parent.getChildAdapterPosition(view)
                if (childPosition == (mAdapter.itemCount - 1)) {
                    // Pull the footer up over the last item when the formula is hidden for paint roles
                    if (UserManager.getInstance().isPaintRole() && viewModel.formulaDtoLiveData.value?.visible?.code == "N") {
                        outRect.top = ScreenUtils.dp2px(-48f).toInt()
                    }
                }
            }
        })
    }

    override fun initViewModel(): FormulaDetailViewModel {
        val factory: AppViewModelFactory = AppViewModelFactory.getInstance()
        return ViewModelProvider(this, factory).get(FormulaDetailViewModel::class.java)
    }

    override fun initVariableId(): Int {
        return 48
    }

    override fun initViewObservables() {
        super.initViewObservables()
        val formulaDto = viewModel.formulaDtoLiveData
        // The hasHeaderLayout and hasFooterLayout guards make repeated emissions rebind the same
        // views instead of stacking copies. The list always resets to the COLOR layer here,
        // whatever viewModel.colorLayer holds.
        formulaDto.observe(this, {
            if (!mAdapter.hasHeaderLayout()) {
                mAdapter.addHeaderView(headerBinding.root)
            }
            headerBinding.formulaDto = it
            setHeaderViewUI(it)

            if (!mAdapter.hasFooterLayout()) {
                mAdapter.addFooterView(footerBinding.root)
            }
            footerBinding.formulaDto = it
            val goodsByColorLayer = it.getGoodsByColorLayer(ColorLayer.COLOR)
            mAdapter.setNewInstance(goodsByColorLayer.toMutableList())
        })

        val orderStrLiveData = viewModel.orderStrLiveData
        // Each emission launches its own payment coroutine in lifecycleScope. The second element
        // being true means success; otherwise the first element is shown, and a null result falls
        // back to the default failure text.
        orderStrLiveData.observe(this, {
            lifecycleScope.launch {
                val payResult = AliPayUtils.toPay(activity, it)
                if (payResult?.second == true) {
                    showToast("支付成功")
                } else {
                    showToast(payResult?.first ?: "支付失败")
                }
            }
        })
    }

    /**
     * The image and the enlarge icon share one visibility, so the preview icon appears only when
     * rendering succeeded. Missing angles are passed as null, and a procedure code with no
     * matching messageCode falls back to STEPS_2.
     */
    private fun setHeaderViewUI(formulaDto: FormulaDto) {
        //先判断是否展示渲染图
        val angles = formulaDto.colorPanel?.angles
        val renderColors: Boolean = headerBinding.ivColor.renderColors(
            angles?.getOrNull(0),
            angles?.getOrNull(1),
            angles?.getOrNull(2)
        )
        headerBinding.ivColor.visibility = if (renderColors) View.VISIBLE else View.GONE
        headerBinding.ivEnlarge.visibility = if (renderColors) View.VISIBLE else View.GONE
        headerBinding.colorLayerViewGroup.setmProcedureType(ProcedureType.values()
            .firstOrNull { it.messageCode == formulaDto.procedureType?.code }
            ?: ProcedureType.STEPS_2)
    }

    /**
     * With a null layer the stored layer stays unchanged, and the lookup uses a null key. setText
     * fires afterTextChanged, which writes the shown value back; switching to a layer with no
     * entry therefore stores "100" under that layer.
     */
    override fun onToggleColorLayer(colorLayer: ColorLayer?) {
        colorLayer?.let {
            viewModel.colorLayer = colorLayer
        }
        //重新设置配方额总克重
        val totalWeight = viewModel.layerTotalWeightMap[colorLayer?.messageCode] ?: "100"
        headerBinding.etTotalWeight.setText(totalWeight)
        mAdapter.setNewInstance(viewModel.getGoodsByLayers())
    }

    override fun onClick(v: View?) {
        // One throttle covers every button, so a rapid second tap on any of them is dropped.
        if (DoubleUtils.isFastDoubleClick()) return
        when (v?.id) {
            R.id.btnGoCar -> {
                viewModel.goCar()
            }
            R.id.btnSureAdjust -> {
                viewModel.toAdjust()
            }
            R.id.btnToBuy -> {
                viewModel.toBuy()
            }
            R.id.ivEnlarge -> {
                val colorPanelDto = viewModel.formulaDtoLiveData.value?.colorPanel
                // Does nothing when no colour panel is loaded or it cannot be converted to a
                // preview item.
                val localMedia = colorPanelDto?.toLocalMedia() ?: return
                PictureSelectorUtils.onPreview(context, arrayListOf(localMedia))
            }
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // The goods are rebuilt only when the weight field loses focus, not on every keystroke.
        // The rebuild is skipped during a layout pass because RecyclerView rejects adapter changes
        // made then.
        if (!hasFocus) {
            Log.d(TAG, "onFocusChange: ====${binding.recyclerview.isComputingLayout}")
            if (binding.recyclerview.isComputingLayout) return
            mAdapter.setNewInstance(viewModel.getGoodsByLayers())
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Stores the raw, unvalidated text under the current layer on every edit, including
        // programmatic setText calls; a null Editable stores "0".
        viewModel.layerTotalWeightMap[viewModel.colorLayer.messageCode] = s?.toString() ?: "0"
    }

    override fun onPause() {
        super.onPause()
        // Resets the scrollable layout each time the fragment pauses.
        binding.scrollableLayout.reset()
    }

    companion object {

        private const val TAG = "FormulaDetailFragment"

        @JvmStatic
        fun newInstance(
            formulaId: Long?, jobDto: JobDto?, isHasPrevious: Boolean, isHasNext: Boolean
        ): FormulaDetailFragment {
            val fragment = FormulaDetailFragment()
            val bundle = Bundle()
            formulaId?.let {
                bundle.putLong("extra_formula", formulaId)
            }
            bundle.putParcelable("extra_job", jobDto)
            bundle.putBoolean("hasPrevious", isHasPrevious)
            bundle.putBoolean("hasNext", isHasNext)
            fragment.arguments = bundle
            return fragment
        }
    }
}
