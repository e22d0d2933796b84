/*
 * Tests the purchase screen, which has a four-entry level list, a goods list per level, a pay-type
 * choice and a button that creates an order. PayVM.payApp decides whether paying reports success.
 * The first test leaves it false, so orders stay unpaid and no page opens; the second sets it true
 * to reach the success page.
 */
package cn.galderia.android.activity.pay

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.pay.PayVM
import com.music.exam.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Screens.click
import testing.Screens.signIn
import testing.Screens.start
import testing.Screens.waitUntil

@RunWith(RobolectricTestRunner::class)
class PayActTest {
    @After
    fun unpaid() {
        testing.Screens.close()
        // Resets the pay result to false after each test, so a test that set it true can't carry
        // into the next.
        PayVM.payApp = PayVM.PayApp { false }
    }

    /**
     * A 2000-pixel box, so both the level rows and the goods rows are created.
     */
    private fun RecyclerView.laidOut() = apply { measure(2000, 2000); layout(0, 0, 2000, 2000) }

    @Test
    fun buyingCreatesAnOrderThatStaysUnpaidAndBackAsksFirst() {
        val account = signIn("13600000001")
        val pay = start(PayAct::class.java)
        val levels = pay.findViewById<RecyclerView>(R.id.mRecycler)
        val goods = pay.findViewById<RecyclerView>(R.id.mRecyclerMoneyList)
        waitUntil { (goods.adapter?.itemCount ?: 0) > 0 }
        assertTrue(pay.findViewById<TextView>(R.id.mTVNickName).text.contains("13600000001"))
        assertEquals(4, levels.adapter!!.itemCount)
        goods.laidOut()
        // Before any choice is made, the shown price is 68.
        assertEquals("68", pay.findViewById<TextView>(R.id.mTVMoney).text)

        // Level 1's second term chosen, then level 4, which sells only one: that one is ordered.
        goods.getChildAt(1).performClick()
        levels.laidOut().getChildAt(3).findViewById<android.view.View>(R.id.mView).performClick()
        waitUntil { goods.laidOut().getChildAt(0)?.findViewById<TextView>(R.id.mTV3)?.text == "98" }

        click(pay, R.id.mViewButton)
        // The default pay type gives payType 2, and goodsId 41 is the one goods of level 4; after
        // the Alipay row is tapped, the second order has payType 1.
        waitUntil { account.orders.size == 1 && account.orders[0]["payType"] == 2 }
        assertEquals(41, account.orders[0]["goodsId"])
        click(pay, R.id.mRLAliPay)
        click(pay, R.id.mViewButton)
        waitUntil { account.orders.size == 2 && account.orders[1]["payType"] == 1 }
        assertTrue(account.orders.all { it["state"] == 0 })
        assertEquals(null, shadowOf(pay).nextStartedActivity)

        // Back first shows a dialog: mTVNext keeps the screen open, while mTVDismiss closes it.
        pay.onBackPressed()
        click(pay, R.id.mTVNext)
        assertFalse(pay.isFinishing)
        pay.onBackPressed()
        click(pay, R.id.mTVDismiss)
        assertTrue(pay.isFinishing)
    }

    @Test
    fun aPaidOrderShowsTheSuccessPageWhichRefreshesHome() {
        PayVM.payApp = PayVM.PayApp { true }
        signIn("13600000002")
        app.session.UserStore.setExamLevel(1)
        val pay = start(PayAct::class.java)
        val goods = pay.findViewById<RecyclerView>(R.id.mRecyclerMoneyList)
        waitUntil { (goods.adapter?.itemCount ?: 0) > 0 }
        pay.findViewById<RecyclerView>(R.id.mRecycler).laidOut()
        goods.laidOut()
        click(pay, R.id.mViewButton)
        waitUntil { shadowOf(pay).peekNextStartedActivity() != null }
        var event: String? = null
        // The observer is added before the success screen is built, so the "homeRefresh" value
        // posted on "key" is caught.
        LiveEventBus.get<String>("key").observeForever { event = it }
        val success = testing.Screens.next(pay, PaySuccessAct::class.java)
        assertEquals("基本乐科1题库", success.findViewById<TextView>(R.id.textView67).text)
        assertEquals("使用期限：180", success.findViewById<TextView>(R.id.textView68).text)
        waitUntil { event != null }
        assertEquals("homeRefresh", event)
    }
}
