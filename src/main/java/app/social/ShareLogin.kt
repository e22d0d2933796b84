/*
 * Maps the app's PlatForm values to Umeng SHARE_MEDIA and runs a third-party login through
 * UMShareAPI. Umeng reports success with a map of profile fields, which is reduced to five strings
 * for the caller's lambda. Errors end in a toast and cancels do nothing, so in those cases the
 * lambda is never called.
 */
package app.social

import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.ToastUtils
import com.garmeza.rskj.libumeng.PlatForm
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

object ShareLogin {
    /**
     * This `when` has no else branch, so any new PlatForm constant must get a branch here before
     * the code compiles.
     */
    fun toShareMedia(platForm: PlatForm): SHARE_MEDIA {
        return when (platForm) {
            PlatForm.TYPE_WX -> SHARE_MEDIA.WEIXIN
            PlatForm.TYPE_QQ -> SHARE_MEDIA.QQ
        }
    }

    fun loginWithPlatform(con :FragmentActivity,platForm:PlatForm, loginWithPlatformListener: (unionid: String, access_token : String, openid : String, iconurl : String, name: String) -> Unit) {
        val umAuthListener: UMAuthListener = object : UMAuthListener {
            override fun onStart(share_media: SHARE_MEDIA) {}
            // Any key missing from the map reaches the listener as "", in the order unionid,
            // access_token, openid, iconurl, name.
            override fun onComplete(share_media: SHARE_MEDIA, i: Int, map: Map<String,  String?>) {
                val gender = map["gender"]
                loginWithPlatformListener(
                    map["unionid"] ?: "",
                    map["access_token"] ?: "",
                    map["openid"] ?: "",
                    map["iconurl"] ?: "",
                    map["name"] ?: "",
                )
            }
            override fun onError(share_media: SHARE_MEDIA, i: Int, throwable: Throwable) {
                // A QQ error shows a toast only when its message contains "2008". Other QQ errors
                // stay silent, while errors from other platforms show their raw message, or the
                // text "null" when there is none.
                if (share_media.getName() == "qq") {
                    if (!TextUtils.isEmpty(throwable.message) && throwable.message!!.contains("2008")) {
                        ToastUtils.showShort("未安装应用")
                    }
                } else {
                    ToastUtils.showShort(throwable.message.toString())
                }
            }
            override fun onCancel(share_media: SHARE_MEDIA, i: Int) {}
        }
        // The result arrives later through umAuthListener, not as a return value.
        UMShareAPI.get(con).getPlatformInfo(con, toShareMedia(platForm), umAuthListener)
    }
}
