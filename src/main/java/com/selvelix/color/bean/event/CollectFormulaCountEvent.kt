/*
 * Event carrying a count of collected formulas as a Long value.
 */
package com.selvelix.color.bean.event

data class CollectFormulaCountEvent(val count: Long)
