/*
 * Clickable text span that runs its callback on tap and draws its text in a resource color without
 * an underline.
 */
package com.selvelix.common.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.selvelix.common.R

class CustomClickSpan(val textColor: Int = R.color.color_18BCBC, val callback: () -> Unit): ClickableSpan() {
    override fun onClick(widget: View) {
        callback.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // textColor is a color resource id, resolved through ResUtils each time the draw state is
        // updated.
        ds.color = ResUtils.getColor(textColor)
        ds.isUnderlineText = false
    }
}
