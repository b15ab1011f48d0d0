/*
 * Event carrying the ids of the cart items to delete in one batch.
 */
package com.selvelix.color.bean.event

data class CartBatchDeleteEvent(val ids : List<Long>)
