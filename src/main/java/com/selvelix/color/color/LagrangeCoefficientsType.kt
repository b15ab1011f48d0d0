/*
 * Lists two kinds of coefficients, BOUNDARY and INNER.
 */
package com.selvelix.color.color

enum class LagrangeCoefficientsType {
    BOUNDARY,

    INNER,
}
