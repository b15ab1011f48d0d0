/*
 * Supplies element-wise vector arithmetic so that AbstractShape can interpolate whole DoubleArray
 * samples.
 */
package com.selvelix.color.color

class DoubleArrayShape(start: Int, interval: Int, vararg values: DoubleArray) :
    AbstractShape<DoubleArray>(start, interval, arrayOf(*values)) {

    override fun diff(value: DoubleArray, target: DoubleArray): DoubleArray {
        // Each result takes the length of value. A shorter target throws an index exception.
        return value.mapIndexed { i, x -> x - target[i] }.toDoubleArray()
    }

    override fun add(value: DoubleArray, target: DoubleArray): DoubleArray {
        return value.mapIndexed { i, x -> x + target[i] }.toDoubleArray()
    }

    /**
     * Because the division is by a Double, an odd interval is not truncated.
     */
    override fun divide(value: DoubleArray, target: Int): DoubleArray {
        return value.map { it / target }.toDoubleArray()
    }

    override fun multiply(value: DoubleArray, target: Int): DoubleArray {
        return value.map { it * target }.toDoubleArray()
    }

}
