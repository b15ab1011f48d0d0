package com.selvelix.color.bean.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Sign-up by cellphone: the number, its verify code and the password. */
@Parcelize
class SignUpDto(
    var cellphone: String? = null,
    var verifyCode: String? = null,
    var password: String? = null
) : Parcelable
