/*
 * STAND-IN (part of the stub backend, see StubServer.kt): the mall, cart and orders, paint
 * customers, repair and paint binding, and the payment orders (which never become paid here).
 */
package com.selvelix.stubserver

import com.google.gson.JsonObject

object MallApi {
    fun register(r: Routes) {
    }

    /** The signed-in user as UserDto. */
    fun userView(user: JsonObject): JsonObject = user
    fun customerView(c: JsonObject): JsonObject = c
    fun orderView(o: JsonObject): JsonObject = o
}
