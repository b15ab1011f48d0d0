/*
 * STAND-IN (part of the stub backend, see StubServer.kt): jobs, work orders, formulas, job
 * histories, formula collections, goods and tasks.
 */
package com.selvelix.stubserver

object JobApi {
    fun register(r: Routes) {
    }
}
