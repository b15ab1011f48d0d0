/*
 * Field-less event whose arrival alone signals that the cart should refresh.
 */
package com.selvelix.color.bean.event

class CartRefreshEvent {

}
