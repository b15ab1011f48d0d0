/*
 * Holds a list of Long ids, empty rather than null by default.
 */
package com.selvelix.color.bean.request

class MallCartGoodsSearchingRequest {
    var id: List<Long> = ArrayList()
}
