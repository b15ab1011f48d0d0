/*
 * Holds upload signature fields and tests expiry. It multiplies expire by 1000 and compares the
 * result with the current time in milliseconds.
 */
package com.selvelix.color.bean

import java.math.BigDecimal

class SignatureBean {
    val accessId: String? = null
    val dir: String? = null
    val expire: Long? = null
    val expireString
        get() = (expire ?: 0).toString()
    val host: String? = null
    val policy: String? = null
    val signature: String? = null

    fun isExpired(): Boolean {
        val nowDate = BigDecimal(System.currentTimeMillis())
        // A null expire counts as 0, so it reads as expired; if scaling throws, the fallback
        // equals now and the result is false.
        return nowDate.compareTo(try {
            BigDecimal(expire ?: 0).multiply(BigDecimal(1000))
        }catch (ex: Exception) {
            nowDate
        }) > 0
    }
}
