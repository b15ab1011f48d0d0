/*
 * Flattens a Tolerance into seven floats, dE then three lower then three upper bounds, with nulls
 * becoming 0.
 */
@file:JvmName("ToleranceKt")

package com.selvelix.color.bean.enums

fun Tolerance.toFloatArray(): FloatArray {
    return floatArrayOf(
        dE ?: 0.0f,
        dL_Lower ?: 0.0f,
        da_Lower ?: 0.0f,
        db_Lower ?: 0.0f,
        dL_Upper ?: 0.0f,
        da_Upper ?: 0.0f,
        db_Upper ?: 0.0f)
}
