/*
 * Supplies plain Double arithmetic so that AbstractShape can interpolate scalar samples between
 * neighbouring wavelengths.
 */
package com.selvelix.color.color

class DoubleShape(start: Int, interval: Int, vararg values: Double) :
    AbstractShape<Double>(start, interval, values.toTypedArray()) {

    override fun diff(value: Double, target: Double): Double {
        return value - target
    }

    override fun add(value: Double, target: Double): Double {
        return value + target
    }

    override fun divide(value: Double, target: Int): Double {
        return value / target
    }

    override fun multiply(value: Double, target: Int): Double {
        return value * target
    }

}
