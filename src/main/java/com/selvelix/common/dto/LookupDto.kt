package com.selvelix.common.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A server lookup value: code is what IType enums compare against (x.code == Enum.messageCode),
 * message its display text.
 */
@Parcelize
class LookupDto(
    var code: String? = null,
    var value: String? = null,
    var message: String? = null,
    var description: String? = null
) : Parcelable
