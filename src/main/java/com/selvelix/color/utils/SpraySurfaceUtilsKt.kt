/*
 * Holds the car-type codes and orientation numbers that SpraySurfaceUtils uses to build and parse
 * names.
 */
package com.selvelix.color.utils

const val CAR_CR = "CR"
const val CAR_BV = "BV"
const val CAR_MV = "MV"
const val CAR_SV = "SV"

/**
 * 车型图1：左侧图 2：上面图 3：右侧图 4：内饰图
 */
const val ORIENTATION_LEFT = 1
const val ORIENTATION_TOP = 2
const val ORIENTATION_RIGHT = 3
const val ORIENTATION_INNER = 4
