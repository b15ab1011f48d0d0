/*
 * Plain enum of the 2 and 10 degree standard observers, with no IType codes.
 */
package com.selvelix.color.bean.enums

enum class StandardObserver {
    DEGREE_2,
    DEGREE_10
}
