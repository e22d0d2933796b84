/*
 * Calls HomeViewModel's account requests against the in-process Backend and reads each outcome as
 * a ResultState from the matching LiveData through result(). smsLogin() requests a code, reads it
 * back from backend.smsCodes, logs in with type 2 and stores the user. Password logins use type 1.
 * UserStore is cleared before each test. The tests check stored tokens and ids, a refused code,
 * the logout event on error 5001, a config round trip and the WeChat-then-phone binding path.
 */
package com.garmeza.rskj.common.vm

import android.os.Looper
import androidx.lifecycle.LiveData
import app.session.UserStore
import com.garmeza.rskj.common.bean.UserInfo
import backend.Backend
import com.jeremyliao.liveeventbus.LiveEventBus
import me.hgj.jetpackmvvm.state.ResultState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Screens.result

@RunWith(RobolectricTestRunner::class)
class HomeViewModelAccountTest {
    /**
     * The shared Backend instance, whose accounts and sms codes are read and changed directly to
     * drive each case.
     */
    private val backend = Backend.instance
    private val vm = HomeViewModel()

    @Before
    fun signedOut() {
        UserStore.setUserInfo(null)
    }

    /**
     * The view model's LiveData is cast because result() takes a MutableLiveData.
     */
    private fun <T> run(live: LiveData<ResultState<T>>, request: () -> Unit) =
        result(live as androidx.lifecycle.MutableLiveData<ResultState<T>>, request)

    private fun smsLogin(mobile: String): ResultState<UserInfo> {
        assertTrue(run(vm.smsCodeLiveData) { vm.sms_code(mobile) } is ResultState.Success)
        // getValue throws if no code was recorded for this number, so a failed code request stops
        // the test here.
        val result = run(vm.loginLiveData) { vm.login(mobile, backend.smsCodes.getValue(mobile), 2) }
        // As the phone login screen does with a returning user.
        (result as? ResultState.Success)?.let { UserStore.setUserInfo(it.data) }
        return result
    }

    @Test
    fun aNewNumberLogsInWithTheSmsCodeAndBecomesAnAccount() {
        val result = smsLogin("13800000001") as ResultState.Success
        val account = backend.accounts.single { it.mobile == "13800000001" }
        assertEquals(account.id.toString(), result.data.accountId)
        assertTrue(UserStore.isLoggedIn())
        assertEquals(account.token, UserStore.getToken())
        assertEquals(account.id.toString(), UserStore.getAccountId())
    }

    @Test
    fun anAccountWithAPasswordLogsInWithItAndAWrongOneIsRefused() {
        smsLogin("13800000002")
        UserStore.setUserInfo(null)
        // The password is set directly on the backend account, not through setPassword.
        backend.accounts.single { it.mobile == "13800000002" }.password = "secret1"

        val wrong = run(vm.loginLiveData) { vm.login("13800000002", "nope", 1) }
        assertTrue(wrong is ResultState.Error)
        // A refused login leaves nobody stored.
        assertFalse(UserStore.isLoggedIn())

        val right = run(vm.loginLiveData) { vm.login("13800000002", "secret1", 1) } as ResultState.Success
        assertEquals("13800000002", right.data.mobile)
        assertEquals(backend.accounts.single { it.mobile == "13800000002" }.token, right.data.token)
    }

    @Test
    fun aWrongCodeGetsTheBackendsErrorAndStoresNobody() {
        // A code is requested but never read, so the fixed wrong code must be refused with the
        // backend's message.
        vm.sms_code("13800000003")
        val result = run(vm.loginLiveData) { vm.login("13800000003", "000000x", 2) }
        assertEquals("验证码错误", (result as ResultState.Error).error.errorMsg)
        assertNull(UserStore.getUserInfo())
    }

    @Test
    fun aLogoutCodePostsTheLogoutEvent() {
        smsLogin("13800000004")
        var event: String? = null
        LiveEventBus.get<String>("key").observeForever { event = it }
        // Replacing the token on the backend makes the stored one stale, so the next config call
        // fails with 5001.
        backend.accounts.single { it.mobile == "13800000004" }.token = "expired"
        val result = run(vm.configLiveData) { vm.getConfig() }
        assertEquals(5001, (result as ResultState.Error).error.errCode)
        // Idling the main looper lets the posted event reach the observer before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("logout", event)
    }

    @Test
    fun getConfigReadsBackWhatSetConfigSet() {
        smsLogin("13800000005")
        // Only voluntarilyAddWrong is set, so voluntarilyRead is expected to read back false.
        assertTrue(run(vm.setConfigLiveData) { vm.setConfig("voluntarilyAddWrong", true) } is ResultState.Success)
        val config = (run(vm.configLiveData) { vm.getConfig() } as ResultState.Success).data
        assertTrue(config.voluntarilyAddWrong)
        assertFalse(config.voluntarilyRead)
    }

    @Test
    fun aNewWechatUserBindsAPhoneThenSetsAPasswordAndLogsInWithIt() {
        // A first WeChat login with an unseen open id creates an account flagged with isNew 1.
        val first = run(vm.userLoginLiveData) { vm.weixinLogin("wx-open-1", "", "Wei") } as ResultState.Success
        assertEquals(1, first.data.isNew)
        run(vm.smsCodeLiveData) { vm.sms_code("13800000006") }
        val bound = run(vm.bindMobileLiveData) {
            vm.bindMobile(first.data.accountId, "13800000006", backend.smsCodes.getValue("13800000006"))
        } as ResultState.Success
        // Binding the phone keeps the same account id and sets isNew to 0.
        assertEquals(0, bound.data.isNew)
        assertEquals(first.data.accountId, bound.data.accountId)
        // A second WeChat login with the same open id returns the bound account.
        val again = run(vm.userLoginLiveData) { vm.weixinLogin("wx-open-1", "", "Wei") } as ResultState.Success
        assertEquals(first.data.accountId, again.data.accountId)

        // A fresh code is requested for setPassword, and its value is read after the request.
        run(vm.smsCodeLiveData) { vm.sms_code("13800000006") }
        val code = backend.smsCodes.getValue("13800000006")
        assertTrue(run(vm.setPasswordLiveData) { vm.setPassword(first.data.accountId, "13800000006", code, "pw123") } is ResultState.Success)
        assertTrue(run(vm.loginLiveData) { vm.login("13800000006", "pw123", 1) } is ResultState.Success)
    }
}
