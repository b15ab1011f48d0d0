/*
 * A small replacement for the uCrop fork that PictureSelector v3 uses (com.yalantis.ucrop), which
 * no registry serves. Written from this app's callers: how BitmapCropTask writes its result. A
 * result larger than maxResultImageSizeX x maxResultImageSizeY (when both are above 0) is scaled
 * down to fit.
 */
package com.yalantis.ucrop.model

import android.graphics.Bitmap
import android.net.Uri

class CropParameters(
    val maxResultImageSizeX: Int,
    val maxResultImageSizeY: Int,
    val compressFormat: Bitmap.CompressFormat,
    val compressQuality: Int,
    val imageInputPath: String?,
    val imageOutputPath: String?,
    val exifInfo: ExifInfo?
) {
    var inputUri: Uri? = null
        private set
    var outputUri: Uri? = null
        private set

    fun setContentImageInputUri(uri: Uri?) {
        inputUri = uri
    }

    /** Where the result goes when imageOutputPath is null. */
    fun setContentImageOutputUri(uri: Uri?) {
        outputUri = uri
    }
}
