/*
 * A small replacement for the uCrop fork that PictureSelector v3 uses (com.yalantis.ucrop), which
 * no registry serves. The app's callers only name this type, passing null for it to
 * CropParameters, so it holds nothing.
 */
package com.yalantis.ucrop.model

class ExifInfo
