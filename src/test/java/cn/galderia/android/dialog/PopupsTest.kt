/*
 * Checks the app's XPopup dialogs on a bare AppCompatActivity. Each test shows a popup, reads or
 * clicks views inside it, then asserts the callback values and whether a popup is still up.
 * popup() first drains the main looper, so work posted there by show or dismiss has run before the
 * decor view is searched. click() builds on popup() and fails with a null error if no popup is
 * showing.
 */
package cn.galderia.android.dialog

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.policy.popup.QqMsgPopupManager
import app.session.TipDialog
import app.session.UserStore
import cn.galderia.android.activity.Answer
import com.garmeza.rskj.common.bean.AccountIPExpire
import com.garmeza.rskj.common.bean.DetailsBean
import com.garmeza.rskj.common.bean.ExamLevel
import com.garmeza.rskj.common.bean.GetExamLevel
import com.garmeza.rskj.common.dialog.SharePopup
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.music.exam.android.R
import com.umeng.socialize.bean.SHARE_MEDIA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess

@RunWith(RobolectricTestRunner::class)
class PopupsTest {
    /**
     * JUnit makes a new test-class instance for each test method, so every test gets its own
     * activity built and set up here.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
        // utilcodex keeps the Application of an earlier test; it must track this test's activities.
        Utils.init(RuntimeEnvironment.getApplication())
    }.setup().get()

    /** The popup now laid over the activity's window, if any. */
    private fun popup(): BasePopupView? {
        shadowOf(Looper.getMainLooper()).idle()
        val decor = activity.window.decorView as ViewGroup
        // The decor view's children are in add order, so lastOrNull returns the newest popup when
        // several are stacked, and null when there is none.
        return (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<BasePopupView>().lastOrNull()
    }

    private fun click(id: Int) = popup()!!.findViewById<View>(id).performClick()

    @Test
    fun twoButtonPopupsCallBackAndDismiss() {
        var left = 0
        var right = 0
        // Only the right-hand button is ever clicked below, so left is still expected to be 0 at
        // the end of the test.
        BasePopup.show(activity, "title", "text", "left", "right", { left++ }, { right++ })
        assertEquals("title", popup()!!.findViewById<TextView>(R.id.mTVTitle).text)
        click(R.id.mTVNext)
        assertEquals(1, right)
        assertNull(popup())

        var agreed = false
        AgreementPopup.show(activity) { agreed = true }
        click(R.id.mTVNext)
        assertTrue(agreed)
        assertNull(popup())

        // With isMain set, dismissing the agreement kills the process. ShadowProcess records the
        // kill for the assertion below.
        AgreementPopup.show(activity, isMain = true) {}
        click(R.id.mTVDismiss)
        assertNull(popup())
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()))

        var answer: Boolean? = null
        // The same popup is shown twice: the dismiss button must pass false and the next button
        // true.
        PayTipPopup.show(activity) { answer = it }
        click(R.id.mTVDismiss)
        assertEquals(false, answer)
        PayTipPopup.show(activity) { answer = it }
        click(R.id.mTVNext)
        assertEquals(true, answer)

