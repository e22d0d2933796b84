// Stand-in for Tencent X5's cookie classes (com.tencent.smtt.sdk): X5 loads its browser core at run
// time, which can't happen here. The app's cookies go to Android's own web cookie store.
package com.tencent.smtt.sdk

import android.content.Context

class CookieManager private constructor() {
    private val cookies get() = android.webkit.CookieManager.getInstance()

    fun setCookie(url: String, value: String) = cookies.setCookie(url, value)

    fun getCookie(url: String): String? = cookies.getCookie(url)

    fun setAcceptCookie(accept: Boolean) = cookies.setAcceptCookie(accept)

    companion object {
        private val instance = CookieManager()

        @JvmStatic
        fun getInstance() = instance
    }
}

class CookieSyncManager private constructor() {
    fun sync() = android.webkit.CookieManager.getInstance().flush()

    companion object {
        private var instance: CookieSyncManager? = null

        @JvmStatic
        fun createInstance(context: Context) = CookieSyncManager().also { instance = it }

        @JvmStatic
        fun getInstance() = instance!!
    }
}
