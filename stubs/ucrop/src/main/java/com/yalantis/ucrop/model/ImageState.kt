/*
 * A small replacement for the uCrop fork that PictureSelector v3 uses (com.yalantis.ucrop), which
 * no registry serves. Written from this app's callers: where the crop rectangle lies over the
 * image as shown (the image drawn in currentImageRect at currentScale screen pixels per bitmap
 * pixel, turned by currentAngle degrees).
 */
package com.yalantis.ucrop.model

import android.graphics.RectF

class ImageState(
    val cropRect: RectF,
    val currentImageRect: RectF,
    val currentScale: Float,
    val currentAngle: Float
)
