/*
 * Holds a member's numeric id, name and cellphone as immutable values.
 */
package com.selvelix.color.bean.dto

data class MemberDto(
	val id: Long, val name: String, val cellphone: String
)
