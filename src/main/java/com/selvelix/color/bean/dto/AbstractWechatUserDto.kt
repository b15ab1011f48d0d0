package com.selvelix.color.bean.dto

/**
 * The WeChat account fields that every kind of WeChat user shares.
 */
abstract class AbstractWechatUserDto {
    var id: Long? = null
    var nickname: String? = null
    var avatarUrl: String? = null
    var unionId: String? = null
}
