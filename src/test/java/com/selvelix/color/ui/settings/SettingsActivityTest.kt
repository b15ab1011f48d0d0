/*
 * Exercises the settings area end to end against the stub server. Each test logs in through
 * settings(), which skips the guide and opens SettingsActivity from the main screen, then uses
 * open to tap a row by its title and follow the page it starts. Tests fill fields, tap buttons by
 * id or through tap by visible text, and check both the toast and what the stub Store or
 * AccountApi now holds. assertToast polls because answers arrive after network calls. turn and
 * pictureFromAlbum stand in for a finger on a picker and for the album, which plain view calls
 * cannot produce.
 */
package com.selvelix.color.ui.settings

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvelix.color.AppHost
import com.selvelix.color.EConfigs
import com.selvelix.color.R
import com.selvelix.color.adapter.SettingsAdapter
import com.selvelix.color.ui.address.add.AddAddressActivity
import com.selvelix.color.ui.address.my.MyAddressActivity
import com.selvelix.color.ui.home.MainActivity
import com.selvelix.color.ui.login.LoginActivity
import com.selvelix.color.ui.suggestion.SuggestionActivity
import com.selvelix.color.ui.userinfo.UserInformationActivity
import com.selvelix.color.view.InputView
import com.selvelix.common.contants.Constants
import com.selvelix.common.http.RetrofitClient
import com.selvelix.stubserver.AccountApi
import com.selvelix.stubserver.Store
import com.selvelix.stubserver.str
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    /**
     * The contact, area (picked from the areas that the form preloads), detail address and an
     * avatar from the album are saved (the picture through the OSS upload), and shown again when the
     * page reopens.
     */
    @Test
    fun editProfile() {
        val settings = settings()
        // The basic information page preloads the area lists that the pickers below read.
        val info = open(settings, "基础信息")
        assertTrue(info is UserInformationActivity)
        // The returned file is compared later with the uploaded avatar's name and bytes.
        val picture = pictureFromAlbum(info)
        input(info, R.id.tvName).setText("王师傅")
        input(info, R.id.tvDetailAddress).setText("解放路8号")
        // Tapping the area field's container opens a three-column picker. Its NumberPickers come
        // back in layout order: province, city, town.
        info.findViewById<View>(R.id.tvAddress).findViewById<View>(R.id.container).performClick()
        val (province, _, town) = AppHost.views(info, NumberPicker::class.java)
        // The areas load asynchronously, so the province column is read only once it lists 广东省.
        assertTrue(AppHost.until { province.displayedValues?.contains("广东省") == true })
        // The picker reloads the lower columns only from its listener, and the wait below ends
        // once the town column starts with 天河区.
        turn(province, province.displayedValues.indexOf("广东省"))
        assertTrue(AppHost.until { town.displayedValues?.firstOrNull() == "天河区" })
        // The picker's 完成 text confirms the chosen area into the form before saving.
        AppHost.views(info, TextView::class.java).first { it.text.toString() == "完成" }.performClick()
        info.findViewById<View>(R.id.btnSave).performClick()
        assertToast(info.getString(R.string.save_success))
        // Reads the saved user back from the stub server by the login phone, to check what the
        // save sent.
        val user = AccountApi.userByCellphone(PHONE)!!
        assertEquals("王师傅", user.str("contact"))
        val avatar = user.str("avatar")!!
        // The avatar URL is BASE_URL plus upload/Android/user/ and ends with the temp file's name.
        // The stub Store keeps the upload under the path after BASE_URL, and those bytes must
        // equal the file's bytes.
        assertTrue(avatar, avatar.startsWith(Constants.BASE_URL + "upload/Android/user/") && avatar.endsWith(picture.name))
        assertTrue(Store.files[avatar.removePrefix(Constants.BASE_URL)].contentEquals(picture.readBytes()))
        val again = open(settings, "基础信息")
        assertEquals("解放路8号", input(again, R.id.tvDetailAddress).text.toString())
        assertEquals(440106L, user.getAsJsonObject("area").get("code").asLong)
        assertTrue("广东省/广州市/天河区" in AppHost.texts(again))
        // The reopened page's view model holds the same avatar URL that the server stored.
        assertEquals(avatar, (again as UserInformationActivity).viewModel.avatar)
    }

    /** Turns [column] to [index] as a finger does: the picker tells its listener. */
    private fun turn(column: NumberPicker, index: Int) {
        // NumberPicker calls its value-change listener only from its own scroll handling, not from
        // setValue. So the listener is read from the private field mOnValueChangeListener by
        // reflection and called by hand.
        val listener = NumberPicker::class.java.getDeclaredField("mOnValueChangeListener").apply { isAccessible = true }.get(column)
        val old = column.value
        // The value is set before the call so that a listener which reads the picker sees the new
        // index.
        column.value = index
        (listener as NumberPicker.OnValueChangeListener).onValueChange(column, old, index)
    }

    /** 点击更换头像, then 从相册选择; the album (PictureSelector) answers with a PNG file. */
    private fun pictureFromAlbum(info: Activity): File {
        // The change-avatar tap opens a dialog whose options are rows of a RecyclerView, found in
        // the latest dialog.
        info.findViewById<View>(R.id.tvClickChangeAvater).performClick()
        AppHost.idle()
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { "从相册选择" in texts(it) }.performClick()
        // The album is started for a result; the test answers that request itself instead of
        // showing a real picker.
        val album = shadowOf(info).nextStartedActivityForResult!!
        val file = File.createTempFile("avatar", ".png", info.cacheDir)
        // A 4x4 ARGB bitmap compressed as PNG gives a real image file for the upload to read.
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val media = LocalMedia().apply { path = file.absolutePath; mimeType = "image/png" }
        // PictureSelector.putIntentResult builds the result intent that carries the chosen
        // LocalMedia back to the page.
        shadowOf(info).receiveResult(album.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        AppHost.idle()
        return file
    }

    /**
     * Walks the view tree depth-first. Blank texts are kept here, and EditTexts count as
     * TextViews.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A new password logs the user out; login takes the new one. */
    @Test
    fun changeOwnPassword() {
        val settings = settings()
        val change = open(settings, "修改密码")
        // The three edit fields in layout order take the current password, the new one and its
        // confirmation.
        val fields = AppHost.views(change, EditText::class.java)
        fields[0].setText("123456")
        fields[1].setText("abc123")
        fields[2].setText("abc123")
        tap(change, R.string.sure_change)
        // A successful change ends the session, so the next started screen is login.
        val login = AppHost.next(change)!!
        assertTrue(login is LoginActivity)
        login.findViewById<EditText>(R.id.etPhone).setText(PHONE)
        login.findViewById<EditText>(R.id.etPassword).setText("abc123")
        AppHost.views(login, CheckBox::class.java).first().performClick()
        login.findViewById<View>(R.id.btnLogin).performClick()
        // Reaching MainActivity with the new password shows that the server accepted the change.
        assertTrue(AppHost.next(login) is MainActivity)
    }

    /** 退出登录 opens login, and no session cookie is left. */
    @Test
    fun logOut() {
        val settings = settings()
        settings.findViewById<View>(R.id.btnLogOut).performClick()
        assertTrue(AppHost.next(settings) is LoginActivity)
        // After logout, the Retrofit client's cookie jar offers no cookies for BASE_URL.
        assertTrue(RetrofitClient.getInstance().cookieJar.loadForRequest(Constants.BASE_URL.toHttpUrl()).isEmpty())
    }

    /** The agreement and help pages load in the web view, which carries the session cookie. */
    @Test
    fun agreementAndHelpPages() {
        val settings = settings()
        settings.findViewById<View>(R.id.tvUserProtocol).performClick()
        // The agreement page hosts a WebView; the URL its shadow last loaded must be the
        // configured agreement address.
        assertEquals(EConfigs.USER_AGREEMENT_URL, loaded(AppHost.next(settings)!!))
        // CookieManager holds a cookie for BASE_URL, so the web view's requests carry the session.
        assertTrue(CookieManager.getInstance().getCookie(Constants.BASE_URL).isNotEmpty())
        assertEquals(EConfigs.HELP_URL, loaded(open(settings, "帮助")))
    }

    /** A suggestion reaches the server; an empty one shows the code's message. */
    @Test
    fun sendSuggestion() {
        val suggestion = open(settings(), "意见反馈")
        assertTrue(suggestion is SuggestionActivity)
        // An empty submit only shows the message; the text typed next is what reaches the server.
        suggestion.findViewById<View>(R.id.tvSubmit).performClick()
        assertToast("内容不可为空")
        suggestion.findViewById<EditText>(R.id.etRemark).setText("希望增加色卡")
        suggestion.findViewById<View>(R.id.tvSubmit).performClick()
        assertToast(suggestion.getString(R.string.submit_success))
        // last() is the newest entry in the stub's feedbacks collection.
        assertEquals("希望增加色卡", Store.all("feedbacks").last().str("content"))
    }

    /** My address lists the user's address; a new one replaces it on the server and in the list. */
    @Test
    fun addAddress() {
        val settings = settings()
        val addresses = open(settings, "我的地址")
        assertTrue(addresses is MyAddressActivity)
        tap(addresses, R.string.add_address)
        val add = AppHost.next(addresses)!!
        assertTrue(add is AddAddressActivity)
        // The three edit fields in layout order take contact name, phone and detail address.
        val fields = AppHost.views(add, EditText::class.java)
        fields[0].setText("李四")
        fields[1].setText("13900001111")
        fields[2].setText("人民路1号")
        tap(add, R.string.save)
        assertToast(add.getString(R.string.save_success))
        // The server record looked up by the phone entered in the form must hold the entered
        // address.
        assertEquals("人民路1号", AccountApi.userByCellphone("13900001111")!!.str("address"))
        val list = AppHost.texts(open(settings, "我的地址"))
        // The list is passed as the message so a failure shows the page's texts. endsWith and
        // contains allow labels or other text around the address and phone.
        assertTrue(list.toString(), list.any { it.endsWith("人民路1号") } && list.any { "13900001111" in it })
    }

    /**
     * The spray tenant's phone, used both to log in and to read the user back from the stub
     * server.
     */
    private val PHONE = "13800000004"

    /** Logs in as the spray tenant, skips the guide and opens settings from the My tab. */
    private fun settings(): Activity {
        // AppHost.fresh resets the app state; login then returns the guide screen for this user.
        AppHost.fresh()
        val guide = AppHost.login(PHONE)
        guide.findViewById<View>(R.id.tvSkip).performClick()
        val main = AppHost.next(guide)!!
        // The 500 ms idle lets the main screen settle before its settings icon is tapped.
        AppHost.idle(500)
        main.findViewById<View>(R.id.ivSettings).performClick()
        return AppHost.next(main)!!.also { assertTrue(it is SettingsActivity); AppHost.idle() }
    }

    /** Scrolls to the settings row with [title], taps it and returns the page it opens. */
    private fun open(settings: Activity, title: String): Activity {
        val rows = settings.findViewById<RecyclerView>(R.id.recyclerView)
        // The row position comes from the adapter data, not from views, because the row may be off
        // screen. Scrolling then binds it so that its view holder is non-null.
        val position = (rows.adapter as SettingsAdapter).data.indexOfFirst { it.title == title }
        rows.scrollToPosition(position)
        AppHost.idle()
        rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return AppHost.next(settings)!!.also { AppHost.idle() }
    }

    /** Taps the button that shows the text [text]. */
    private fun tap(activity: Activity, text: Int) =
        AppHost.views(activity, TextView::class.java).first { it !is EditText && it.text.toString() == activity.getString(text) }.performClick()

    private fun isIn(view: View, row: View): Boolean = view === row || (view.parent as? View)?.let { isIn(it, row) } == true

    /**
     * InputView wraps an editable view; getInputView returns that inner view, which holds the
     * text.
     */
    private fun input(activity: Activity, id: Int): TextView = activity.findViewById<InputView>(id).getInputView()!!

    /**
     * Gives null if the web view has loaded nothing.
     */
    private fun loaded(web: Activity): String? = shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl

    /** Waits for the app's answer (up to 5 s) to show [text] as a toast. */
    private fun assertToast(text: String) {
        // Polls for up to 5 s, idling the app between checks; the final assert reports the last
        // toast if the expected one never came.
        val end = System.currentTimeMillis() + 5_000
        while (ShadowToast.getTextOfLatestToast() != text && System.currentTimeMillis() < end) AppHost.idle()
        assertEquals(text, ShadowToast.getTextOfLatestToast())
    }
}
