/*
 * A click callback that opens WebViewActivity and passes the given url as the "url" extra. It
 * holds the activity only weakly, so once the activity has been collected a click does nothing.
 */
package com.selvelix.color.utils

import android.app.Activity
import android.content.Intent
import com.selvelix.color.ui.WebViewActivity
import java.lang.ref.WeakReference

class LoginCustomClickSpanCallback(val url: String, activity: Activity) : () -> Unit {
    private val ref = WeakReference<Activity>(activity)

    override fun invoke() {
        ref.get()?.let{
            val intent = Intent(it, WebViewActivity::class.java)

            intent.putExtra("url", url)
            it.startActivity(intent)
        }


    }
}
