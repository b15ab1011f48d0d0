/*
 * Declares an empty class that has only an empty companion object.
 */
package com.selvelix.color.ble

class CharacteristicParser {
    companion object
}