        var toPay = false
        HomePayTipPopup.show(activity) { toPay = it }
        // The close icon only has to remove the popup. Passing true to the callback is checked
        // through mTVNext on a second show.
        click(R.id.mIVClose)
        assertNull(popup())
        HomePayTipPopup.show(activity) { toPay = it }
        click(R.id.mTVNext)
        assertTrue(toPay)
        assertEquals(0, left)
    }

    @Test
    fun nicknamePopupCountsTheLengthAndReturnsTheName() {
        var name: String? = null
        EditNickNamePopup.show(activity) { name = it }
        val field = popup()!!.findViewById<EditText>(R.id.mEDNickName)
        // With the field still empty, next leaves the callback uncalled and the popup stays up,
        // which the later popup()!! lookups rely on.
        click(R.id.mTVNext)
        assertNull(name)
        field.setText("Alice")
        // The counter shows the typed length: a five-character name gives "5".
        assertEquals("5", popup()!!.findViewById<TextView>(R.id.mTVSize).text)
        click(R.id.mTVNext)
        assertEquals("Alice", name)
        assertNull(popup())
    }

    @Test
    fun errorBookNoticeShowsOnceAndCloses() {
        ErrorBookPopup.show(activity)
        click(R.id.mTVNext)
        assertNull(popup())
        // A second call shows nothing, so the notice appears just once.
        ErrorBookPopup.show(activity)
        assertNull(popup())
    }

    @Test
    fun answerSheetCountsAndJumpsToAQuestion() {
        // Three questions are built from 1..3. One answer is given as right and one as wrong, so
        // the sheet shows 1 in mTVDui, 1 in mTVCuo, 2 answered and "/3" in total.
        val questions = (1..3).map { DetailsBean(null, null, 1, 1, it, null, 0, null, null, 0, "q$it", null, 0, 0) }
        var jumped = -1
        ListPopup.show(activity, 1, questions, arrayListOf(Answer("1", "A")), arrayListOf(Answer("2", "B")), false, {}, { jumped = it })
        val sheet = popup()!!
        assertEquals("1", sheet.findViewById<TextView>(R.id.mTVDui).text)
        assertEquals("1", sheet.findViewById<TextView>(R.id.mTVCuo).text)
        assertEquals("2", sheet.findViewById<TextView>(R.id.mTVAll1).text)
        assertEquals("/3", sheet.findViewById<TextView>(R.id.mTVAll2).text)
        val grid = sheet.findViewById<RecyclerView>(R.id.mRecycler)
        // A RecyclerView creates no item views until it is measured and laid out, so the grid is
        // forced to a 1000x1000 layout before its children are read.
        grid.measure(1000, 1000)
        grid.layout(0, 0, 1000, 1000)
        assertEquals(3, grid.childCount)
        grid.getChildAt(2).findViewById<View>(R.id.mView).performClick()
        // Clicking the third cell reports 2, the index of the cell clicked, and closes the sheet.
        assertEquals(2, jumped)
        assertNull(popup())
    }

    @Test
    fun levelSwitcherChoosesAnotherLevel() {
        // Stored level 1 matches the first entry, so the switcher's header is expected to read
        // "Level 1".
        UserStore.setExamLevel(1)
        val levels = GetExamLevel(1, (1..2).map { ExamLevel(it, 1, "$it", "Level $it", "", "", AccountIPExpire("0")) })
        var chosen = 0
        XPopup.Builder(activity).asCustom(NotificationMsgPopup(activity, levels) { chosen = it }).show()
        val list = popup()!!.findViewById<RecyclerView>(R.id.mRecycler)
        assertEquals("Level 1", popup()!!.findViewById<TextView>(R.id.textView9).text)
        list.measure(1000, 1000)
        list.layout(0, 0, 1000, 1000)
        // Clicking the second row passes that entry's level number, 2, and dismisses the switcher.
        list.getChildAt(1).performClick()
        assertEquals(2, chosen)
        assertNull(popup())
    }

    @Test
    fun messageTipAndShareSheetsShowTheirTextAndCallBack() {
        // No activity is passed here, yet the popup is found over this test's activity. That is
        // why Utils is re-initialised with this test's application when the field is built.
        QqMsgPopupManager.showMessage("Camera", "to scan")
        assertEquals("to scan", popup()!!.findViewById<TextView>(R.id.mIVContent).text)
        QqMsgPopupManager.dismissCurrent()
        assertNull(popup())

        TipDialog.showTip(activity, "Rules", "the rules")
        assertEquals("the rules", popup()!!.findViewById<TextView>(R.id.mTVContent).text)
        click(R.id.mTVSubmit)
        assertNull(popup())

        var platform: SHARE_MEDIA? = null
        XPopup.Builder(activity).asCustom(SharePopup(activity) { platform = it }).show()
        // Tapping the Moments item hands WEIXIN_CIRCLE to the callback and closes the share sheet.
        click(R.id.tvWxCircle)
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, platform)
        assertNull(popup())
    }
}
