/*
 * Carries an optional code, message and square text, and can be passed in a Parcel.
 */
package com.selvelix.color.bean.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SurfaceDto(
    var code: String? = null,
    var message: String? = null,
    var square: String? = null
) : Parcelable
