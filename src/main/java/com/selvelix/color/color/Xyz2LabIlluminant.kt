/*
 * An enum whose single entry carries three Double values through values.
 */
package com.selvelix.color.color

enum class Xyz2LabIlluminant(vararg val values: Double) {

    XYZ2LABCH_10_D65(94.809667673716, 100.0, 107.30513595166163),
}
