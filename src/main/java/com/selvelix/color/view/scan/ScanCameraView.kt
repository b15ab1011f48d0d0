/*
 * Shows a CameraX preview, takes a photo and crops it to the rectangle held by the overlay view.
 * As a lifecycle observer it checks permissions in onCreate, then gets the camera provider and
 * binds preview and image capture to the owner; onDestroy shuts the executor, cancels crops and
 * deletes files. takePicture writes a full JPEG, shows it as a thumbnail, then cropAndSaveImage
 * maps the overlay rectangle into bitmap pixels and runs a uCrop BitmapCropTask to write a second
 * file. Progress goes to the listener: takeStart first, takeFail on errors, takeSuccess with the
 * crop file.
 */
package com.selvelix.color.view.scan

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.selvelix.color.databinding.LayoutScanCameraViewBinding
import com.selvelix.color.utils.FileUtils
import com.selvelix.color.utils.Tools
import com.selvelix.common.utils.ScreenUtils
import com.selvelix.common.utils.ToastUtils
import com.luck.picture.lib.manager.PictureCacheManager
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.model.CropParameters
import com.yalantis.ucrop.model.ImageState
import com.yalantis.ucrop.task.BitmapCropTask
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Lifecycle callbacks run only once the view is added as an observer, and
 * onRequestPermissionsResult is a plain method the host must forward to.
 */
class ScanCameraView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    companion object {
        /**
         * A date pattern formatted to milliseconds, not a literal name; each capture file is named
         * by the current time.
         */
        private const val FILENAME = "yyyy-MM-dd-HH-mm-ss-SSS"
        /**
         * Reference ratios that aspectRatio compares the viewfinder against.
         */
        private const val RATIO_4_3_VALUE = 4.0 / 3.0
        private const val RATIO_16_9_VALUE = 16.0 / 9.0
        private const val EXTENSION = ".jpg"

        /**
         * Full-frame capture file in the sandbox camera output folder, named by the timestamp plus
         * .jpg.
         */
        private fun createFile(): File {
            val timeStamp = SimpleDateFormat(FILENAME, Locale.CHINESE).format(System.currentTimeMillis())
            return File(FileUtils.getSandboxCameraOutputPath(), "$timeStamp$EXTENSION")
        }

