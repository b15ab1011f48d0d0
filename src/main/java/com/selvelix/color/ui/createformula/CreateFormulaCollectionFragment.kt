/*
 * Lets the user photograph a sample and record color panel readings at several angles for a new
 * formula collection. newInstance stores an image type and a paint type as arguments; initData
 * copies them into the view model's formulaCollectionDto, fills in the title texts and requests
 * the formula categories. The take-photo button opens the camera through imgLauncher, and the
 * first picture returned is handed to the view model for upload. The color panel view reports its
 * measuring state, completion and results through the listener callbacks, which write straight
 * into the view model.
 */
package com.selvelix.color.ui.createformula

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.selvelix.color.R
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.bean.dto.FormulaCollectionColorPanelDto
import com.selvelix.color.databinding.FragmentCreateFormulaBinding
import com.selvelix.color.utils.PictureSelectorUtils
import com.selvelix.color.view.FourAngleColorPanelDto
import com.selvelix.color.view.FourAngleColorPanelView
import com.selvelix.common.base.BaseFragment
import com.selvelix.common.dto.LookupDto
import com.luck.lib.camerax.utils.DoubleUtils
import com.luck.picture.lib.basic.PictureSelector

class CreateFormulaCollectionFragment :
    BaseFragment<FragmentCreateFormulaBinding, CreateFormulaCollectionViewModel>(), View.OnClickListener,
    FourAngleColorPanelView.IFourAngleColorPanelLisenter {

    override fun initViewModel(): CreateFormulaCollectionViewModel {
        // 使用工厂模式，生产 ViewModel
        return ViewModelProvider(this, AppViewModelFactory.getInstance())
            .get(CreateFormulaCollectionViewModel::class.java)
    }

    override fun initContentView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_create_formula
    }

    override fun initVariableId(): Int {
        return 34
    }

    /**
     * Each argument is optional; when one is missing, the matching field of formulaCollectionDto
     * and the title texts keep their current values.
     */
    override fun initData() {
        super.initData()
        arguments?.apply {
            (getParcelable<LookupDto>("imgType"))?.let { imgType ->
                viewModel.formulaCollectionDto.type = imgType
                // Both titles are built from imgType.message, so they name the kind of image being
                // collected.
                binding?.tvImgTypeTitle?.text = "上传${imgType.message}信息"
                binding.tvImgTypeSubtitle.text = "点击拍摄，上传${imgType.message}信息"
            }
        }
        arguments?.apply {
            (getParcelable<LookupDto>("paintType"))?.let { paintType ->
                viewModel.formulaCollectionDto.paintType = paintType
            }
        }
        // Categories are requested whether or not any arguments were supplied.
        viewModel.getFormulaCategoryList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The panel view observes this fragment's view lifecycle so it can follow its start and
        // stop.
        viewLifecycleOwner.lifecycle.addObserver(binding.colorPanelView)
        binding.colorPanelView.apply {
            setOnAnglesColorPanelLisenter(this@CreateFormulaCollectionFragment)
        }
        binding.takePhoto.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // 根据每个控件的 ID 按需点击
        if (DoubleUtils.isFastDoubleClick()) {
            // 防止双击处理
            return
        }
        // takePhoto is the only view this listener is attached to.
        when (v?.id) {
            R.id.takePhoto -> {
                // With no attached context the tap does nothing.
                context?.let { PictureSelectorUtils.openCamera(it, imgLauncher) }
            }
        }
    }

    override fun onMeasuring(measuring: Boolean) {
        // The flags are only stored on the view model; this fragment never reads them back.
        viewModel.measuring = measuring
    }

    override fun onMeasureFinish(finished: Boolean) {
        viewModel.finished = finished
    }

    override fun onMeasureResults(results: List<FourAngleColorPanelDto>) {
        // Each callback replaces the whole list; every entry copies only id, angle and colorPanel
        // from the panel's result.
        viewModel.formulaCollectionDto.formulaCollectionColorPanels = results.map {
            val angleColorPanelDto = FormulaCollectionColorPanelDto()
            angleColorPanelDto.id = it.id
            angleColorPanelDto.angle = it.angle
            angleColorPanelDto.colorPanel = it.colorPanel
            angleColorPanelDto
        }
    }

    companion object {

        /**
         * @param imgType 图片类型
         * @param paintType 油漆类型
         */
        @JvmStatic
        fun newInstance(
            imgType: LookupDto, paintType: LookupDto
        ): CreateFormulaCollectionFragment {
            // The argument keys must match the ones read back in initData, or the types are
            // silently skipped.
            val fragment = CreateFormulaCollectionFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("imgType", imgType)
                putParcelable("paintType", paintType)
            }
            return fragment
        }

        const val TAG = "CreateFormulaFragment"
    }

    private val imgLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Cancelled results and empty selections are ignored; when several items come
                // back, only the first is uploaded.
                PictureSelector.obtainSelectorList(result.data).firstOrNull()?.let {
                    viewModel.uploadImages(it)
                }
            }
        }
}
