/*
 * Keeps the signed-in user in the MMKV store "app" as Gson JSON, next to a login flag and an exam
 * level. Saving or clearing the user also sets the flag, which posts the new state on the
 * "isLogin" LiveEventBus channel. The token and account id are read from the decoded user and come
 * back as "" when no user is stored.
 */
package app.session

import android.text.TextUtils

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garmeza.rskj.common.bean.UserInfo
import com.tencent.mmkv.MMKV

object UserStore {
    private val kv = MMKV.mmkvWithID("app")

    /**
     * Returns the object itself, so instance.x and UserStore.x reach the same store.
     */
    val instance: UserStore get() = this

    fun setLoginState(login: Boolean) {
        MMKV.mmkvWithID("app").encode("login", login)
        LiveEventBus.get<Boolean>("isLogin").post(login)
    }

    fun isLoggedIn(): Boolean {
        return MMKV.mmkvWithID("app").decodeBool("login", false)
    }

    fun setUserInfo(info: UserInfo?) {
        if (info == null) {
            // An empty string is what getUserInfo reads as no stored user.
            kv.encode("user", "")
            setLoginState(false)
        } else {
            kv.encode("user", Gson().toJson(info))
            setLoginState(true)
        }
    }

    fun getUserInfo(): UserInfo? {
        val userJson = kv.decodeString("user")
        return if (TextUtils.isEmpty(userJson)) null else Gson().fromJson(userJson, UserInfo::class.java)
    }
    fun setExamLevel(examLevel:Int ){
        kv.encode("examLevel", examLevel)
    }

    fun getExamLevel():Int{
        // Gives 0 until setExamLevel has been called once.
        val s = kv.decodeInt("examLevel", 0)
        return s
    }

    fun getToken(): String = getUserInfo()?.token ?: ""

    fun getAccountId(): String = getUserInfo()?.accountId ?: ""

    /**
     * Change one field of the stored user and save it; nothing happens when no user is stored.
     */
    fun setUserHead(userHead: String) {
        getUserInfo()?.let { it.userHead = userHead; setUserInfo(it) }
    }

    /**
     * As with setUserHead, saving goes through setUserInfo, so it posts isLogin true again.
     */
    fun setUserName(userName: String) {
        getUserInfo()?.let { it.userName = userName; setUserInfo(it) }
    }
}
