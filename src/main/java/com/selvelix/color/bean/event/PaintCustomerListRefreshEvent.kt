/*
 * Field-less event whose arrival alone signals that the paint customer list should refresh.
 */
package com.selvelix.color.bean.event

class PaintCustomerListRefreshEvent {

}
