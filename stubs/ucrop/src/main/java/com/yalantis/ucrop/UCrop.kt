/*
 * A small replacement for the uCrop fork that PictureSelector v3 uses (com.yalantis.ucrop), which
 * no registry serves. Written from this app's callers: starts UCropActivity for a fragment's
 * result. The result extras use the keys that PictureSelector v3.11.1 reads (its
 * com.luck.picture.lib.config.Crop): the output URI, the result's size and offset, its aspect
 * ratio, and on failure (result code RESULT_ERROR) the Throwable.
 */
package com.yalantis.ucrop

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment

class UCrop private constructor(private val source: Uri, private val destination: Uri) {
    private var options = Bundle()

    fun withOptions(options: Options) = apply { this.options = options.bundle }

    @Suppress("DEPRECATION")
    fun start(context: Context, fragment: Fragment, requestCode: Int) {
        val intent = Intent(context, UCropActivity::class.java)
            .putExtras(options)
            .putExtra(EXTRA_INPUT_URI, source)
            .putExtra(EXTRA_OUTPUT_URI, destination)
        fragment.startActivityForResult(intent, requestCode)
    }

    class Options {
        internal val bundle = Bundle()

        fun setShowCropFrame(show: Boolean) = bundle.putBoolean(EXTRA_SHOW_CROP_FRAME, show)

        fun setShowCropGrid(show: Boolean) = bundle.putBoolean(EXTRA_SHOW_CROP_GRID, show)

        /** The crop screen has no bottom controls (its buttons are in its top bar): nothing to hide. */
        fun setHideBottomControls(hide: Boolean) {}

        fun withAspectRatio(x: Float, y: Float) = bundle.putFloat(EXTRA_ASPECT_RATIO, x / y)

        /** Lets the user drag the crop frame over the image. */
        fun isDragCropImages(drag: Boolean) = bundle.putBoolean(EXTRA_DRAG_FRAME, drag)

        fun setCompressionQuality(quality: Int) = bundle.putInt(EXTRA_COMPRESSION_QUALITY, quality)

        /** Lets the user resize the crop frame freely by its corners. */
        fun setFreeStyleCropEnabled(enabled: Boolean) = bundle.putBoolean(EXTRA_FREE_STYLE_CROP, enabled)
    }

    companion object {
        const val RESULT_ERROR = 96
        const val EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri"
        const val EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri"
        const val EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio"
        const val EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth"
        const val EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight"
        const val EXTRA_OUTPUT_OFFSET_X = "com.yalantis.ucrop.OffsetX"
        const val EXTRA_OUTPUT_OFFSET_Y = "com.yalantis.ucrop.OffsetY"
        const val EXTRA_ERROR = "com.yalantis.ucrop.Error"
        internal const val EXTRA_SHOW_CROP_FRAME = "com.yalantis.ucrop.ShowCropFrame"
        internal const val EXTRA_SHOW_CROP_GRID = "com.yalantis.ucrop.ShowCropGrid"
        internal const val EXTRA_ASPECT_RATIO = "com.yalantis.ucrop.AspectRatio"
        internal const val EXTRA_DRAG_FRAME = "com.yalantis.ucrop.DragCropFrame"
        internal const val EXTRA_COMPRESSION_QUALITY = "com.yalantis.ucrop.CompressionQuality"
        internal const val EXTRA_FREE_STYLE_CROP = "com.yalantis.ucrop.FreeStyleCrop"

        /**
         * Crops source into destination. dataSource is the list of picked paths that PictureSelector
         * hands its crop engine; the one image cropped here is source.
         */
        @JvmStatic
        fun of(source: Uri, destination: Uri, dataSource: ArrayList<String>?) = UCrop(source, destination)
    }
}
