/*
 * Checks two screens against the backend's data. The order list is opened once for an account with
 * no orders, where the empty view shows, and once with one seeded unpaid order, whose row text is
 * read. The agreement page for type 0 takes its title and WebView HTML from the server.
 */
package cn.galderia.android.activity

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.music.exam.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Screens.backend
import testing.Screens.signIn
import testing.Screens.start
import testing.Screens.waitUntil

@RunWith(RobolectricTestRunner::class)
class OrderAndAgreementTest {
    @After
    fun closeScreens() = testing.Screens.close()

    @Test
    fun ordersListTheirPriceTypeAndStateOrTheEmptyView() {
        signIn("13600000003")
        val empty = start(OrderActivity::class.java)
        waitUntil { empty.findViewById<View>(R.id.mLLEmptyView).visibility == View.VISIBLE }

        // A second sign-in gives a fresh account, whose orders list is seeded directly with one
        // map. Its values are the ones the row shows: discount 68 as ¥68, payType 1 as the Alipay
        // label and state 0 as pending payment.
        val account = signIn("13600000004")
        account.orders.add(mutableMapOf("id" to 1, "orderSn" to "SN1", "goodsId" to 11, "goodsName" to "Level 1", "examLevel" to 1,
            "expireDay" to "180", "price" to "98", "discount" to "68", "createTime" to 0, "payTime" to 0, "payType" to 1, "state" to 0))
        val orders = start(OrderActivity::class.java)
        val list = orders.findViewById<RecyclerView>(R.id.mRecyclerView)
        waitUntil { (list.adapter?.itemCount ?: 0) == 1 }
        // RecyclerView creates no child rows until it is measured and laid out, so without these
        // two calls getChildAt(0) would be null.
        list.measure(1000, 2000)
        list.layout(0, 0, 1000, 2000)
        val row = list.getChildAt(0)
        assertEquals("¥68", row.findViewById<TextView>(R.id.discount).text)
        assertEquals("支付宝支付", row.findViewById<TextView>(R.id.mTVSubmit).text)
        assertEquals("待支付", row.findViewById<TextView>(R.id.state).text)
        assertEquals(View.GONE, orders.findViewById<View>(R.id.mLLEmptyView).visibility)
    }

    @Test
    fun agreementPageShowsTheServersText() {
        val page = start(CommonAgreementUserActivity::class.java, Intent().putExtra("type", 0))
        waitUntil { page.findViewById<TextView>(R.id.mTVTitle).text.isNotEmpty() }
        assertEquals("User agreement", page.findViewById<TextView>(R.id.mTVTitle).text)
        assertTrue(shadowOf(page.findViewById<WebView>(R.id.mWebView)).lastLoadDataWithBaseURL.data.contains("terms of use"))
        backend
    }
}
