/*
 * Field-less event whose arrival alone signals that the paint order list should refresh.
 */
package com.selvelix.color.bean.event

class PaintOrderListRefreshEvent {

}
