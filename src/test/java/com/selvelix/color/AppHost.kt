package com.selvelix.color

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.selvelix.color.base.UserManager
import com.selvelix.common.contants.Constants
import com.selvelix.common.manager.CacheManager
import kotlinx.coroutines.runBlocking
import com.selvelix.stubserver.StubServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The host's part, for the tests and the README's start command: it starts the stub server
 * in-process and points the app at it, launches the manifest's launcher activity under
 * Robolectric, and follows the app from screen to screen, running the main looper as it goes.
 */
object AppHost {
    private var port = 0

    /** Starts the stub server (again, with its seed state) on one port for the whole run. */
    fun startServer() {
        port = StubServer.start(port)
        Constants.BASE_URL = "http://127.0.0.1:$port/"
    }

    /** Launches the activity that the manifest names as the launcher, as a user's tap would. */
    fun launch(): Activity {
        val context: Context = RuntimeEnvironment.getApplication()
        return start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
    }

    fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Signs in from the start as a user does: the splash leads to login, where the privacy dialog
     * is agreed to, the phone and password typed, the agreement box ticked and 登录 tapped.
     * Returns the screen that the app opens next.
     */
    fun login(phone: String, password: String = "123456"): Activity {
        val login = next(launch())!!
        idle()
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.tvSure)?.performClick()
        login.findViewById<EditText>(R.id.etPhone).setText(phone)
        login.findViewById<EditText>(R.id.etPassword).setText(password)
        views(login, CheckBox::class.java).first().performClick()
        login.findViewById<View>(R.id.btnLogin).performClick()
        return next(login)!!
    }

    /** The views of [type] on the screen, in the order of the view tree. */
    fun <T : View> views(activity: Activity, type: Class<T>): List<T> {
        val out = ArrayList<T>()
        fun walk(view: View) {
            if (type.isInstance(view)) out.add(type.cast(view))
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /** Runs the app until [from] starts another activity, and starts that one; null if none came. */
    fun next(from: Activity, timeoutMs: Long = 10_000): Activity? {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle()
            shadowOf(from).nextStartedActivity?.let { return start(it) }
        }
        return null
    }

    /** Lets background work (the server's answers) land, then runs the main looper for [ms]. */
    fun idle(ms: Long = 100) {
        Thread.sleep(ms)
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
    }

    /** The texts that the screen shows, in the order of the view tree. */
    fun texts(activity: Activity): List<String> {
        val out = ArrayList<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView) (view.text?.toString()?.ifBlank { null } ?: view.hint?.toString())
                ?.takeIf { it.isNotBlank() }?.let { out.add(it) }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /** Draws the screen into a PNG file. */
    fun snapshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Signs in afresh as [phone] against a fresh server (the user that an earlier test left in
     * UserManager forgotten) and goes on past the guide, shown on the first day only, to the
     * main screen.
     */
    fun loginToMain(phone: String): Activity {
        startServer()
        forgetUser()
        val guide = login(phone)
        val main = guide.findViewById<View>(R.id.tvImmidiateExperience)?.let { it.performClick(); next(guide)!! } ?: guide
        return main.also { idle(1000) }
    }

    /** Runs the app until [done] holds (true), or [timeoutMs] has passed (false). */
    fun until(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle()
            if (done()) return true
        }
        return false
    }

    /**
     * Forgets what outlives a test in the JVM: the signed-in user that UserManager keeps and the
     * day that the guide was last shown, so the next sign-in is a first day again.
     */
    fun forgetUser() {
        UserManager.getInstance().loginOut()
        UserManager.getInstance().userDtoLiveData.value = null
        runBlocking { CacheManager.getInstance().saveString("showGuidePageDateKey", "") }
    }
}
