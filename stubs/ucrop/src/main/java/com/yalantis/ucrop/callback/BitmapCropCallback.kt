/*
 * A small replacement for the uCrop fork that PictureSelector v3 uses (com.yalantis.ucrop), which
 * no registry serves. Written from this app's callers: how BitmapCropTask reports.
 */
package com.yalantis.ucrop.callback

import android.net.Uri

interface BitmapCropCallback {
    /** The cropped image was written to resultUri; offsets and size are in the source bitmap's pixels. */
    fun onBitmapCropped(resultUri: Uri, offsetX: Int, offsetY: Int, imageWidth: Int, imageHeight: Int)

    fun onCropFailure(t: Throwable)
}
