/*
 * Covers the activation-code, invite-code, invitation and promotion screens against the backend's
 * accounts. ActivationCodeAct serves two modes by its "type" extra: 0 redeems activation codes,
 * which the backend refuses, and 1 binds an inviter's code. The promotion test seeds a buyer
 * invited one month back and pages backwards by month with a drag, then refreshes. The helpers
 * dragUp and pull drive paging and refresh the way touch input would.
 */
package cn.galderia.android.activity.music

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.Calendar
import com.blankj.utilcode.util.ClipboardUtils
import com.music.exam.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Screens.backend
import testing.Screens.click
import testing.Screens.signIn
import testing.Screens.start
import testing.Screens.toast
import testing.Screens.type
import testing.Screens.viewWithText
import testing.Screens.waitUntil

@RunWith(RobolectricTestRunner::class)
class InviteAndActivationTest {
    @After
    fun closeScreens() = testing.Screens.close()

    /**
     * Measures and lays out the list in a 1000x2000 box so its visible rows exist as children.
     */
    private fun RecyclerView.laidOut() = apply { measure(1000, 2000); layout(0, 0, 1000, 2000) }

    @Test
    fun activationCodesAreAlwaysRefusedAndListed() {
        signIn("13500000001")
        val screen = start(ActivationCodeAct::class.java, Intent().putExtra("type", 0))
        click(screen, R.id.tv555)
        waitUntil { toast() == "请输入激活码" }
        type(screen, R.id.mEDitCode, "ABCD-1234")
        click(screen, R.id.tv555)
        waitUntil { toast() == "激活码无效" }
        // The list is loaded by calling the view model directly, and its one row shows the failed
        // attempt.
        screen.mViewModel.getActivationList()
        val list = screen.findViewById<RecyclerView>(R.id.mRecyclerView)
        waitUntil { (list.adapter?.itemCount ?: 0) == 1 }
        assertEquals("激活失败", list.laidOut().getChildAt(0).findViewById<TextView>(R.id.mTVState).text)
    }

    @Test
    fun bindingAnInvitersCodeShowsTheInviterOnce() {
        // The inviter's name is set on the account before the invitee signs in, so the bind result
        // can show it.
        val inviter = signIn("13500000002").apply { userName = "Inviter" }
        signIn("13500000003")
        val screen = start(ActivationCodeAct::class.java, Intent().putExtra("type", 1))
        type(screen, R.id.mEDitCode, inviter.inviteCode)
        click(screen, R.id.tv555)
        waitUntil { screen.findViewById<TextView>(R.id.mTVNickName).text == "Inviter" }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.mLLCode).visibility)
        // Binding the same code a second time is answered with the already-bound toast.
        screen.mViewModel.bandingInviteCode(inviter.inviteCode)
        waitUntil { toast() == "已绑定邀请人" }
    }

    @Test
    fun myInviteCodeShowsItsQrCopiesAndShares() {
        val me = signIn("13500000004")
        val screen = start(MyActivationCodeAct::class.java)
        waitUntil { screen.findViewById<TextView>(R.id.mTVCode).text == me.inviteCode }
        // Once the code has loaded, the QR image is set as a bitmap drawable.
        assertTrue(screen.findViewById<ImageView>(R.id.mIVQrCode).drawable is BitmapDrawable)
        click(screen, R.id.mTVCopy)
        assertEquals(me.inviteCode, ClipboardUtils.getText().toString())
        // The share button opens a panel with a WeChat-friends option.
        click(screen, R.id.mIVShare)
        assertNotNull(viewWithText(screen, "微信好友"))
    }

    @Test
    fun myInvitationsListAndUnbind() {
        val me = signIn("13500000005")
        // The friend is linked by setting inviter directly on the backend account. Tapping the
        // row's state button unbinds it, which clears inviter and empties the list.
        val friend = backend.newAccount("13500000006", 0).apply { inviter = me; userName = "Friend" }
        val screen = start(MyInvitationAct::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.mRecyclerView)
        waitUntil { (list.adapter?.itemCount ?: 0) == 1 }
        assertEquals("Friend", list.laidOut().getChildAt(0).findViewById<TextView>(R.id.mTVTitle).text)
        list.getChildAt(0).findViewById<View>(R.id.mTVState).performClick()
        waitUntil { friend.inviter == null && list.adapter?.itemCount == 0 }
        assertNull(friend.inviter)
    }

    /** Pulls the list's refresh as a finger would, and waits until the answer ends it. */
    private fun pull(list: RecyclerView) {
        val layout = list.parent as SwipeRefreshLayout
        layout.isRefreshing = true
        // SwipeRefreshLayout keeps its refresh listener in a private field, so it is read by
        // reflection and called as a drag would; isRefreshing is set first, as a real pull does.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitUntil { !layout.isRefreshing }
        assertFalse(layout.isRefreshing)
    }

    @Test
    fun promotionPagesBackToTheFirstInvitationRefreshesAndOpensTheNextLevel() {
        val me = signIn("13500000007")
        // One calendar month back from now, in seconds; it is used both as the invite time and as
        // the order's createTime.
        val lastMonth = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.timeInMillis / 1000
        backend.newAccount("13500000008", 0).apply {
            inviter = me; invitedAt = lastMonth; userName = "Buyer"
            orders.add(mutableMapOf("examLevel" to 2, "createTime" to lastMonth.toInt()))
        }
        val screen = start(MyPromotionAct::class.java, Intent().putExtra("level", 2))
        val list = screen.findViewById<RecyclerView>(R.id.mRecyclerView)
        // The first page is the current month, which has no buyers, so its count reads "0".
        waitUntil { (list.adapter?.itemCount ?: 0) == 1 }
        assertEquals("0", list.laidOut().getChildAt(0).findViewById<TextView>(R.id.mTVAllCount).text)
        dragUp(list)
        // The drag loads the previous month, which holds the seeded order, so both counts read 1.
        waitUntil { list.adapter?.itemCount == 2 }
        val month = list.laidOut().getChildAt(1)
        assertEquals("1", month.findViewById<TextView>(R.id.mTVAllCount).text)
        assertEquals("1", month.findViewById<TextView>(R.id.mTVCount2).text)
        // Nothing is older than the invitation: the list stays as it is.
        dragUp(list)
        waitUntil { toast() == "没有更早的推广记录" }
        assertEquals(2, list.adapter?.itemCount)
        val buyers = month.findViewById<RecyclerView>(R.id.mRecyclerView).laidOut()
        buyers.getChildAt(0).findViewById<View>(R.id.mView).performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals("Buyer", next.getStringExtra("name"))
        // The buyer row starts an activity carrying the buyer's name and level extra 1, while the
        // screen was opened with level 2.
        assertEquals(1, next.getIntExtra("level", 0))
        // A pull to refresh loads this month again in place of the list.
        pull(list)
        assertEquals(1, list.adapter?.itemCount)
    }

    /** Drags the list up as a finger would; at its end that asks for the next page. */
    private fun dragUp(list: RecyclerView) {
        val now = android.os.SystemClock.uptimeMillis()
        // Down at y 900, a move to 500, then up, all at x 100 and the same timestamp: an upward
        // drag of 400 pixels.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 900f, MotionEvent.ACTION_MOVE to 500f, MotionEvent.ACTION_UP to 500f)) {
            list.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 100f, y, 0))
        }
    }
}
