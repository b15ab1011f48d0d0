/*
 * Runs a scanning screen where an image comes from the camera view or from the album picker with
 * cropping. The image is passed to `ScanViewModel.uploadImage` for the current scan type. The
 * camera view reports progress through the `ITakeLisenter` callbacks, and these set
 * `viewModel.state`. A single state observer reacts by resetting on the none state and then
 * posting the button text, button visibility and result text. Changes to `scanResultList` are
 * mirrored into the result view, and the button's current text decides what a click does.
 */
package com.selvelix.color.ui.scan

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.ViewModelProvider
import com.selvelix.color.R
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.databinding.ActivityScanBinding
import com.selvelix.color.engine.GlideEngine
import com.selvelix.color.engine.MeSandboxFileEngine
import com.selvelix.color.view.ScanResultModel
import com.selvelix.color.view.scan.ITakeLisenter
import com.selvelix.color.view.scan.ScanBottomNavigationView
import com.selvelix.color.view.scan.ScanType
import com.selvelix.common.base.BaseActivity
import com.selvelix.common.utils.StatusBarUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.yalantis.ucrop.UCrop
import java.io.File

class ScanActivity : BaseActivity<ActivityScanBinding, ScanViewModel>(), View.OnClickListener,
    ITakeLisenter, ScanBottomNavigationView.OnScanTypeChangeLisenter {

    /**
     * The callback is kept so `onDestroy` can unregister it from the view model's list, which is
     * not torn down with this activity.
     */
    private var scanResultListCallback: ObservableList.OnListChangedCallback<ObservableArrayList<ScanResultModel>>? = null

    override fun initViewModel(): ScanViewModel {
        return ViewModelProvider(
            this, AppViewModelFactory.getInstance()
        )[ScanViewModel::class.java]
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_scan
    }

    override fun initVariableId(): Int {
        return 105
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtils.setTranslucentForImageView(this, 0, binding.toolbarLayout, true);
        // The camera view follows the activity lifecycle and is unregistered in `onDestroy`.
        lifecycle.addObserver(binding.scanCameraView)
        binding.scanCameraView.setTakeLisenter(this)
        binding.bottomNavigationView.setOnScanTypeChangedLisenter(this)
        // A caller that wants one scan type (the paint order's plate) gets that tab alone.
        (intent.getSerializableExtra("extra_scan_type") as? ScanType)?.let { binding.bottomNavigationView.setDatas(arrayListOf(it)) }
        // Selects position 0 of the navigation view as the starting tab, after any restriction to
        // a single tab from the intent.
        binding.bottomNavigationView.onChanged(0)
    }

    override fun initViewObservables() {
        super.initViewObservables()
        binding.btn.setOnClickListener(this)
        binding.ivAlbum.setOnClickListener(this)
        viewModel.state.observe(this) {
            when (it) {
                // The none state cancels the last upload, resets the camera view and empties the
                // results. `clear()` on a non-empty list fires `onItemRangeRemoved`, which clears
                // the result view.
                ScanViewState.NoneScanViewState -> {
                    viewModel.disposeLastRequest()
                    binding.scanCameraView.resetUI()
                    viewModel.scanResultList.clear()
                }

                else -> {

                }
            }
            // These run after every state change, including the reset above. `postValue` delivers
            // the derived texts later on the main thread.
            viewModel.btnTextStringLiveData.postValue(viewModel.buttonStringByState)
            viewModel.btnVisibleLiveData.postValue(viewModel.isVisibleIdentifyButtonByState())
            viewModel.resultStringLiveData.postValue(viewModel.getResultStringByState())
        }

        viewModel.torchLiveData.observe(this) {
            binding.scanCameraView.openLight(it)
        }
        viewModel.scanResultList.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableArrayList<ScanResultModel>>() {
            override fun onChanged(sender: ObservableArrayList<ScanResultModel>?) {
                sender ?: return
                binding.scanResulButtontView.setResultList(sender)
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<ScanResultModel>?,
                positionStart: Int,
                itemCount: Int,
            ) {

            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<ScanResultModel>?,
                positionStart: Int,
                itemCount: Int,
            ) {
                // Forwards the item at `positionStart` to the result view. A null sender or an
                // out-of-range index is ignored.
                val m = sender?.getOrNull(positionStart) ?: return
                binding.scanResulButtontView.addResult(m)
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<ScanResultModel>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int,
            ) {

            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<ScanResultModel>?,
                positionStart: Int,
                itemCount: Int,
            ) {
                // Any removal clears the whole result view rather than the removed range.
                binding.scanResulButtontView.clearResult()
            }

        }.also { scanResultListCallback = it })
    }

    override fun takeFail(failMessage: String) {
        viewModel.state.postValue(ScanViewState.FailScanViewState(failMessage))
    }

    override fun takeStart() {
        viewModel.state.postValue(ScanViewState.ScanningViewState)
    }

    override fun takeSuccess(cropFile: File?) {
        // The upload uses whatever scan type is current when the camera reports success.
        viewModel.uploadImage(cropFile, viewModel.mCurrentScanType)
    }

    override fun onChanged(type: ScanType) {
        viewModel.mCurrentScanType = type
        binding.scanCameraView.onChanged(type)
        // Clearing the disposables drops uploads still running for the previous tab. Setting
        // `value` directly resets the state at once, which requires the main thread.
        viewModel.mCompositeDisposable.clear()
        viewModel.state.value = ScanViewState.NoneScanViewState
    }

    override fun onClick(clickView: View?) {
        when (clickView?.id) {
            R.id.btn -> {
                clickButton()
            }

            R.id.ivAlbum -> {
                openAblum()
            }
        }
    }

    private fun clickButton() {
        val btnText = binding.btn.text
        // The action depends on the button's displayed text, matched against string resources.
        // Text matching none of them does nothing.
        when (btnText) {
            getString(R.string.start_identification) -> {
                binding.scanCameraView.takePicture()
            }

            getString(R.string.restart_identification) -> {
                viewModel.state.value = ScanViewState.NoneScanViewState
            }

            getString(R.string.sure) -> {
                toSave()
            }
        }
    }

    private fun toSave() {
        val intent = Intent()
        val bundle = Bundle()
        val value = viewModel.state.value
        // Only a plate success state adds `extra_plate`. In every other state the activity still
        // returns `RESULT_OK`, but with an empty bundle.
        if (value is ScanViewState.PlateSuccessViewState) {
            bundle.putParcelable("extra_plate", value.platenoDto)
        }
        intent.putExtras(bundle)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun openAblum() {
        Log.d("ScanActivity", "openAblum: ")
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.getInstance())
            .setSandboxFileEngine(MeSandboxFileEngine())
            .isPageStrategy(true, true)
            .isDisplayCamera(false)
            .setSelectionMode(
                SelectModeConfig.SINGLE
            )
            .isDirectReturnSingle(true)
            .setCropEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                if (srcUri == null || destinationUri == null || fragment == null) {
                    // Without a source, destination or fragment, the crop step does not start.
                    return@setCropEngine
                }
                UCrop.of(srcUri, destinationUri, dataSource).withOptions(UCrop.Options().apply {
                    setShowCropFrame(true)
                    setShowCropGrid(false)
                    setHideBottomControls(true)
                    // The ratio is 3:2 for the license scan type and 3:1 otherwise.
                    withAspectRatio(
                        3F,
                        if (viewModel.mCurrentScanType == ScanType.TYPE_LISENCE) 2F else 1F
                    )
                    isDragCropImages(true)
                    setCompressionQuality(80)
                    setFreeStyleCropEnabled(true)
                }).start(fragment.requireContext(), fragment, requestCode)
            }
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.firstOrNull()?.run {
                        // Only the first picked file is used. `takeStart()` posts the scanning
                        // state before the upload, as a camera capture would.
                        val cropFile = File(availablePath)
                        takeStart()
                        viewModel.uploadImage(cropFile, viewModel.mCurrentScanType)
                    }
                }

                override fun onCancel() {

                }

            })
    }

    override fun onDestroy() {
        // The camera observer and the list callback are detached before the base teardown, so
        // neither keeps this activity referenced.
        lifecycle.removeObserver(binding.scanCameraView)
        scanResultListCallback?.let { viewModel.scanResultList.removeOnListChangedCallback(it) }
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are forwarded so the camera view receives the grant outcome.
        binding.scanCameraView.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
