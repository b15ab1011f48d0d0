/*
 * Login screen that binds LoginViewModel and, on first launch, takes the user through a two-step
 * privacy consent. initView reads two persisted flags from CacheManager in a coroutine:
 * agreePrivacyKey seeds isAgreedPrivacy, and the first consent dialog appears only while
 * isShowPrivayDialogKey reads false. Declining it opens the second dialog, and declining that
 * finishes the activity. Accepting either dialog stores isShowPrivayDialogKey. Separately, the
 * view model's isAgreed LiveData triggers UMHelper setup and stores agreePrivacyKey, while
 * isEncrypted toggles password masking.
 */
package com.selvelix.color.ui.login

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.selvelix.color.EConfigs
import com.selvelix.color.R
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.databinding.ActivityLoginBinding
import com.selvelix.color.utils.LoginCustomClickSpanCallback
import com.selvelix.color.utils.helper.UMHelper
import com.selvelix.color.utils.spanCallback.SignupClickSpanCallback
import com.selvelix.color.widget.PrivacyAlertDialog
import com.selvelix.common.base.BaseActivity
import com.selvelix.common.manager.CacheManager
import com.selvelix.common.utils.CustomClickSpan
import com.selvelix.common.utils.ResUtils
import com.selvelix.common.utils.SpanUtils
import kotlinx.coroutines.launch

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>()  {

    /**
     * Loaded from agreePrivacyKey in initView and set by the isAgreed observer; it guards
     * UMHelper.init and the save so they run only on a true value seen while this is false.
     */
    private var isAgreedPrivacy = false//同意过隐私协议

    /**
     * Built on first access, so this dialog is only created when initView finds the flag unset.
     * Its cancel button opens sencondPrivacyDialog instead of closing the screen.
     */
    private val firstPrivacyDialog by lazy {
        PrivacyAlertDialog.Builder(this)
            .setTitle("感谢您使用\n以诺行颜色中心APP")
            .setContent(getPrivacySpannableString(
                "我们非常重视对您的个人信息保护，请您在使用之前务必查看",
                "，点击“同意并继续”代表您同意前述的以诺行用户协议和隐私权政策，并开启以诺行颜色中心的使用。"))
            .setCancelButtonTextAndLisenter("不同意") {
                sencondPrivacyDialog.show()
            }
            .setSureButtonTextAndLisenter("同意并继续") {
                lifecycleScope.launch {
                    // Both dialogs write only isShowPrivayDialogKey, never agreePrivacyKey; the
                    // launch is tied to the activity's lifecycleScope.
                    CacheManager.getInstance().saveBoolean("isShowPrivayDialogKey", true)
                }
            }.onCreate()
    }

    /**
     * Final prompt. Accepting stores the same flag as the first dialog. Declining closes the
     * activity without storing anything, so the dialogs appear again on the next launch.
     */
    private val sencondPrivacyDialog by lazy {
        PrivacyAlertDialog.Builder(this)
            .setTitle("欢迎使用以诺行颜色中心")
            .setContent(getPrivacySpannableString(
                "根据政策要求，您需要同意",
                "，点击“同意并继续”代表您同意前述的以诺行用户协议和隐私权政策，并开启以诺行颜色中心的使用。"))
            .setCancelButtonTextAndLisenter("退出应用") {
                finish()
            }
            .setSureButtonTextAndLisenter("同意并继续") {
                lifecycleScope.launch {
                    CacheManager.getInstance().saveBoolean("isShowPrivayDialogKey", true)
                }
            }.onCreate()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //同意协议
        binding.tvProtocal.run {
            // LinkMovementMethod is needed for the click spans in this text to react to taps.
            movementMethod = LinkMovementMethod.getInstance()
            text = getProtocalSpannableString()
        }

        //首次使用
        lifecycleScope.launch {
            // Both reads run inside one coroutine, so isAgreedPrivacy is filled in asynchronously
            // after initView returns.
            isAgreedPrivacy = CacheManager.getInstance().getBoolean("agreePrivacyKey")
            val isShowPrivayDialog = CacheManager.getInstance().getBoolean("isShowPrivayDialogKey")
            if (!isShowPrivayDialog) {
                firstPrivacyDialog.show()
            }
        }

        binding.tvRegister.run {
            movementMethod = LinkMovementMethod.getInstance()
            text = SpanUtils().append("还没有账号?")
                .append("立即注册").setClickSpan(CustomClickSpan(callback = SignupClickSpanCallback(
                    this@LoginActivity
                ))).create()
        }
    }

    override fun initViewObservables() {
        super.initViewObservables()

        viewModel.isEncrypted.observe(this) {
            // 0x81 is the text class with the password variation, which masks the input. 0x01 is
            // the plain text class, so true hides the characters.
            binding.etPassword.inputType = if (it) 0x81 else 0x01
        }

        //同意协议/用户隐私政策
        viewModel.isAgreed.observe(this) {
            // Only the first true while isAgreedPrivacy is false does any work. Later true values
            // and any false are ignored, so UMHelper.init is not repeated by this observer.
            if (it && !isAgreedPrivacy) {
                isAgreedPrivacy = true
                UMHelper.init(this)
                lifecycleScope.launch {
                    CacheManager.getInstance().saveBoolean("agreePrivacyKey", true)
                }
            }
        }
    }

    override fun initVariableId(): Int {
        return 70
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_login
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun initViewModel(): LoginViewModel {
        // ViewModelProvider returns the same LoginViewModel across configuration changes; the
        // shared factory constructs it.
        val appViewModelFactory = AppViewModelFactory.getInstance()
        return ViewModelProvider(
            this,
            appViewModelFactory
        ).get(LoginViewModel::class.java)
    }

    /** 阅读并同意.*/
    private fun getProtocalSpannableString(): SpannableStringBuilder {
        // Each setClickSpan styles the segment appended just before it, so only the agreement and
        // policy names become tappable links. The joining text stays plain.
        return SpanUtils()
            .append(ResUtils.getString(R.string.read_protocol))
            //登录用户协议
            .append("${ResUtils.getString(R.string.user_protocol)}")
            .setClickSpan(
                CustomClickSpan(
                    textColor = R.color.color_18BCBC,
                    callback = LoginCustomClickSpanCallback(
                        EConfigs.USER_AGREEMENT_URL,
                        this
                    )
                )
            )
            .append(getString(R.string.and))
            // 登录隐私政策
            .append("${getString(R.string.privacy_protocol)}")
            .setClickSpan(
                CustomClickSpan(
                    textColor = R.color.color_18BCBC,
                    callback = LoginCustomClickSpanCallback(
                        EConfigs.PRIVACY_POLICY_URL,
                        this
                    )
                )
            ).create()
    }

    /** 隐私弹窗内容：前缀 + 用户协议 + 隐私权政策 + 后缀.*/
    private fun getPrivacySpannableString(preString: String, subString: String): SpannableStringBuilder {
        // Same structure as getProtocalSpannableString but with fixed link labels: preString,
        // agreement link, "和", policy link, subString.
        val spanUtils = SpanUtils()
        spanUtils.append(preString)
            //登录用户协议
            .append("以诺行用户协议").setClickSpan(CustomClickSpan(textColor = R.color.color_18BCBC,
                callback = LoginCustomClickSpanCallback(EConfigs.USER_AGREEMENT_URL, this)))
            .append("和")
            // 登录隐私政策
            .append("隐私权政策").setClickSpan(CustomClickSpan(textColor = R.color.color_18BCBC,
                callback = LoginCustomClickSpanCallback(EConfigs.PRIVACY_POLICY_URL, this)))
            .append(subString)
        return spanUtils.create()
    }

    override fun isNeedHandleClickOutsideFocus(): Boolean = true

}
