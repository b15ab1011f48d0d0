/*
 * Holds a colour tolerance: an overall dE plus optional lower and upper bounds for L, a and b.
 */
package com.selvelix.color.bean.enums

class Tolerance {
    /*
     * 色牌公差（±）
     */
    var dE: Float? = null

    var dL_Lower: Float? = null
    var dL_Upper: Float? = null
    var da_Lower: Float? = null
    var da_Upper: Float? = null
    var db_Lower: Float? = null
    var db_Upper: Float? = null
}
