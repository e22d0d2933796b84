/*
 * Drives the sign-in routes from a signed-out state: SMS code, password, WeChat and QQ login,
 * binding a phone for a new social account, and resetting a forgotten password. Phone-based tests
 * reach PhoneActivity through the one-click login, whose failure here moves the user on. Codes are
 * read straight from the backend's SMS record. Each test uses its own number, and social accounts
 * are found afterwards by their openIds.
 */
package cn.galderia.android.activity.login

import app.session.UserStore
import cn.galderia.android.activity.AActivity
import cn.galderia.android.activity.LoginActivity
import com.music.exam.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Screens.backend
import testing.Screens.click
import testing.Screens.next
import testing.Screens.start
import testing.Screens.toast
import testing.Screens.type
import testing.Screens.viewWithText
import testing.Screens.waitUntil

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @After
    fun closeScreens() = testing.Screens.close()

    /**
     * Clears the stored user before each test, so UserStore.isLoggedIn() turns true only through
     * the flow under test.
     */
    @Before
    fun signedOut() = UserStore.setUserInfo(null)

    /** The phone screen as the sign-in screen falls back to it when one-click login fails. */
    private fun phoneScreen(): PhoneActivity {
        val login = start(LoginActivity::class.java)
        viewWithText(login, "一键登录")!!.performClick()
        assertEquals("一键登录失败切换到其他登录方式", toast())
        return next(login, PhoneActivity::class.java)
    }

    /**
     * Types the number and asks for a code, then returns the code the backend recorded for that
     * number once it appears.
     */
    private fun requestCode(phone: PhoneActivity, mobile: String): String {
        type(phone, R.id.mEdPhoneNumber, mobile)
        click(phone, R.id.mTVGetCode)
        waitUntil { backend.smsCodes.containsKey(mobile) }
        return backend.smsCodes.getValue(mobile)
    }

    @Test
    fun smsCodeLoginNeedsANumberAndTheAgreementAndSignsIn() {
        val phone = phoneScreen()
        // Asking for a code with an empty number is refused with a toast before any code is
        // recorded.
        click(phone, R.id.mTVGetCode)
        assertEquals("请输入手机号", toast())
        val code = requestCode(phone, "13900000001")
        type(phone, R.id.mEdCode, code)
        click(phone, R.id.mTVNext)
        // Submitting without the agreement accepted raises a popup with an agree button; after
        // agreeing, a second submit signs in.
        assertNotNull("the agreement popup", viewWithText(phone, "同意"))
        viewWithText(phone, "同意")!!.performClick()
        click(phone, R.id.mTVNext)
        waitUntil { UserStore.isLoggedIn() }
        assertEquals("13900000001", UserStore.getUserInfo()!!.mobile)
        // The account's own level, which the mine page's invitation rows show for.
        assertEquals(1, UserStore.getUserInfo()!!.accountLevel)
        assertTrue(phone.isFinishing)
    }

    @Test
    fun passwordLoginAfterSwitchingModes() {
        val account = backend.newAccount("13900000002", 0).apply { password = "pw-2" }
        val phone = phoneScreen()
        // mIVSelect ticks the agreement and mTVBotton switches to password mode; tapping mTVBotton
        // again after login switches back, and the code field shows again.
        click(phone, R.id.mIVSelect)
        click(phone, R.id.mTVBotton)
        type(phone, R.id.mEdPhoneNumber, "13900000002")
        type(phone, R.id.mEdPassword, "pw-2")
        click(phone, R.id.mTVNext)
        waitUntil { UserStore.isLoggedIn() }
        assertEquals(account.id.toString(), UserStore.getAccountId())
        click(phone, R.id.mTVBotton)
        assertEquals(android.view.View.VISIBLE, phone.findViewById<android.view.View>(R.id.mEdCode).visibility)
    }

    @Test
    fun aNewWechatUserIsSentToBindAPhoneAndBindsIt() {
        val login = start(LoginActivity::class.java)
        // Without the agreement ticked, the WeChat button only shows a toast. After mIVSelect, the
        // login finishes and passes the new account's id as "userId" to the bind screen.
        click(login, R.id.mIVWeChat)
        assertEquals("请先同意用户协议", toast())
        click(login, R.id.mIVSelect)
        click(login, R.id.mIVWeChat)
        waitUntil { login.isFinishing }
        val bind = next(login, InputPhoneAct::class.java)
        val account = backend.accounts.single { it.openIds["wechat"] != null }
        assertEquals(account.id.toString(), bind.intent.getStringExtra("userId"))

        type(bind, R.id.mEdPhoneNumber, "13900000003")
        click(bind, R.id.mTVNext)
        val codeScreen = next(bind, InputCodeAct::class.java)
        waitUntil { backend.smsCodes.containsKey("13900000003") }
        // Typing the code completes the bind and signs in as the same account, which now carries
        // the number.
        type(codeScreen, R.id.mVerificationCodeView, backend.smsCodes.getValue("13900000003"))
        waitUntil { UserStore.isLoggedIn() }
        assertEquals(account.id.toString(), UserStore.getAccountId())
        assertEquals("13900000003", account.mobile)
    }

    @Test
    fun qqLoginReachesTheBackend() {
        val login = start(LoginActivity::class.java)
        click(login, R.id.mIVSelect)
        click(login, R.id.mIVQQ)
        // The QQ screen is built from the intent LoginActivity started; create() alone runs
        // onCreate, which may already finish it.
        val screen = Robolectric.buildActivity(AActivity::class.java, shadowOf(login).nextStartedActivity).create()
        // A screen that finishes is destroyed at once, as the system does: the result must come first.
        if (screen.get().isFinishing) screen.destroy() else screen.start().resume()
        val qq = screen.get()
        waitUntil { qq.isFinishing }
        val account = backend.accounts.single { it.openIds["qq"] != null }
        assertTrue(account.isNew == 1)
        // The new user is sent on to bind a phone.
        assertEquals(account.id.toString(), next(qq, InputPhoneAct::class.java).intent.getStringExtra("userId"))
    }

    @Test
    fun forgotPasswordSetsANewOneAfterTheCode() {
        val account = backend.newAccount("13900000004", 0)
        val phone = phoneScreen()
        click(phone, R.id.mTVBotton)
        // In password mode the forgot-password link leads through the number, code and
        // new-password screens; finishing them signs the user in with a non-empty token.
        click(phone, R.id.mTVForgetPassWord)
        val input = next(phone, InputPhoneAct::class.java)
        type(input, R.id.mEdPhoneNumber, "13900000004")
        click(input, R.id.mTVNext)
        val codeScreen = next(input, InputCodeAct::class.java)
        waitUntil { backend.smsCodes.containsKey("13900000004") }
        type(codeScreen, R.id.mVerificationCodeView, backend.smsCodes.getValue("13900000004"))
        val passwordScreen = next(codeScreen, InputPasswordAct::class.java)
        type(passwordScreen, R.id.mEdPhoneNumber, "new-pw")
        click(passwordScreen, R.id.mTVNext)
        waitUntil { UserStore.isLoggedIn() }
        assertEquals(account.id.toString(), UserStore.getAccountId())
        assertEquals("new-pw", account.password)
        assertFalse(account.token.isEmpty())
    }
}
