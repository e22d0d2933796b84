// Stand-in for Aliyun's phone-number authentication SDK (com.mobile.auth.gatewayauth, not served): a
// sign-in service that asks the mobile carrier for the device's number, which can't be had here. Its
// auth page (one at a time) shows over the calling activity with the app's registered layout and a
// one-click button; the page reports itself shown (600001), and the one-click button reports that no
// carrier network is available (600008), so the app falls back to its other sign-in ways.
package com.mobile.auth.gatewayauth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.mobile.auth.gatewayauth.model.TokenRet
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate

interface TokenResultListener {
    fun onTokenSuccess(s: String)
    fun onTokenFailed(s: String)
}

interface PreLoginResultListener {
    fun onTokenSuccess(s: String)
    fun onTokenFailed(s: String, s1: String)
}

interface ActivityResultListener {
    fun onActivityResult(i: Int, i1: Int, intent: Intent?)
}

interface AuthUIControlClickListener {
    fun onClick(s: String?, context: Context?, tag: String?)
}

class AuthRegisterXmlConfig private constructor(val layoutId: Int, val delegate: AbstractPnsViewDelegate?) {
    class Builder {
        private var layoutId = 0
        private var delegate: AbstractPnsViewDelegate? = null

        fun setLayout(layoutId: Int, delegate: AbstractPnsViewDelegate) = apply {
            this.layoutId = layoutId
            this.delegate = delegate
        }

        fun build() = AuthRegisterXmlConfig(layoutId, delegate)
    }
}

class AuthUIConfig private constructor(val logBtnText: String) {
    class Builder {
        private var logBtnText = ""

        /**
         * Only setLogBtnText is kept here. Every other style setter returns the builder and
         * changes nothing, whereas the Aliyun SDK applies each one to its auth page.
         */
        fun setStatusBarColor(color: Int) = this
        fun setLightColor(light: Boolean) = this
        fun setNavColor(color: Int) = this
        fun setNavText(text: String) = this
        fun setNavReturnImgDrawable(drawable: Drawable) = this
        fun setSloganText(text: String) = this
        fun setLogBtnHeight(height: Int) = this
        fun setLogBtnText(text: String) = apply { logBtnText = text }
        fun setLogBtnTextColor(color: Int) = this
        fun setLogBtnBackgroundDrawable(drawable: Drawable) = this
        fun setLogBtnTextSizeDp(size: Int) = this
        fun setSwitchAccHidden(hidden: Boolean) = this
        fun setAppPrivacyOne(name: String, url: String) = this
        fun setAppPrivacyColor(base: Int, color: Int) = this
        fun setCheckboxHidden(hidden: Boolean) = this
        fun setLogoHidden(hidden: Boolean) = this
        fun setAuthPageActIn(enter: String, exit: String) = this
        fun setAuthPageActOut(enter: String, exit: String) = this
        fun create() = AuthUIConfig(logBtnText)
    }
}

class PhoneNumberAuthHelper private constructor(private val app: Context) {
    private var listener: TokenResultListener? = null
    private val xmlConfigs = mutableListOf<AuthRegisterXmlConfig>()
    private var uiConfig: AuthUIConfig? = null
    private var page: View? = null
    private var pageConfigs = emptyList<AuthRegisterXmlConfig>()

    class Reporter {
        var loggerEnabled = false
            private set

        // This only records the flag and writes no log, unlike the Aliyun SDK, which turns on its
        // own logging.
        fun setLoggerEnable(enabled: Boolean) {
            loggerEnabled = enabled
        }
    }

    private val reporter = Reporter()

    fun getReporter() = reporter

    fun setAuthListener(listener: TokenResultListener?) {
        this.listener = listener
    }

    fun setActivityResultListener(listener: ActivityResultListener) {}

    fun accelerateLoginPage(timeout: Int, listener: PreLoginResultListener) {
        listener.onTokenFailed(NO_NETWORK, "no carrier network")
    }

    fun setAuthUIConfig(config: AuthUIConfig) {
        uiConfig = config
    }

    /**
     * The listener is dropped, so it never hears of taps on the page's controls, which the Aliyun
     * SDK reports to it.
     */
    fun setUIClickListener(listener: AuthUIControlClickListener) {}

    fun addAuthRegisterXmlConfig(config: AuthRegisterXmlConfig) {
        xmlConfigs.add(config)
    }

    fun setAuthSDKInfo(secret: String?) {}

    /**
     * This reports nothing, whereas the Aliyun SDK hands the result of this check to the token
     * listener.
     */
    fun checkEnvAvailable(type: Int) {}

    /** Shows the auth page over [context], in place of any earlier page, with the layouts registered since. */
    fun getLoginToken(context: Context, timeout: Int) {
        // The page is a view laid over the caller's window rather than the separate auth activity
        // the Aliyun SDK opens, so context must be an Activity.
        quitLoginPage()
        val activity = context as Activity
        val overlay = FrameLayout(activity).apply { setBackgroundColor(Color.WHITE); isClickable = true }
        pageConfigs = xmlConfigs.toList()
        pageConfigs.forEach { config ->
            val view = LayoutInflater.from(activity).inflate(config.layoutId, overlay, false)
            overlay.addView(view)
            config.delegate?.onViewCreated(view)
        }
        overlay.addView(Button(activity).apply {
            text = uiConfig?.logBtnText?.takeIf { it.isNotEmpty() } ?: "一键登录"
            setOnClickListener { listener?.onTokenFailed(reply(NO_NETWORK, "no carrier network")) }
        }, FrameLayout.LayoutParams(-1, -2, Gravity.CENTER))
        (activity.window.decorView as ViewGroup).addView(overlay, ViewGroup.LayoutParams(-1, -1))
        page = overlay
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && page === overlay) quitLoginPage()
        })
        listener?.onTokenSuccess(reply(PAGE_SHOWN, "auth page shown"))
    }

    /** Takes the page away, with the layouts it was shown with. */
    fun quitLoginPage() {
        page?.let { (it.parent as? ViewGroup)?.removeView(it); xmlConfigs.removeAll(pageConfigs) }
        page = null
    }

    private fun reply(code: String, msg: String) = Gson().toJson(TokenRet(code, msg, null))

    companion object {
        const val PAGE_SHOWN = "600001"
        const val NO_NETWORK = "600008"
        private var instance: PhoneNumberAuthHelper? = null

        /** The app's one helper, with listener as its token listener. */
        @JvmStatic
        fun getInstance(context: Context, listener: TokenResultListener?): PhoneNumberAuthHelper {
            val helper = instance?.takeIf { it.app == context.applicationContext }
                ?: PhoneNumberAuthHelper(context.applicationContext).also { instance = it }
            return helper.also { it.listener = listener }
        }
    }
}
