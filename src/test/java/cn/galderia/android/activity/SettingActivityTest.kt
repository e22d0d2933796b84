/*
 * Exercises the settings screen for signed-in accounts. The reading toggle round-trips through the
 * account config, and rows start the about page, two web pages and a dial intent. The password row
 * leads through the code and new-password screens, and the two bottom actions sign out or delete
 * the account. Each test signs in its own number, so the accounts don't overlap.
 */
package cn.galderia.android.activity

import android.widget.ImageView
import app.session.UserStore
import cn.galderia.android.activity.login.InputCodeAct
import cn.galderia.android.activity.login.InputPasswordAct
import com.music.exam.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Screens.backend
import testing.Screens.click
import testing.Screens.next
import testing.Screens.signIn
import testing.Screens.start
import testing.Screens.toast
import testing.Screens.type
import testing.Screens.waitUntil

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    @After
    fun closeScreens() = testing.Screens.close()

    @Test
    fun togglesKeepTheConfigAndRowsOpenTheirPages() {
        val account = signIn("13700000001")
        val settings = start(SettingActivity::class.java)
        // The toggle's state is read from a view tag keyed by its own id, and the first tap waits
        // until the loaded config has set that tag.
        waitUntil { settings.findViewById<ImageView>(R.id.mIVSetting1).getTag(R.id.mIVSetting1) != null }
        click(settings, R.id.mIVSetting1)
        waitUntil { account.config["voluntarilyRead"] == true }
        assertTrue(account.config["voluntarilyRead"]!!)
        waitUntil { settings.findViewById<ImageView>(R.id.mIVSetting1).getTag(R.id.mIVSetting1) == false }
        click(settings, R.id.mIVSetting1)
        waitUntil { account.config["voluntarilyRead"] == false }
        assertFalse(account.config["voluntarilyRead"]!!)

        click(settings, R.id.mLLAbout)
        assertEquals(AboutActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        click(settings, R.id.mRL2)
        assertEquals("https://host.example/index/privacypolicy.html", shadowOf(settings).nextStartedActivity.getStringExtra("url"))
        click(settings, R.id.mRL3)
        assertEquals("https://host.example/index/useragreement.html", shadowOf(settings).nextStartedActivity.getStringExtra("url"))
        click(settings, R.id.mRLLianXi)
        // The contact row first shows a dialog, and only its mTVNext confirm starts the dial
        // intent.
        click(settings, R.id.mTVNext)
        assertEquals("android.intent.action.DIAL", shadowOf(settings).nextStartedActivity.action)
    }

    @Test
    fun setsANewPasswordThroughACodeThenLogsInWithIt() {
        val account = signIn("13700000002")
        val settings = start(SettingActivity::class.java)
        click(settings, R.id.mRLSettingPassword)
        val codeScreen = next(settings, InputCodeAct::class.java)
        // The SMS code is read from the backend's record for that number and typed into the code
        // view.
        waitUntil { backend.smsCodes.containsKey("13700000002") }
        type(codeScreen, R.id.mVerificationCodeView, backend.smsCodes.getValue("13700000002"))
        val passwordScreen = next(codeScreen, InputPasswordAct::class.java)
        type(passwordScreen, R.id.mEdPhoneNumber, "new-pw")
        click(passwordScreen, R.id.mTVNext)
        waitUntil { toast() == "修改成功" }
        assertEquals("new-pw", account.password)
        // The session the app holds goes on.
        assertEquals(account.token, UserStore.getToken())

        // A fresh HomeViewModel logs in with the new password, and a Success result shows the
        // backend accepts it.
        val vm = com.garmeza.rskj.common.vm.HomeViewModel()
        vm.login("13700000002", "new-pw", 1)
        waitUntil { vm.loginLiveData.value != null }
        assertTrue(vm.loginLiveData.value is me.hgj.jetpackmvvm.state.ResultState.Success)
    }

    @Test
    fun logsOutAndDeletesTheAccount() {
        signIn("13700000003")
        val settings = start(SettingActivity::class.java)
        // tv555 and mRLSignOUT each open a confirm dialog closed with mTVNext. The first case
        // checks that the session ends and the screen finishes; the second checks that the account
        // is gone from the backend.
        click(settings, R.id.tv555)
        click(settings, R.id.mTVNext)
        waitUntil { !UserStore.isLoggedIn() }
        assertTrue(settings.isFinishing)

        val account = signIn("13700000004")
        val again = start(SettingActivity::class.java)
        click(again, R.id.mRLSignOUT)
        click(again, R.id.mTVNext)
        waitUntil { !UserStore.isLoggedIn() }
        assertFalse(backend.accounts.contains(account))
    }
}
