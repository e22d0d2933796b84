/*
 * Drives the main app flow under Robolectric: the splash redirect, the privacy agreement, tabs and
 * back-to-exit, logout, the level switcher, the practice and past-paper lists, the home tiles with
 * their login and paywall checks, ear training and the profile edits on the Mine tab. Screens are
 * started with the shared testing helpers, and started activities are checked through the
 * application shadow's intent queue. Most tests sign an account in against the test backend before
 * opening MainActivity.
 */
package cn.galderia.android.fragment.home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.session.UserStore
import cn.galderia.android.MainActivity
import cn.galderia.android.activity.DetailsAct
import cn.galderia.android.activity.EarTrainingAct
import cn.galderia.android.activity.LoginActivity
import cn.galderia.android.activity.OrderActivity
import cn.galderia.android.activity.PracticeTestAct
import cn.galderia.android.activity.SplashActivity
import cn.galderia.android.activity.WebViewActivity
import cn.galderia.android.activity.music.ConcludeAct
import cn.galderia.android.activity.pay.PayAct
import com.jeremyliao.liveeventbus.LiveEventBus
import com.king.guide.guidepage.GuidePageActivity
import com.lxj.androidktx.core.sp
import com.music.exam.android.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.Screens.next
import testing.Screens.popup
import testing.Screens.signIn
import testing.Screens.start
import testing.Screens.toast
import testing.Screens.viewWithText
import testing.Screens.waitUntil

@RunWith(RobolectricTestRunner::class)
class MainScreensTest {
    @After
    fun closeScreens() = testing.Screens.close()

    private fun RecyclerView.laidOut() = apply { measure(1000, 3000); layout(0, 0, 1000, 3000) }

    /** The views with [id] on [activity]'s screen, in layout order. */
    private fun all(activity: Activity, id: Int): List<View> {
        // Walks the tree depth-first with each parent before its children, starting from and
        // including the decor view. The result is in the tree's drawing order.
        fun find(view: View): List<View> =
            (if (view.id == id) listOf(view) else emptyList()) +
                (if (view is ViewGroup) (0 until view.childCount).flatMap { find(view.getChildAt(it)) } else emptyList())
        return find(activity.window.decorView)
    }

    private fun main(): MainActivity {
        // commit() writes synchronously, so the accepted-agreement flag is stored before
        // MainActivity starts and no agreement popup gets in the way.
        sp().edit().putBoolean("private_dialog", true).commit()
        return start(MainActivity::class.java)
    }

    /**
     * Each call takes one intent off the application's started-activity queue and gives its class
     * name, or null once the queue is empty.
     */
    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

    @Test
    fun aFirstRunShowsTheGuideAndALaterRunGoesStraightToMain() {
        // The first splash start opens the guide page, and the second, in the same test, is
        // expected to go to MainActivity.
        start(SplashActivity::class.java)
        assertEquals(GuidePageActivity::class.java.name, nextStarted())
        start(SplashActivity::class.java)
        // The condition never holds, so waitUntil runs its whole course before the redirect is
        // read. The test relies on this not failing.
        waitUntil { false }
        assertEquals(MainActivity::class.java.name, nextStarted())
    }

    @Test
    fun theAgreementIsAskedUntilAgreedAndRefusingItExits() {
        // Without the stored flag the agreement popup shows, and refusing it finishes
        // MainActivity.
        val refused = start(MainActivity::class.java)
        popup(refused)!!.findViewById<View>(R.id.mTVDismiss).performClick()
        assertTrue(refused.isFinishing)
        val asked = start(MainActivity::class.java)
        // The agreement link opens WebViewActivity while the popup stays up for the next click.
        popup(asked)!!.findViewById<View>(R.id.mTVAgreement).performClick()
        assertEquals(WebViewActivity::class.java.name, nextStarted())
        popup(asked)!!.findViewById<View>(R.id.mTVNext).performClick()
        assertTrue(sp().getBoolean("private_dialog", false))
        // Once agreed, the stored private_dialog flag keeps a fresh MainActivity from asking
        // again.
        assertNull(popup(start(MainActivity::class.java)))
    }

