/*
 * A small replacement for the uCrop fork that PictureSelector v3 uses (com.yalantis.ucrop), which
 * no registry serves. Written from this app's callers: cuts the crop rectangle of an ImageState out
 * of the bitmap, in the background, writes it as CropParameters say (format, quality, largest size,
 * output path or URI) and reports to the BitmapCropCallback on the main thread. A cancelled task
 * reports nothing.
 */
package com.yalantis.ucrop.task

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.model.CropParameters
import com.yalantis.ucrop.model.ImageState
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

@Suppress("DEPRECATION")
class BitmapCropTask(
    private val context: Context,
    private val bitmap: Bitmap,
    private val imageState: ImageState,
    private val cropParameters: CropParameters,
    private val callback: BitmapCropCallback
) : AsyncTask<Void, Void, Throwable?>() {
    private var offsetX = 0
    private var offsetY = 0
    private var imageWidth = 0
    private var imageHeight = 0

    private val resultUri: Uri
        get() = cropParameters.imageOutputPath?.let { Uri.fromFile(File(it)) } ?: cropParameters.outputUri!!

    @Deprecated("AsyncTask")
    override fun doInBackground(vararg params: Void?): Throwable? = try {
        crop()
        null
    } catch (t: Throwable) {
        t
    }

    private fun crop() {
        // From shown pixels to bitmap pixels, kept inside the bitmap.
        val image = imageState.currentImageRect
        val rect = imageState.cropRect
        val scale = imageState.currentScale
        offsetX = ((rect.left - image.left) / scale).roundToInt().coerceIn(0, bitmap.width)
        offsetY = ((rect.top - image.top) / scale).roundToInt().coerceIn(0, bitmap.height)
        val width = min((rect.width() / scale).roundToInt(), bitmap.width - offsetX)
        val height = min((rect.height() / scale).roundToInt(), bitmap.height - offsetY)
        var result = Bitmap.createBitmap(bitmap, offsetX, offsetY, width, height)
        val maxX = cropParameters.maxResultImageSizeX
        val maxY = cropParameters.maxResultImageSizeY
        if (maxX > 0 && maxY > 0 && (width > maxX || height > maxY)) {
            val fit = min(maxX / width.toFloat(), maxY / height.toFloat())
            result = Bitmap.createScaledBitmap(
                result, max(1, (width * fit).roundToInt()), max(1, (height * fit).roundToInt()), true
            )
        }
        imageWidth = result.width
        imageHeight = result.height
        val out = cropParameters.imageOutputPath?.let { FileOutputStream(it) }
            ?: context.contentResolver.openOutputStream(cropParameters.outputUri!!)
            ?: throw IOException("cannot open ${cropParameters.outputUri}")
        out.use {
            if (!result.compress(cropParameters.compressFormat, cropParameters.compressQuality, it)) {
                throw IOException("cannot write the cropped image")
            }
        }
    }

    @Deprecated("AsyncTask")
    override fun onPostExecute(result: Throwable?) {
        if (result == null) {
            callback.onBitmapCropped(resultUri, offsetX, offsetY, imageWidth, imageHeight)
        } else {
            callback.onCropFailure(result)
        }
    }
}
