/*
 * On click, opens GetVertifyCodeActivity marked as a registration flow, starting it from the
 * weakly held activity.
 */
package com.selvelix.color.utils.spanCallback

import android.app.Activity
import android.content.Intent
import com.selvelix.color.ui.vertifycode.GetVertifyCodeActivity

class SignupClickSpanCallback(activity: Activity) : ClickSpanCallback(activity) {
    override fun invoke() {
        super.invoke()

        // If the activity has already been collected, the click does nothing.
        ref.get()?.let {activity ->
            val intent = Intent(activity, GetVertifyCodeActivity::class.java)
            intent.putExtra("extra_type", "register")
            activity.startActivity(intent)
        }
    }
}
