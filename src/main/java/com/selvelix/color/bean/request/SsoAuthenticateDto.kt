/*
 * Credential fields: type defaults to a new LookupDto, keepSignedIn to false, and the others to
 * null.
 */
package com.selvelix.color.bean.request

import com.selvelix.common.dto.LookupDto

class SsoAuthenticateDto {
    var type: LookupDto = LookupDto()
    var username: String? = null
    var password: String? = null
    var wechatUnionId: String? = null
    var keepSignedIn: Boolean = false
}
