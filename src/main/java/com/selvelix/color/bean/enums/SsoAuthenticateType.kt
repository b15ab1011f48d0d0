/*
 * Single sign-on login methods, each exposing a fixed code as its IType messageCode.
 */
package com.selvelix.color.bean.enums

import com.selvelix.common.dto.IType

enum class SsoAuthenticateType(override val messageCode: String) : IType {
    USERNAME_PASSWORD("USRPWD"),
    WECHAT("WECHAT"),
    VERIFIED_CELLPHONE("VRFCELL")
}
