// Stand-in for Umeng's share and sign-in SDK (com.umeng.socialize, not served): a sign-in and share
// service that is not rebuilt here. Signing in answers with this install's own identity on the
// platform asked for, kept in the app's preferences; a share is kept as the last one made and
// reported as done.
package com.umeng.socialize

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.umeng.socialize.bean.SHARE_MEDIA
import java.util.UUID

interface UMAuthListener {
    fun onStart(share_media: SHARE_MEDIA)
    fun onComplete(share_media: SHARE_MEDIA, i: Int, map: Map<String, String?>)
    fun onError(share_media: SHARE_MEDIA, i: Int, throwable: Throwable)
    fun onCancel(share_media: SHARE_MEDIA, i: Int)
}

interface UMShareListener {
    fun onStart(p: SHARE_MEDIA)
    fun onResult(p: SHARE_MEDIA)
    fun onError(p: SHARE_MEDIA, t: Throwable)
    fun onCancel(p: SHARE_MEDIA)
}

class UMShareConfig {
    var needAuthOnGetUserInfo = false
        private set

    fun isNeedAuthOnGetUserInfo(need: Boolean) {
        needAuthOnGetUserInfo = need
    }
}

class UMShareAPI private constructor(private val context: Context) {
    private var shareConfig: UMShareConfig? = null

    fun setShareConfig(config: UMShareConfig) {
        shareConfig = config
    }

    /**
     * This does nothing here. In Umeng's SDK it passes the result of a sign-in or share back to
     * the listener that is waiting for it.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    fun getPlatformInfo(activity: Activity, media: SHARE_MEDIA, listener: UMAuthListener) {
        listener.onStart(media)
        val prefs = context.getSharedPreferences("umeng_stand_in", Context.MODE_PRIVATE)
        val openId = prefs.getString(media.getName(), null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString(media.getName(), it).apply() }
        listener.onComplete(
            media, 2, mapOf(
                "unionid" to openId, "openid" to openId, "uid" to openId,
                "access_token" to UUID.randomUUID().toString(), "name" to media.getName(), "iconurl" to ""
            )
        )
    }

    companion object {
        private var instance: UMShareAPI? = null

        @JvmStatic
        fun init(context: Context, appKey: String) {
            get(context)
        }

        @JvmStatic
        fun get(context: Context): UMShareAPI =
            instance ?: UMShareAPI(context.applicationContext).also { instance = it }
    }
}

object PlatformConfig {
    val keys = mutableMapOf<String, String>()

    /**
     * Only the app id is kept, and the secret (and for QQ the app key) is dropped, while Umeng's
     * PlatformConfig keeps both for its platform calls.
     */
    @JvmStatic
    fun setWeixin(appId: String, appSecret: String) {
        keys["weixin"] = appId
    }

    @JvmStatic
    fun setQQZone(appId: String, appKey: String) {
        keys["qq"] = appId
    }

    @JvmStatic
    fun setQQFileProvider(authority: String) {
        keys["qqFileProvider"] = authority
    }

    @JvmStatic
    fun setWXFileProvider(authority: String) {
        keys["wxFileProvider"] = authority
    }
}
