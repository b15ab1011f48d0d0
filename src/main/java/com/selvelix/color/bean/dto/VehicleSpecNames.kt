/*
 * A string list whose getStringName joins the non-empty entries with slashes, so ["A", "", "B"]
 * gives "A/B".
 */
package com.selvelix.color.bean.dto

class VehicleSpecNames : ArrayList<String> {
    constructor()

    constructor(c: Collection<String>) : super(c) {
    }

    /*继承于ArrayList<String>，可以直接使用size,但是这个相当于又自己实现了一次，*/
    override val size: Int
        get() = super.size

    fun getStringName(): String {
        return this.filterNot { it.isNullOrEmpty() }.joinToString(separator = "/")
    }
}