    @Test
    fun tabsSwitchBackTwiceExitsAndALogoutOpensLogin() {
        signIn("13600000001")
        val main = main()
        main.findViewById<View>(R.id.mRLMine).performClick()
        // The Mine tab is page 1 of the main ViewPager2.
        assertEquals(1, main.findViewById<ViewPager2>(R.id.mainViewpager).currentItem)
        // The first back press only shows the toast and keeps the activity. The second one
        // finishes it.
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals("再按一次退出程序", toast())
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
        val again = main()
        // A "logout" message on LiveEventBus's "key" channel signs the user out and starts
        // LoginActivity. The running main screen is not finished.
        LiveEventBus.get<String>("key").post("logout")
        waitUntil { false }
        assertFalse(UserStore.isLoggedIn())
        // generateSequence stops at the first null, so this drains every queued start and keeps
        // the latest, which must be the login screen.
        assertEquals(LoginActivity::class.java.name, generateSequence { nextStarted() }.last())
        assertFalse(again.isFinishing)
    }

    @Test
    fun homeShowsTheCurrentLevelAndSwitchesIt() {
        signIn("13600000002")
        UserStore.setExamLevel(1)
        val main = main()
        val level = main.findViewById<TextView>(R.id.textView9)
        // The header text is waited for instead of read at once, and the same happens after
        // switching.
        waitUntil { level.text == "Level 1" }
        level.performClick()
        val levels = popup(main)!!.findViewById<RecyclerView>(R.id.mRecycler).laidOut()
        // Row 1 holds level 2. Choosing it stores level 2 and the header follows.
        levels.getChildAt(1).performClick()
        assertEquals(2, UserStore.getExamLevel())
        waitUntil { level.text == "Level 2" }
        assertEquals("Level 2", level.text)
    }

    @Test
    fun bothTabsListTheSetsAndOpeningOneUnpaidLeadsToPayment() {
        signIn("13600000003")
        val main = main()
        // The first two RecyclerViews in drawing order are taken as the practice list and the
        // past-paper list. Destructuring ignores any further ones.
        val (practice, papers) = all(main, R.id.mRecycler).map { it as RecyclerView }
        waitUntil { practice.adapter?.itemCount == 2 }
        // The past papers load when their tab is first shown.
        viewWithText(main, "历年真题")!!.performClick()
        waitUntil { papers.adapter?.itemCount == 2 }
        assertEquals("2023 paper", papers.laidOut().getChildAt(0).findViewById<TextView>(R.id.mTVTitle).text)
        // A locked set asks to pay first.
        practice.laidOut().getChildAt(1).performClick()
        // Confirming the pay prompt for the locked set starts PayAct.
        popup(main)!!.findViewById<View>(R.id.mTVNext).performClick()
        assertEquals(PayAct::class.java.name, nextStarted())
        // A free one opens, but its questions stay behind the paywall for an unpaid account.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        practice.getChildAt(0).performClick()
        val details = next(main, DetailsAct::class.java)
        // For the unpaid account DetailsAct finishes itself and starts PayAct instead.
        waitUntil { details.isFinishing }
        assertEquals(PayAct::class.java.name, nextStarted())
    }

