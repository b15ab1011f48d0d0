/*
 * A small replacement for Android-PickerView (com.bigkoo.pickerview), which no registry serves.
 * Written from this app's callers: the settings that a builder hands to its picker.
 */
package com.bigkoo.pickerview.configure

import android.view.ViewGroup

class PickerOptions(val buildType: Int) {
    /** The view the picker is shown in; null shows it over the activity's content. */
    var decorView: ViewGroup? = null
    var titleText = ""
    var submitText = "确定"
    var outSideCancelable = true

    companion object {
        const val TYPE_PICKER_OPTIONS = 1
        const val TYPE_PICKER_TIME = 2
    }
}
