/*
 * Optional extra payload of a response, holding only a nullable id.
 */
package com.selvelix.common.base

data class ExtraDataDto(
    val id: String?
)
