/*
 * Shows one web page in a WebView, with an optional title bar. Launcher.start packs the url, title
 * and jsType into the intent. onCreate sets the layout, locks the screen to portrait and runs
 * setupWebView. setupWebView reads the url, sets up the WebView, writes login and status bar
 * cookies for the page's host, then loads the page. The title bar is shown only when a title extra
 * exists. The pause, resume and destroy callbacks and the back button look up the same WebView by
 * id each time and pass the event on to it.
 */
package cn.galderia.android.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.music.exam.android.R
import app.base.core.common.statusbar.StatusBarHelper
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import app.session.UserStore
import com.lxj.androidktx.core.click

class WebViewActivity : AppCompatActivity() {

    /**
     * Only a non-empty title is written as an extra. setupWebView shows the title bar when that
     * extra is present, so an empty title hides the bar.
     */
    companion object Launcher {
        /**
         * @param context Context
         * @param url String 需要打开的主体地址
         * @param title String 标题
         */
        fun start(
            context: Context,
            url: String,
            title: String = "",
            jsType: String = ""
        ) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", url)
            if (title.isNotEmpty()) intent.putExtra("title", title)
            intent.putExtra("jsType", jsType)
            context.startActivity(intent)
        }
    }

    private val tag = this::class.java.canonicalName
    /**
     * Holds the page address that setupWebView reads from the intent; it is empty when the extra
     * is missing.
     */
    private var url = ""

    override fun onBackPressed() {
        // Back first moves through the WebView's page history; the activity closes only when there
        // is no earlier page.
        if (this.findViewById<WebView?>(R.id.webView)?.canGoBack() == true) {
            this.findViewById<WebView?>(R.id.webView)?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.music.exam.android.R.layout.activity_webview_common)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        setupWebView()
    }

    override fun onDestroy() {
        // Frees the WebView before the activity itself is torn down.
        this.findViewById<WebView?>(R.id.webView)?.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        this.findViewById<WebView?>(R.id.webView)?.onPause()
    }

    override fun onResume() {
        super.onResume()
        this.findViewById<WebView?>(R.id.webView)?.onResume()
    }

    private fun extractHost(url: String): String {
        var url = url
        url = url.replace("http://", "").replace("https://", "")
        if (url.contains("/")) {
            url = url.substring(0, url.indexOf('/'))
        }
        return url
    }

    @SuppressLint("ResourceType")
    private fun setupWebView() {
        //设置黑色字体
        StatusBarHelper.setStatusBar(this, false, true)

        url = intent.getStringExtra("url") ?: ""

        val webSettings: WebSettings? = this.findViewById<WebView?>(R.id.webView)?.settings

        this.findViewById<WebView?>(R.id.webView)?.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // 启用JavaScript
        webSettings?.javaScriptEnabled = true
        // Blocks http content inside https pages. The non-null assertion throws if the layout has
        // no webView.
        webSettings!!.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        webSettings.allowUniversalAccessFromFileURLs = false

        //文字很小不能自动调整
        webSettings.textZoom = 100

        this.findViewById<WebView?>(R.id.webView)?.background?.alpha = 0

        intent.getStringExtra("jsType")

        val mStatusBarHeight = BarUtils.getStatusBarHeight()
        Log.e(tag, "statusBarHeight=${mStatusBarHeight}")
        SizeUtils.px2dp(mStatusBarHeight.toFloat())

        // The cookies are keyed by the bare host from extractHost. They are set before loadUrl, so
        // uid, token and the status bar height in pixels are already stored when the page is
        // requested.
        val cookieManager = CookieManager.getInstance()
        val host = extractHost(url)
        cookieManager.setCookie(host, "uid=${UserStore.getAccountId()}")
        cookieManager.setCookie(host, "token=${UserStore.getToken()}")
        cookieManager.setCookie(host, "statusbarheight=${mStatusBarHeight}")

        cookieManager.setAcceptCookie(true)

        this.findViewById<WebView?>(R.id.webView)?.loadUrl(url)

        this.findViewById<WebView?>(R.id.webView)?.setBackgroundResource(
            Color.parseColor("#00000000")
        )

        CookieSyncManager.createInstance(this)
        CookieSyncManager.getInstance().sync()

        if (intent.hasExtra("title")) {
            this.findViewById<RelativeLayout?>(R.id.rl_titlebar)?.visibility = View.VISIBLE
            this.findViewById<ImageView>(R.id.ib_back).click { onBackPressed() }
            // The cast needs the title bar's parent to be a LinearLayout; the top margin moves the
            // bar below the status bar by its height in pixels.
            val params = findViewById<RelativeLayout>(R.id.rl_titlebar).layoutParams as LinearLayout.LayoutParams
            params.topMargin = mStatusBarHeight
            findViewById<RelativeLayout>(R.id.rl_titlebar).layoutParams = params
        } else {
            this.findViewById<RelativeLayout?>(R.id.rl_titlebar)?.visibility = View.GONE
        }
    }
}
