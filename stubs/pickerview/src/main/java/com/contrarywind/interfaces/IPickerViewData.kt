/*
 * A small replacement for Android-PickerView (com.contrarywind / com.bigkoo.pickerview), which no
 * registry serves. Written from this app's callers: an item that a picker column shows by its text.
 */
package com.contrarywind.interfaces

interface IPickerViewData {
    /** The text that the picker shows for this item. */
    fun getPickerViewText(): String?
}
