/*
 * Starts Umeng sharing and analytics with the app key and the caller's channel. It then sets share
 * options and registers the WeChat and QQ app credentials and the file-provider authority. It
 * takes a Context, so it runs as part of app setup.
 */
package app.social

import android.content.Context

import com.tencent.tauth.Tencent
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.common.QueuedWork

class UmengHolder {
    companion object UmengInitializer {
        fun initSdk(context: Context, channel: String) {

            UMShareAPI.init(context, UmengAppKeys.getAppKey())

            UMConfigure.init(context, UmengAppKeys.getAppKey(), channel, 1, "YOUR_UMENG_PUSH_SECRET")

            // Uncaught exceptions are handed to Umeng analytics for reporting.
            MobclickAgent.setCatchUncaughtExceptions(true)
            UMConfigure.setLogEnabled(true)

            QueuedWork.isUseThreadPool = false
            val share = UMShareConfig()
            // With this flag set, ShareLogin's getPlatformInfo asks for authorization before it
            // fetches the user's profile.
            share.isNeedAuthOnGetUserInfo(true)
            UMShareAPI.get(context).setShareConfig(share)

            Tencent.createInstance("YOUR_WECHAT_APP_ID", context)
            Tencent.setIsPermissionGranted(true)

            PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")
            PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY")
            // Both platforms use the same authority string, which has to match a FileProvider
            // declared in the app manifest.
            PlatformConfig.setQQFileProvider("com.music.exam.android.fileprovider")
            PlatformConfig.setWXFileProvider("com.music.exam.android.fileprovider")
        }
    }
}
