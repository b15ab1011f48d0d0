package com.selvelix.color.bean.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A new password for the account of a cellphone, proven by its verify code. */
@Parcelize
class SsoCellphonePasswordDto(
    var cellphone: String? = null,
    var verifyCode: String? = null,
    var newPassword: String? = null
) : Parcelable
