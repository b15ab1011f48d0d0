/*
 * Each scan mode carries the title that the scan bottom navigation shows for it.
 */
package com.selvelix.color.view.scan

enum class ScanType(val title:String) {
    TYPE_CHARACTER("扫一扫"),
    TYPE_PLATENO("车牌"),
    TYPE_LISENCE("行驶证")
}
