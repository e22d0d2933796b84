/*
 * Drives the invitation screen under Robolectric. It waits for the share data to load, opens the
 * rules text and checks it is a TextView, then taps submit twice and checks the toast the share
 * ends with when WeChat is missing.
 */
package cn.galderia.android.activity

import android.widget.TextView
import com.music.exam.android.R
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Screens.click
import testing.Screens.start
import testing.Screens.toast
import testing.Screens.viewWithText
import testing.Screens.waitUntil

@RunWith(RobolectricTestRunner::class)
class InvitationActivityTest {
    @After
    fun closeScreens() = testing.Screens.close()

    @Test
    fun showsTheRulesAndSharesTheCard() {
        val screen = start(InvitationActivity::class.java)
        // Blocks until the view model's share data is non-null, so the taps that follow run on a
        // loaded screen.
        waitUntil { screen.mViewModel.shareDataLiveData.value != null }
        click(screen, R.id.mTVActivityRules)
        val rules = viewWithText(screen, "Invite a friend with your code; both of you get the practice sets of your level.")
        assertEquals(true, rules is TextView)
        click(screen, R.id.mTVSubmit)
        click(screen, R.id.mTVSubmit)
        // WeChat is not installed on this host: the share stops with the code's own notice.
        assertEquals("应用未安装", toast())
    }
}
