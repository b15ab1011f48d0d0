package com.selvelix.color.bean.dto

/**
 * The base of the WeChat user DTOs; the app reads none of its fields.
 */
abstract class AbstractWechatUserDto
