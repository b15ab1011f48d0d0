/*
 * Event naming, by a nullable id, which paint job formula should refresh.
 */
package com.selvelix.color.bean.event

data class PaintJobFormulaRefreshEvent(val id : Long?)