    @Test
    fun tilesOpenTheLevelTestNotesAndEarTrainingAndStopPaidOnesAtThePaywall() {
        // No signIn has run yet in this test, and both the paid tile and the error book are
        // expected to lead to login.
        val signedOut = main()
        signedOut.findViewById<View>(R.id.mRLHome2).performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted())
        signedOut.findViewById<View>(R.id.mLLErrorBook).performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted())
        signIn("13600000004")
        val main = main()
        // Both tiles first show a pay prompt for this unpaid account. The loop waits for the
        // prompt to appear before confirming it.
        for (paid in listOf(R.id.mRLHome2, R.id.mRLHome5)) {
            main.findViewById<View>(paid).performClick()
            waitUntil { popup(main) != null }
            popup(main)!!.findViewById<View>(R.id.mTVNext).performClick()
            assertEquals(PayAct::class.java.name, nextStarted())
        }
        // The notes tile opens ConcludeAct without any prompt.
        main.findViewById<View>(R.id.mRLHome3).performClick()
        assertEquals(ConcludeAct::class.java.name, nextStarted())
        main.findViewById<View>(R.id.mRLHome1).performClick()
        val test = next(main, DetailsAct::class.java)
        // The level test opens DetailsAct with three question pages and stays open.
        waitUntil { test.findViewById<ViewPager2>(R.id.mViewPager).adapter?.itemCount == 3 }
        assertFalse(test.isFinishing)
    }

    @Test
    fun aPaidAccountsMockTestListsThePapersQuestionsWithTheirOptions() {
        // signIn returns the backend account. Marking it paid lets the mock-test tile open
        // PracticeTestAct instead of a pay prompt.
        signIn("13600000008").paid = true
        val main = main()
        main.findViewById<View>(R.id.mRLHome2).performClick()
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val paper = next(main, PracticeTestAct::class.java).findViewById<RecyclerView>(R.id.mRecycler)
        waitUntil { paper.adapter?.itemCount == 3 }
        val first = paper.laidOut().getChildAt(0).findViewById<TextView>(R.id.mTVTitle).text.toString()
        // The title joins the numbered question and, after a newline, its options separated by two
        // spaces.
        assertEquals("1.Which clef marks G on the second line?\nA. Treble clef  B. Bass clef  C. Alto clef", first)
    }

    @Test
    fun earTrainingListsItsGroupsAndOpensAFreeOne() {
        signIn("13600000005")
        val main = main()
        main.findViewById<View>(R.id.mRLHome4).performClick()
        val ear = next(main, EarTrainingAct::class.java)
        val groups = ear.findViewById<RecyclerView>(R.id.mRecycler)
        waitUntil { groups.adapter?.itemCount == 1 }
        val children = groups.laidOut().getChildAt(0).findViewById<RecyclerView>(R.id.mRecycler).laidOut()
        // The first child's count field reads "/1".
        assertEquals("/1", children.getChildAt(0).findViewById<TextView>(R.id.mTVCount2).text)
        children.getChildAt(1).findViewById<View>(R.id.mView).performClick()
        // The second exercise is locked, so clicking it raises a popup instead of starting a
        // screen.
        assertTrue(popup(ear) != null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        children.getChildAt(0).findViewById<View>(R.id.mView).performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The free exercise is started with intent extras type 5 and id 22.
        assertEquals(listOf(5, 22), listOf(opened.getIntExtra("type", 0), opened.getIntExtra("id", 0)))
    }

    @Test
    fun mineShowsTheUserAndChangesTheAvatarNicknameAndInviter() {
        // Two accounts are signed in one after the other. The second is expected to be the current
        // user, and the first only supplies an invite code.
        val inviter = signIn("13600000006")
        val account = signIn("13600000007")
        val main = main()
        main.findViewById<View>(R.id.mRLMine).performClick()
        assertEquals(account.userName, main.findViewById<TextView>(R.id.mTVNickName).text.toString())
        // Nickname.
        main.findViewById<View>(R.id.mIVEditNickName).performClick()
        popup(main)!!.findViewById<TextView>(R.id.mEDNickName).text = "Alice"
        popup(main)!!.findViewById<View>(R.id.mTVNext).performClick()
        waitUntil { main.findViewById<TextView>(R.id.mTVNickName).text.toString() == "Alice" }
        assertEquals("Alice", account.userName)
        // Avatar: a picture chosen in the picker is uploaded.
        main.findViewById<View>(R.id.mIVHeader).performClick()
        // The avatar tap starts a picker for a result. The test answers it with a file URI for a
        // small file in the cache directory.
        val pick = shadowOf(main).nextStartedActivityForResult.intent
        val picture = File(main.cacheDir, "me.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        waitUntil { account.userHead.isNotEmpty() }
        // The stored head ends in head.png, not the picked file's me.png name.
        assertTrue(account.userHead.endsWith("head.png"))
        // Inviter: a scanned code binds it.
        main.findViewById<View>(R.id.mSaoYiSao).performClick()
        waitUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
        val scan = shadowOf(main).nextStartedActivityForResult.intent
        // The scan result extra carries the first account's invite code, which binds that account
        // as the inviter.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", inviter.inviteCode))
        waitUntil { account.inviter != null }
        assertEquals(inviter, account.inviter)
        main.findViewById<View>(R.id.mLLOrder).performClick()
        // The orders row opens OrderActivity.
        assertEquals(OrderActivity::class.java.name, nextStarted())
    }
}
