/*
 * Holds an original and a new password, both null until assigned.
 */
package com.selvelix.color.bean.request

class ChangeOwnPasswordDto {
    var originalPassword: String? = null
    var newPassword: String? = null
}
