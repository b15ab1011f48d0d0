/*
 * Stores values sampled at a fixed interval from start, and get reads an exact sample or
 * interpolates linearly between two neighbours. Subclasses supply the arithmetic that get uses for
 * the type T.
 */
package com.selvelix.color.color

abstract class AbstractShape<T>(
    val start: Int,
    val interval: Int,
    val values: Array<T>,
){

    /**
     * For example, start 380, interval 5 and three values give end 390.
     */
    val end: Int = start + interval * (values.size - 1)

    abstract fun diff(value: T, target: T): T
    abstract fun add(value: T, target: T): T
    abstract fun divide(value: T, target: Int): T
    abstract fun multiply(value: T, target: Int): T


    /**
     * Returns the sample at [wavelength], linearly interpolating between neighbouring samples
     * when it falls between two of them.
     */
    operator fun get(wavelength: Int): T? {
        val v = wavelength - start
        return when {
            // A matching offset that lies outside the array still yields null, because getOrNull
            // is used.
            v % interval == 0 -> {
                values.getOrNull(v / interval)
            }

            // For example, start 380, interval 10 and wavelength 385 give v = 5. The result is
            // left + (right - left) / 10 * 5. A negative v, or a v beyond the last sample, returns
            // null.
            v >= 0 && v / interval in values.indices && v / interval < values.size - 1 -> {
                val left = values[v / interval]
                val right = values[(v / interval) + 1]
                val diff = diff(right, left)
                val difi = divide(diff, interval)
                val difd = multiply(difi, v % interval)

                add(left, difd)
            }

            else -> {
                null
            }
        }
    }

}
