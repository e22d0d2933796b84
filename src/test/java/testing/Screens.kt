package testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import com.blankj.utilcode.util.Utils
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Drives the app's screens in Robolectric against the backend stand-in. */
object Screens {
    val backend: Backend get() = Backend.instance

    private var clockTurns = 0L
    private var lastApp: android.app.Application? = null
    private val started = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T {
        Utils.init(RuntimeEnvironment.getApplication())
        // Taps are throttled by the time of the last one, kept from earlier tests, while each test's
        // clock starts anew: move it on further than any earlier start did.
        val at = ++clockTurns * 1_000_000_000L - android.os.SystemClock.elapsedRealtime()
        if (at > 0) org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(at))
        backend
        if (lastApp != RuntimeEnvironment.getApplication()) {
            // Screens of earlier tests still observe the app's shared live data: close them.
            close()
            lastApp = RuntimeEnvironment.getApplication()
        }
        val launch = (intent ?: Intent()).setClass(RuntimeEnvironment.getApplication(), cls)
        return Robolectric.buildActivity(cls, launch).also { started.add(it) }.setup().get()
    }

    /** Closes the screens started so far, so that answers arriving late change none of them. */
    fun close() {
        started.forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The state a view-model request ends in: [call] starts it, [live] receives it. */
    fun <T> result(live: androidx.lifecycle.MutableLiveData<me.hgj.jetpackmvvm.state.ResultState<T>>, call: () -> Unit): me.hgj.jetpackmvvm.state.ResultState<T> {
        backend
        live.value = null
        call()
        waitUntil { live.value != null }
        return live.value!!
    }

    /** A backend account with [mobile], signed in as the app stores a signed-in user. */
    fun signIn(mobile: String): Backend.Account {
        val account = backend.newAccount(mobile, 0).apply { token = "token-$mobile" }
        app.session.UserStore.setUserInfo(
            com.garmeza.rskj.common.bean.UserInfo(account.id.toString(), 0, 0, 0, account.token, account.userName, "", mobile, 0, 0)
        )
        return account
    }

    /** Opens the screen that [from] started last, which must be [cls]. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return start(cls, intent)
    }

    /** Lets the main looper and the backend's answers run until [done] holds (10 s at most). */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The text of the last toast shown, a plain one or one with its own view (as utilcodex shows). */
    fun toast(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        val toast = org.robolectric.shadows.ShadowToast.getLatestToast() ?: return null
        fun text(view: View?): String? = when (view) {
            is TextView -> view.text.toString()
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { text(view.getChildAt(it)) }
            else -> null
        }
        @Suppress("DEPRECATION")
        return text(toast.view) ?: org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
    }

    /** The popup shown last over [activity]'s window. */
    fun popup(activity: Activity): com.lxj.xpopup.core.BasePopupView? {
        shadowOf(Looper.getMainLooper()).idle()
        val decor = activity.window.decorView as ViewGroup
        return (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<com.lxj.xpopup.core.BasePopupView>().lastOrNull()
    }

    /** A finger put down or lifted on [view], then the time the keyboard waits out. */
    fun touch(view: View, action: Int) {
        val now = android.os.SystemClock.uptimeMillis()
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(150))
    }

    fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    fun type(activity: Activity, id: Int, text: String) = activity.findViewById<TextView>(id).setText(text)

    /** The view showing [text] on the activity's window, popups included. */
    fun viewWithText(activity: Activity, text: String): View? {
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text && view.isShown -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)
    }
}
