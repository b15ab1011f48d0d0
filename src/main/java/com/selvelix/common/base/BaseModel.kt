/*
 * Base IModel whose onCleared does nothing, for subclasses to override.
 */
package com.selvelix.common.base

open class BaseModel : IModel {
    override fun onCleared() {
    }
}
