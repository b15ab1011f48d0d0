package com.selvelix.color

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selvelix.color.base.UserManager
import com.selvelix.color.ble.BluetoothLEService
import com.selvelix.color.ui.guide.GuideActivity
import com.selvelix.color.ui.home.MainActivity
import com.selvelix.common.contants.Constants
import com.selvelix.common.manager.CacheManager
import com.selvelix.common.manager.getDataStore
import com.selvelix.stubserver.StubServer
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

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
    fun next(from: Activity, timeoutMs: Long = 30_000): Activity? {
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
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(dialog: Dialog): List<String> = texts(dialog.window!!.decorView)

    fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView) (view.text?.toString()?.ifBlank { null } ?: view.hint?.toString())
                ?.takeIf { it.isNotBlank() }?.let { out.add(it) }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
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
     * [startServer], and the app as on a fresh install: no user in memory, no session cookie and
     * an empty cache DataStore (these live in singletons that outlast one test).
     */
    fun fresh() {
        startServer()
        UserManager.getInstance().userDtoLiveData = MutableLiveData()
        UserManager.getInstance().loginOut()
        runBlocking { RuntimeEnvironment.getApplication().getDataStore().edit { it.clear() } }
    }

    /**
     * Forgets what the app's singletons keep in memory, the signed-in user, the last accepted tap
     * of the double-tap guard and the day the guide was seen (in the process-wide DataStore), as a
     * new process on a first day would; for tests that run after others in one JVM, where
     * Robolectric restarts the clock and the files but not the app's statics.
     */
    fun freshProcess() {
        kotlinx.coroutines.runBlocking { com.selvelix.common.manager.CacheManager.getInstance().saveString(com.selvelix.common.manager.CacheManager.CACHE_SHOW_GUIDE_DATE_KEY, "") }
        com.selvelix.color.base.UserManager.getInstance().userDtoLiveData = androidx.lifecycle.MutableLiveData()
        com.selvelix.common.utils.DoubleUtils::class.java.getDeclaredField("lastTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    /**
     * Signs in as [phone] from the start and returns MainActivity. On a first day the guide is left
     * by starting MainActivity, as its buttons do, without saving the day, so later tests see it too.
     */
    fun mainAs(phone: String): Activity {
        signOut()
        val next = login(phone)
        if (next !is GuideActivity) return next.also { idle(1000) }
        next.finish()
        return start(Intent(next, MainActivity::class.java)).also { idle(1000) }
    }

    /** Signs in as [phone] and opens the My tab of MainActivity (a paint or repair shop's fourth tab). */
    fun myTabAs(phone: String): Activity = mainAs(phone).also {
        it.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_my
        idle(1000)
    }

    /**
     * Leaves the app as on a fresh install for the next test: no session cookie, no user in
     * memory and an empty cache DataStore (the guide shows again).
     */
    fun signOut() {
        forgetUser()
        runBlocking { RuntimeEnvironment.getApplication().getDataStore().edit { it.clear() } }
    }

    /**
     * Signs in afresh as [phone] against a fresh server (what an earlier test left in UserManager
     * forgotten) and goes on past the guide, shown on a first day, to the main screen.
     */
    fun loginToMain(phone: String): Activity {
        startServer()
        forgetUser()
        UserManager.getInstance().userDtoLiveData = androidx.lifecycle.MutableLiveData()
        val guide = login(phone)
        val main = guide.findViewById<View>(R.id.tvImmidiateExperience)?.let { it.performClick(); next(guide)!! } ?: guide
        return main.also { idle(1000) }
    }

    /** Signs in as [phone] and picks the main screen's 商城 tab; returns the main screen. */
    fun mall(phone: String): Activity = loginToMain(phone).also {
        it.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_mall
        until(15_000) { runCatching { fragmentView(it, com.selvelix.color.ui.mall.goodslist.MallGoodsListFragment::class.java).findViewById<RecyclerView>(R.id.recyclerView).childCount > 0 }.getOrDefault(false) }
    }

    /** The view of the [type] fragment that [activity] (or one of its fragments) holds. */
    fun <T : androidx.fragment.app.Fragment> fragmentView(activity: Activity, type: Class<T>): View {
        fun find(list: List<androidx.fragment.app.Fragment>): androidx.fragment.app.Fragment? =
            list.firstOrNull { type.isInstance(it) } ?: list.firstNotNullOfOrNull { find(it.childFragmentManager.fragments) }
        return find((activity as FragmentActivity).supportFragmentManager.fragments)!!.requireView()
    }

    /**
     * Forgets what outlives a test in the JVM: the session, the signed-in user that UserManager
     * keeps (in a new live data, as a new process would have) and the day the guide was last shown.
     */
    fun forgetUser() {
        UserManager.getInstance().loginOut()
        UserManager.getInstance().userDtoLiveData = androidx.lifecycle.MutableLiveData()
        runBlocking { CacheManager.getInstance().saveString("showGuidePageDateKey", "") }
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

    /** Forgets the Bluetooth service (its adapter, link and last reply) and the user manager, singletons that outlive a test. */
    fun resetBluetooth() {
        for (type in listOf(BluetoothLEService::class.java, UserManager::class.java)) {
            type.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        }
    }

    /** [resetBluetooth], with the Bluetooth and location permissions granted, as the user allows them. */
    fun freshBluetooth() {
        resetBluetooth()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        )
    }

    /**
     * Taps [button], which opens the device connect sheet, then the device that the scan finds and
     * 连接; returns the sheet once the app has bound the device on the server.
     */
    fun connectSpectro(button: View): Dialog {
        button.performClick()
        idle()
        val sheet = ShadowDialog.getLatestDialog()
        until(15_000) { (sheet.findViewById<RecyclerView>(R.id.rvDevices)?.childCount ?: 0) > 0 }
        sheet.findViewById<RecyclerView>(R.id.rvDevices).getChildAt(0).performClick()
        sheet.findViewById<View>(R.id.btnRight).performClick()
        until(15_000) { BluetoothLEService.getInstance().bindUserColorSpectroDto.value != null }
        idle(1500)
        return sheet
    }

    /** Taps after the app's double-tap guard (500 ms) has passed, and lets the answer land. */
    fun tap(view: View, ms: Long = 1000) {
        idle(600)
        view.performClick()
        idle(ms)
    }

    /** Ends a device test: the link closed, so no late reply reaches the next test, and the singletons and user forgotten. */
    fun dropBluetooth() {
        BluetoothLEService.getInstance().disconnect()
        idle(500)
        resetBluetooth()
        forgetUser()
    }
}