        /**
         * Uses its own clock read, so its timestamp can differ from the one in the matching
         * capture file.
         */
        private fun createCropFile(): File {
            val timeStamp = SimpleDateFormat(FILENAME, Locale.CHINESE).format(System.currentTimeMillis())
            return File(FileUtils.getSandboxCameraOutputPath(), "IMG_CROP_$timeStamp$EXTENSION")
        }
    }

    /**
     * Inflated with attachToParent true, so the child views exist as soon as construction ends.
     */
    val binding = LayoutScanCameraViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Not reassigned in this class, so the mirror flag set in takePicture stays false.
     */
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    private var imageCapture: ImageCapture? = null
    private var preview: Preview? = null
    private var camera: Camera? = null
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Created in onCreate; takePicture and onDestroy need onCreate to have run first.
     */
    private lateinit var cameraExecutor: ExecutorService
    /**
     * Holds the current capture; replaced on each takePicture and cleared by deleteSavedFile.
     */
    private var saveFile: File? = null
    var cropFile: File? = null
    /**
     * Kept so onChanged and onDestroy can cancel a crop still running.
     */
    private var lastCropTask: BitmapCropTask? = null
    private var cropJob: Job? = null

    /**
     * Each entry is checked in onCreate; any not granted are requested together.
     */
    private val permissions: ArrayList<String> by lazy {
        arrayListOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Top offset of the crop area used by changePreviewSize.
     */
    private val toolbarHeight: Float by lazy {
        ScreenUtils.dp2px(44f).toFloat()
    }

    /**
     * Added twice into mCropHeight, once above and once below.
     */
    private val mCropPadding: Float by lazy {
        ScreenUtils.dp2px(35f).toFloat()
    }

    /**
     * Height of the crop area: two thirds of the usable width, plus padding above and below.
     */
    private val mCropHeight: Float by lazy {
        ((ScreenUtils.getScreenWidth().toFloat() - ScreenUtils.dp2px(20f) * 2) / 3) * 2 + 2 * mCropPadding
    }

    /**
     * When null, every capture event is dropped.
     */
    var lisenter: ITakeLisenter? = null

    /**
     * Picks the height ratio in getPreviewSize; the default gives a 3:1 rectangle.
     */
    private var mCurrentType = ScanType.TYPE_PLATENO

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Single thread, so capture callbacks run one after another off the main thread.
        cameraExecutor = Executors.newSingleThreadExecutor()

        val deniedParams = arrayListOf<String>()
        permissions.forEach {
            if (ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED) {
                deniedParams.add(it)
            }
        }

        if (deniedParams.isEmpty()) {
            // Posted so the viewfinder is laid out first; bindCameraUseCases reads its size,
            // display and viewPort.
            binding.viewFinder.post { setUpCamera(owner) }
        } else {
            val activity = context as? Activity
            if (activity != null) {
                // Code 1001 is matched in onRequestPermissionsResult; with a non-Activity context
                // nothing is requested and the camera stays unbound.
                ActivityCompat.requestPermissions(activity, deniedParams.toTypedArray(), 1001)
            }
        }
    }

    private fun setUpCamera(owner: LifecycleOwner) {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        // The provider future completes asynchronously; the listener runs on the main thread,
        // where binding must happen.
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            bindCameraUseCases(owner)
        }, ContextCompat.getMainExecutor(context))
    }


    /**
     * Preview and capture share one aspect ratio and rotation, and the viewPort groups them so the
     * saved image frames what the preview showed, which the crop mapping relies on.
     */
    private fun bindCameraUseCases(owner: LifecycleOwner) {
        val screenAspectRatio = aspectRatio(binding.viewFinder.width, binding.viewFinder.height)
        val rotation = binding.viewFinder.display.rotation
        // CameraProvider
        val cameraProvider = cameraProvider ?: throw IllegalStateException("Camera initialization failed.")
        // CameraSelector
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        // Preview
        preview = Preview.Builder()
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(rotation).build()
        // ImageCapture
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(rotation).build()
        // A null viewPort throws at the !! below, inside the try, so it lands in the catch.
        val viewPort = binding.viewFinder.viewPort

        // Must unbind the use-cases before rebinding them
        cameraProvider.unbindAll()

        try {
            // The surface provider is attached after binding succeeds, so a failed bind shows no
            // preview.
            camera = cameraProvider.bindToLifecycle(owner, cameraSelector,
                UseCaseGroup.Builder().addUseCase(preview!!).addUseCase(imageCapture!!).setViewPort(viewPort!!).build())
            // Attach the viewfinder's surface provider to preview use case
            preview?.setSurfaceProvider(binding.viewFinder.surfaceProvider)
        } catch (exc: Exception) {
            exc.printStackTrace()
            // With imageCapture null, takePicture reports takeFail; with camera null, openLight
            // does nothing.
            imageCapture = null
            camera = null
        }
    }

    fun takePicture() {
        lisenter?.takeStart()
        val imageCapture = this.imageCapture ?: kotlin.run {
            lisenter?.takeFail()
            return
        }
        // Deletes the previous pair first, so at most one capture and one crop file exist at a
        // time.
        deleteSavedFile()
        saveFile = createFile()
        cropFile = createCropFile()
        val metadata = ImageCapture.Metadata().apply {
            isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_FRONT
        }
        if (saveFile == null || cropFile == null) {
            lisenter?.takeFail()
            return
        }
        // Create output options object which contains file + metadata
        val outputOptions = ImageCapture.OutputFileOptions.Builder(saveFile!!).setMetadata(metadata).build()
        // Setup image capture listener which is triggered after photo has been taken
        imageCapture.takePicture(outputOptions, cameraExecutor, object : ImageCapture.OnImageSavedCallback {
            override fun onError(exc: ImageCaptureException) {
                lisenter?.takeFail()
            }

            override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                // Falls back to a Uri of saveFile when the result carries none; a null Uri skips
                // the thumbnail.
                val savedUri = output.savedUri ?: saveFile?.let { Uri.fromFile(it) }
                setGalleryThumbnail(savedUri)
                cropAndSaveImage()
            }
        })
    }

    /**
     * The overlay rectangle is in viewfinder pixels; dividing by scale maps it to bitmap pixels.
     * Example: viewfinder 1080 wide, bitmap 3024 wide gives scaleX 0.357, so a left edge at 20
     * maps to 56.
     */
    fun cropAndSaveImage() {
        cropJob = coroutineScope.launch(Dispatchers.Main) {
            val path = saveFile?.path
            // Read once here, so takeSuccess reports the file this crop targeted even if cropFile
            // is reassigned later.
            val targetCropFile = cropFile
            val bitmap = Tools.rotateSavedImage(path) ?: return@launch
            val scaleX = binding.viewFinder.width.toFloat() / bitmap.width
            val scaleY = binding.viewFinder.height.toFloat() / bitmap.height
            val left = binding.overlayerView.mAreaRect.left / scaleX
            val top = binding.overlayerView.mAreaRect.top / scaleY
            val width = binding.overlayerView.mAreaRect.width() / scaleX
            val height = binding.overlayerView.mAreaRect.height() / scaleY
            val cropRectF = RectF(left, top, left + width, top + height)
            // The current image rect spans the whole bitmap at scale 1 and angle 0, so the crop is
            // a plain rectangle in bitmap pixels.
            val imageState = ImageState(cropRectF, RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()), 1f, 0f)
            // The overlay's size goes in as the maximum result size, with JPEG quality 80 and no
            // EXIF.
            val cropParameters = CropParameters(binding.overlayerView.width, binding.overlayerView.height, Bitmap.CompressFormat.JPEG,
                80, saveFile?.path, cropFile?.path, null)
            cropParameters.setContentImageInputUri(Uri.fromFile(saveFile))
            cropParameters.setContentImageOutputUri(Uri.fromFile(cropFile))
            // Stored in lastCropTask so it can be cancelled; its callbacks come back on the main
            // thread.
            lastCropTask = BitmapCropTask(
                context, bitmap, imageState, cropParameters,
                object : BitmapCropCallback {
                    override fun onBitmapCropped(resultUri: Uri, offsetX: Int, offsetY: Int, imageWidth: Int, imageHeight: Int) {
                        lisenter?.takeSuccess(targetCropFile)
                    }

                    override fun onCropFailure(t: Throwable) {
                        t.printStackTrace()
                        lisenter?.takeFail()
                    }
                }
            )
            lastCropTask!!.executeOnExecutor(Executors.newCachedThreadPool())
        }
    }

    fun setTakeLisenter(l: ITakeLisenter) {
        this.lisenter = l
    }

    /**
     * Cancels the running crop so a result cut with the old rectangle is not reported.
     */
    fun onChanged(type: ScanType) {
        mCurrentType = type
        changePreviewSize()
        lastCropTask?.cancel(true)
        cropJob?.cancel()
    }

    /**
     * Deletes both files and hides the thumbnail; cropFile becomes null.
     */
    fun resetUI() {
        deleteSavedFile()
        binding.ivPreview.visibility = View.GONE
    }

    override fun onDestroy(owner: LifecycleOwner) {
        camera = null
        // The executor is shut down before files are deleted, so no new capture callback is queued
        // behind the deletion.
        cameraExecutor.shutdown()
        lastCropTask?.cancel(true)
        // After this the scope is cancelled for good, so later cropAndSaveImage launches do not
        // run.
        coroutineScope.cancel()
        cropJob?.cancel()
        deleteSavedFile()
        PictureCacheManager.deleteAllCacheDirFile(context)
        super.onDestroy(owner)
    }

    private fun deleteSavedFile() {
        saveFile?.delete()
        saveFile = null
        cropFile?.delete()
        cropFile = null
    }

    /**
     * Called from the camera thread, hence the post onto ivPreview's UI thread.
     */
    private fun setGalleryThumbnail(savedUri: Uri?) {
        if (savedUri == null) return
        binding.ivPreview.post {
            binding.ivPreview.visibility = View.VISIBLE
            Glide.with(binding.ivPreview)
                .load(savedUri)
                .into(binding.ivPreview);
        }
    }

    /**
     * Posted so viewFinder.width is measured. Example at density 3: width 960, license height 640,
     * left 60 in a 1080 view, mCropHeight 850, top 132 + 105 = 237.
     */
    private fun changePreviewSize() {
        val size = getPreviewSize()
        binding.viewFinder.post {
            val left = (binding.viewFinder.width - size.width) / 2f
            val top = toolbarHeight + (mCropHeight - size.height) / 2f
            val previewRect = RectF(left, top, left + size.width, top + size.height)
            binding.overlayerView.mAreaRect = previewRect
        }
    }

    fun openLight(open: Boolean) {
        // Does nothing until a camera is bound.
        camera?.cameraControl?.enableTorch(open)
    }

    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    private fun getPreviewSize(): Size {
        // Screen width minus 20dp each side; TYPE_LISENCE divides it by 1.5, other types by 3.
        val width = ScreenUtils.getScreenWidth() - 2 * ScreenUtils.dp2px(20f)
        val ratio: Float = when (mCurrentType) {
            ScanType.TYPE_LISENCE -> 1.5f
            else -> 3.0f
        }
        return Size(width.toInt(), (width / ratio).toInt())
    }

    private fun aspectRatio(width: Int, height: Int): Int {
        // 1080x1920 gives 1.78, nearer 16:9; 1080x1440 gives 1.33, so 4:3. Ties pick 4:3, and a
        // zero side makes both distances infinite, which also picks 4:3.
        val previewRatio = max(width, height).toDouble() / min(width, height)
        if (abs(previewRatio - RATIO_4_3_VALUE) <= abs(previewRatio - RATIO_16_9_VALUE)) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Success needs code 1001 and every result granted; any other request code also lands in
        // the else branch, which toasts and finishes the activity.
        if (requestCode == 1001 && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            (context as LifecycleOwner?)?.let { setUpCamera(it) }
        } else {
            ToastUtils.showToast("请设置相关权限")
            (context as Activity?)?.finish()
        }
    }
}
