/*
 * Wraps a single request in a list; a null request leaves the list empty.
 */
package com.selvelix.common.base

import com.selvelix.common.dto.ConfirmationDto

class BaseRequest<T>(request: T? = null) {
    val data: ArrayList<T> = ArrayList()

    init {
        if (request != null) {
            data.add(request)
        }
    }

    var confirmations: ArrayList<ConfirmationDto>? = null
}
