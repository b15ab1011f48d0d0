package com.selvelix.color.bean.dto

/**
 * Reflectance values from 400 nm to 700 nm in 10 nm steps; missing values count as 0.
 */
fun ColorPanelAngleDto.reflectance(): IntArray {
    // Always 31 entries, where index i is 400 + 10·i nm. For example, index 15 is nm550. A 0 can
    // mean either a measured zero or a missing value.
    return intArrayOf(
            nm400 ?: 0,
            nm410 ?: 0,
            nm420 ?: 0,
            nm430 ?: 0,
            nm440 ?: 0,
            nm450 ?: 0,
            nm460 ?: 0,
            nm470 ?: 0,
            nm480 ?: 0,
            nm490 ?: 0,
            nm500 ?: 0,
            nm510 ?: 0,
            nm520 ?: 0,
            nm530 ?: 0,
            nm540 ?: 0,
            nm550 ?: 0,
            nm560 ?: 0,
            nm570 ?: 0,
            nm580 ?: 0,
            nm590 ?: 0,
            nm600 ?: 0,
            nm610 ?: 0,
            nm620 ?: 0,
            nm630 ?: 0,
            nm640 ?: 0,
            nm650 ?: 0,
            nm660 ?: 0,
            nm670 ?: 0,
            nm680 ?: 0,
            nm690 ?: 0,
            nm700 ?: 0
    )
}
