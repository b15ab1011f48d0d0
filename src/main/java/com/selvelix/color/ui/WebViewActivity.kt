/*
 * Shows a web page whose address comes from the "url" intent extra, in a WebView with JavaScript
 * and DOM storage enabled and caching turned off. initView reads the address first, then copies
 * cookies from the shared HTTP client into the WebView's cookie manager, then configures the view,
 * and only then loads the page, so the cookies are in place for the first request. The client
 * classes feed the loading progress into the progress bar and the page title into the toolbar. A
 * script interface is registered under the name "android".
 */
package com.selvelix.color.ui

import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.selvelix.color.R
import com.selvelix.color.databinding.ActivityWebViewBinding
import com.selvelix.common.base.BaseActivity
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.http.RetrofitClient

class WebViewActivity : BaseActivity<ActivityWebViewBinding, BaseViewModel<*>>() {
    private var url : String? = null
    override fun initVariableId(): Int {
        return 131
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_web_view
    }

    override fun initViewModel(): BaseViewModel<*>? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The address is read before initCookies because cookie copying needs its host and returns
        // early without it.
        url = intent?.getStringExtra("url")
        initCookies()
        initWebView()
        // With no "url" extra nothing is loaded and the view stays blank.
        url?.let {
            binding.webView.loadUrl(it)
        }
    }

    private fun initWebView() {
        binding.webView.settings.run {
            domStorageEnabled = true
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            allowFileAccess = true
            databaseEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            loadsImagesAutomatically = true
        }

        binding.webView.webViewClient = MyWebViewClient()
        binding.webView.webChromeClient = MyWebChromeClient()
        binding.webView.addJavascriptInterface(MyWebViewJavascriptInterface(), "android")
    }


    private inner class MyWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        /**
         * Any certificate error cancels the request, so a page with an invalid certificate does
         * not load.
         */
        override fun onReceivedSslError(webView: WebView, sslErrorHandler: SslErrorHandler?, sslError: SslError?) {
            sslErrorHandler?.cancel()
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // The bar is hidden on every finished page, and nothing here makes it visible again
            // for a later navigation.
            binding.progressBar.visibility = View.GONE
        }
    }

    private inner class MyWebChromeClient : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            binding.toolbarLayout.toolbarTitle.text = title ?: ""
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            binding.progressBar.progress = newProgress
        }
    }

    private class MyWebViewJavascriptInterface {
        @JavascriptInterface
        fun goBack() {

        }
    }

    private fun initCookies() {
        CookieManager.getInstance().setAcceptCookie(true)
        // A null cookie list stops the copy, though cookies stay accepted by the WebView.
        val allCookie = RetrofitClient.getInstance().cookieJar.cookieStore.allCookie ?: return
        val host = url?.let { Uri.parse(it).host } ?: return
        allCookie.forEachIndexed { _, cookie ->
            if (!domainMatches(host, cookie.domain)) return@forEachIndexed
            // Only name, value and domain are carried over, and the path is always "/", so any
            // other attributes of the stored cookie are dropped.
            val cookieStr =  cookie.name + "=" + cookie.value + ";domain=" + cookie.domain + ";path=/"
            CookieManager.getInstance().setCookie(url, cookieStr)
        }
        // Flushing writes the cookies to persistent storage.
        CookieManager.getInstance().flush()
    }

    /**
     * Example: host "shop.example.com" with domain ".example.com" trims to "example.com" and
     * matches by the suffix ".example.com", while host "badexample.com" does not match because the
     * dot is required. A null domain, or one that is only dots, never matches.
     */
    private fun domainMatches(host: String, domain: String?): Boolean {
        val d = domain?.trimStart('.') ?: return false
        if (d.isEmpty()) return false
        return host.equals(d, ignoreCase = true) || host.endsWith(".$d", ignoreCase = true)
    }
}
