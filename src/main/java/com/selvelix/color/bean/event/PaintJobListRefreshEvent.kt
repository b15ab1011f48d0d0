/*
 * Field-less event whose arrival alone signals that the paint job list should refresh.
 */
package com.selvelix.color.bean.event

class PaintJobListRefreshEvent {

}
