/*
 * Starts WebViewActivity through its static start helper from a plain AppCompatActivity, then
 * builds the activity from the captured intent. It checks that the URL is loaded, the
 * mixed-content and file-access settings, the cookies set from the stored user, and that the title
 * bar shows.
 */
package cn.galderia.android.activity

import android.content.Intent
import android.webkit.CookieManager
import android.webkit.WebView
import app.session.UserStore
import com.garmeza.rskj.common.bean.UserInfo
import com.music.exam.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    @Test
    fun loadsTheGivenUrlWithTheUsersCookies() {
        // The stored user has id "42" and token "tok", the values later expected in the uid and
        // token cookies.
        UserStore.setUserInfo(UserInfo("42", 1, 0, 0, "tok", "n", "", "138", 0, 0))
        val caller = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        WebViewActivity.start(caller, "https://pages.example/agreement.html", "Agreement")
        val intent: Intent = shadowOf(caller).nextStartedActivity
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()

        val webView = activity.findViewById<WebView>(R.id.webView)
        assertEquals("https://pages.example/agreement.html", shadowOf(webView).lastLoadedUrl)
        // No plain-HTTP content inside the page, and no reading of local files from file pages.
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.settings.mixedContentMode)
        assertFalse(webView.settings.allowUniversalAccessFromFileURLs)
        // Cookies are read back for the page's host and must hold both uid and token; the cookie
        // string doubles as the failure message.
        val cookies = CookieManager.getInstance().getCookie("pages.example")
        assertTrue(cookies, cookies.contains("uid=42") && cookies.contains("token=tok"))
        assertEquals(android.view.View.VISIBLE, activity.findViewById<android.view.View>(R.id.rl_titlebar).visibility)
    }
}
