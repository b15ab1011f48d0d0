/*
 * Carries one server reply: errors, confirmations and data default to empty lists, while meta,
 * extraData and warnings default to null.
 */
package com.selvelix.common.base

import com.selvelix.common.dto.ConfirmationDto
import com.selvelix.common.dto.ErrorDto
import com.selvelix.common.dto.MetaDto
import com.selvelix.common.dto.WarningDto

import java.util.ArrayList

class BaseResponse<out T>(
    val errors: ArrayList<ErrorDto> = arrayListOf(),
    val confirmations: ArrayList<ConfirmationDto> = arrayListOf(),
    val data: ArrayList<@UnsafeVariance T> = arrayListOf(),
    val meta: MetaDto? = null,
    val extraData: ExtraDataDto? = null,
    val warnings: ArrayList<WarningDto>? = null
)
