/*
 * Null-tolerant numeric helpers: zero checks for Long, Int, BigDecimal and numeric strings,
 * HALF_UP rounding to fixed scales, and division that returns zero instead of throwing on a zero
 * divisor.
 */
package com.selvelix.common

import java.math.BigDecimal
import java.math.RoundingMode.HALF_UP
import java.nio.ByteBuffer

fun Long?.isNullOrZero() = this == null || this == 0L

fun Int?.isNullOrZero() = this == null || this == 0

fun ByteBuffer.toByteArray(): ByteArray {
    // Rewinding resets the position to zero first, so the copy holds the bytes from the start up
    // to the limit, and the buffer's position ends at the limit.
    rewind()
    val data = ByteArray(remaining())
    get(data)
    return data
}

// BigDecimal.toDecimal*() 保留几位小数
fun BigDecimal.toDecimal0(): BigDecimal = setScale(0, HALF_UP)
fun BigDecimal.toDecimal1(): BigDecimal = setScale(1, HALF_UP)
fun BigDecimal.toDecimal2(): BigDecimal = setScale(2, HALF_UP)
fun BigDecimal.toDecimal4(): BigDecimal = setScale(4, HALF_UP)
fun BigDecimal.toDecimal6(): BigDecimal = setScale(6, HALF_UP)

// BigDecimal null 则返回零.
fun BigDecimal?.orZero(): BigDecimal {
    return this ?: BigDecimal.ZERO
}

/**
 * compareTo ignores scale, so 2.0 and 2.00 match, which equals would not.
 */
fun BigDecimal.sameValueAs(that: BigDecimal) = this.compareTo(that) == 0

fun BigDecimal.isZero() = this.sameValueAs(BigDecimal.ZERO)

fun BigDecimal?.isNullOrZero() = this.orZero().sameValueAs(BigDecimal.ZERO)
fun BigDecimal?.isNotZero() = !this.isNullOrZero()

fun BigDecimal.safeDivOrNull(that: BigDecimal, scale: Int): BigDecimal? {
    if (that.isZero()) return null

    // Example: 1 divided by 3 at scale 2 gives 0.33.
    return this.divide(that, scale, HALF_UP)
}

fun BigDecimal.safeDiv(that: BigDecimal, scale: Int): BigDecimal {
    return this.safeDivOrNull(that, scale) ?: BigDecimal.ZERO
}

fun BigDecimal.div2(that: BigDecimal) = this.safeDiv(that, 2)

fun BigDecimal.div4(that: BigDecimal) = this.safeDiv(that, 4)

fun BigDecimal.div6(that: BigDecimal) = this.safeDiv(that, 6)

fun BigDecimal.div10(that: BigDecimal) = this.safeDiv(that, 10)

/**
 * Null or unparseable text becomes zero, so isZero is true for it.
 */
fun String?.toBigDecimalOrZero(): BigDecimal = this?.toBigDecimalOrNull() ?: BigDecimal.ZERO
fun String?.isNotZero(): Boolean = this.toBigDecimalOrZero().isNotZero()
fun String?.isZero(): Boolean = this.toBigDecimalOrZero().isZero()

fun String?.checkDiscountRateToBigDecimal(): BigDecimal {
    // A missing or unparseable rate defaults to one, then is rounded to four places and clamped to
    // 0..1; for example, "1.25" gives 1, "-0.1" gives 0, and "0.123456" gives 0.1235.
    return (this?.toBigDecimalOrNull() ?: BigDecimal.ONE).toDecimal4().run {
        when {
            this > BigDecimal.ONE -> BigDecimal.ONE
            this < BigDecimal.ZERO -> BigDecimal.ZERO
            else -> this
        }
    }
}
