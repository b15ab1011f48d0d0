/*
 * Field-less event whose arrival alone signals that the mall order list should refresh.
 */
package com.selvelix.color.bean.event

class MallOrderListRefreshEevent {

}
