/*
 * Click callback that keeps its activity only weakly; the base invoke does nothing.
 */
package com.selvelix.color.utils.spanCallback

import android.app.Activity
import java.lang.ref.WeakReference

open class ClickSpanCallback(activity: Activity) : () -> Unit {
    val ref: WeakReference<Activity> = WeakReference(activity)

    override fun invoke() {

    }
}
