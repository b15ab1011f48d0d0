package com.selvelix.color.ui.login

import android.app.Activity
import android.app.Dialog
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.selvelix.color.AppHost
import com.selvelix.color.EConfigs
import com.selvelix.color.R
import com.selvelix.color.ui.WebViewActivity
import com.selvelix.color.ui.changepassword.ChangePasswordActivity
import com.selvelix.color.ui.complete.CompleteInformationActivity
import com.selvelix.color.ui.guide.GuideActivity
import com.selvelix.color.ui.vertifycode.GetVertifyCodeActivity
import com.selvelix.stubserver.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    /** A seeded user with a role signs in; on a first day the guide comes next. */
    @Test
    fun logInWithPhoneAndPassword() {
        AppHost.fresh()
        assertTrue(AppHost.login("13800000004") is GuideActivity)
    }

    /** Refusing the privacy dialog twice closes the app; its agreement link opens the web page. */
    @Test
    fun privacyConsent() {
        AppHost.fresh()
        val login = AppHost.next(AppHost.launch())!!
        val first = privacyDialog()
        clickSpan(first.findViewById(R.id.tvContent), 0)
        val web = AppHost.next(login)!!
        assertTrue(web is WebViewActivity)
        assertEquals(EConfigs.USER_AGREEMENT_URL, web.intent.getStringExtra("url"))
        first.findViewById<View>(R.id.tvCancel).performClick()
        val second = ShadowDialog.getLatestDialog()
        assertTrue(second !== first && second.isShowing)
        second.findViewById<View>(R.id.tvCancel).performClick()
        assertTrue(login.isFinishing)
    }

    /** Each empty field and the unticked box show the code's message; a wrong password the server's. */
    @Test
    fun logInMessages() {
        AppHost.fresh()
        val login = AppHost.next(AppHost.launch())!!
        privacyDialog().findViewById<View>(R.id.tvSure).performClick()
        val button = login.findViewById<View>(R.id.btnLogin)
        button.performClick()
        assertEquals("请先填写手机号", toast())
        login.findViewById<EditText>(R.id.etPhone).setText("13800000004")
        button.performClick()
        assertEquals("请填写密码", toast())
        login.findViewById<EditText>(R.id.etPassword).setText("654321")
        button.performClick()
        assertEquals("请阅读用户协议和隐私权政策", toast())
        AppHost.views(login, CheckBox::class.java).first().performClick()
        button.performClick()
        AppHost.until(15_000) { toast() == "手机号或密码错误" }
        assertEquals("手机号或密码错误", toast())
        assertFalse(login.isFinishing)
    }

    /** Phone, the SMS code, the password twice; the new account logs in and completes its information. */
    @Test
    fun registerWithVerifyCode() {
        AppHost.fresh()
        val login = toLogin()
        clickSpan(login.findViewById(R.id.tvRegister), 0)
        val code = AppHost.next(login)!!
        assertTrue(code is GetVertifyCodeActivity)
        val changePassword = verify(code, "13900000009", "signup")
        AppHost.idle()
        val fields = AppHost.views(changePassword, EditText::class.java)
        fields[1].setText("abc123")
        fields[2].setText("abc124")
        save(changePassword, R.string.register)
        assertEquals("两次输入密码不一致", toast())
        fields[2].setText("abc123")
        save(changePassword, R.string.register)
        assertTrue(AppHost.next(changePassword) is LoginActivity)
        assertEquals("注册成功", toast())
        assertTrue(AppHost.login("13900000009", "abc123") is CompleteInformationActivity)
    }

    /** A forgotten password is reset with the SMS code, and the new one logs in. */
    @Test
    fun resetForgottenPassword() {
        AppHost.fresh()
        val login = toLogin()
        login.findViewById<View>(R.id.btnForget).performClick()
        val changePassword = verify(AppHost.next(login)!!, "13800000004", "password")
        AppHost.idle()
        val fields = AppHost.views(changePassword, EditText::class.java)
        fields[1].setText("abc123")
        fields[2].setText("abc123")
        save(changePassword, R.string.sure_change)
        assertTrue(AppHost.next(changePassword) is LoginActivity)
        assertTrue(AppHost.login("13800000004", "abc123") is GuideActivity)
    }

    private fun toast(): String? = AppHost.idle().let { ShadowToast.getTextOfLatestToast() }

    /** The first privacy dialog, once the login screen has read its flag from the DataStore. */
    private fun privacyDialog(): Dialog {
        while (ShadowDialog.getLatestDialog()?.isShowing != true) AppHost.idle()
        return ShadowDialog.getLatestDialog()
    }

    private fun toLogin(): Activity = AppHost.next(AppHost.launch())!!.also { AppHost.idle() }

    /** Types the phone, asks for a code (empty code first: the code's message), types it and goes on. */
    private fun verify(code: Activity, phone: String, purpose: String): Activity {
        code.findViewById<View>(R.id.btnGetVertifyCode).performClick()
        assertEquals(code.getString(R.string.toast_cellphone), toast())
        code.findViewById<EditText>(R.id.etPhone).setText(phone)
        code.findViewById<View>(R.id.btnGetVertifyCode).performClick()
        AppHost.until(15_000) { Store.codes["$purpose:$phone"] != null && code.findViewById<TextView>(R.id.btnGetVertifyCode).text.toString() == "59s" }
        assertEquals("59s", code.findViewById<TextView>(R.id.btnGetVertifyCode).text.toString())
        code.findViewById<EditText>(R.id.etPassword).setText(Store.codes["$purpose:$phone"])
        code.findViewById<View>(R.id.btnLogin).performClick()
        return AppHost.next(code)!!.also { assertTrue(it is ChangePasswordActivity) }
    }

    /** The form's button, under the text that its binding gives it. */
    private fun save(activity: Activity, text: Int) = AppHost.views(activity, TextView::class.java)
        .first { it.text.toString() == activity.getString(text) }.performClick()

    private fun clickSpan(view: TextView, index: Int) =
        (view.text as Spanned).getSpans(0, view.text.length, ClickableSpan::class.java)[index].onClick(view)
}
