/*
 * Shares pictures and web links through the Umeng social SDK. When WeChat, QQ or Weibo is picked,
 * share first checks that the app is installed, then asks for storage permission, then builds a
 * ShareAction whose media depends on ShareType and sends it. Events from the SDK listener are
 * logged and passed on to an optional ShareCallback. QQ and Weibo are checked through package
 * info, while WeChat is checked through the WeChat SDK.
 */
package com.garmeza.rskj.libumeng.share

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.util.Log
import android.widget.Toast
import app.lib.core.social.model.ShareResult
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

@SuppressLint("StaticFieldLeak")
object Share {
    /**
     * Off by default, so log writes nothing unless this is set to true.
     */
    private var logEnabled = false

    /**
     * Every method has an empty default body, so callers override only the events they need.
     */
    interface ShareCallback {


        /**
         * share passes only the platform here, so result arrives as null on that path.
         */
        fun onComplete(platform: SHARE_MEDIA, result: ShareResult? = null) {}
        fun onCancel(platform: SHARE_MEDIA) {}
        fun onError(platform: SHARE_MEDIA, t: Throwable) {}
        fun onStart(platform: SHARE_MEDIA) {}
    }

    private fun log(message: String) {
        if (logEnabled) {
            Log.e("share", message)
        }
    }

    /**
     * Asks the WeChat SDK rather than the package manager; a null context is passed straight
     * through to createWXAPI.
     */
    fun isWeChatInstalled(context: Context?): Boolean {
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
        return api.isWXAppInstalled
    }

    fun isQqInstalled(context: Context?): Boolean {
        return isAppInstalled(context, "com.tencent.mobileqq")
    }

    fun isWeiboInstalled(context: Context): Boolean {
        return isAppInstalled(context, "com.sina.weibo")
    }

    /**
     * Returns true only when the package manager finds the package. A null context gives false,
     * and so does a NameNotFoundException, whose stack trace is printed.
     */
    @SuppressLint("WrongConstant")
    private fun isAppInstalled(context: Context?, packageName: String):
            Boolean {
        context?.also {
            val packageManager = context.packageManager
            try {
                val packageInfo = packageManager.getPackageInfo(packageName, 0)
                if (packageInfo != null) {
                    return true
                }
            } catch (e: PackageManager
            .NameNotFoundException) {
                e.printStackTrace()
            }
        }
        return false
    }


    // 检查存储权限
    private fun requestStoragePermission(context: Context, onGranted: () -> Unit) {
        // Both outcomes run onGranted: a denial only adds a toast, so sharing goes ahead with or
        // without storage permission.
        val permissionHelper = PermissionUtils.permission(PermissionConstants.STORAGE)
        permissionHelper.callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                onGranted()
            }

            override fun onDenied() {
                Toast.makeText(context, "没有存储权限，无法分享文件", Toast.LENGTH_SHORT).show()
                onGranted()
            }
        })
        permissionHelper.request()
    }

    fun share(
        activity: Activity,
        shareType: ShareType,
        platform: SHARE_MEDIA,
        bitmap: Bitmap? = null,
        text: String? = null,
        url: String? = null,
        title: String? = null,
        imgUrl: String? = null,
        thumbImage: String? = null,
        callback: ShareCallback? = null
    ) {
        // Only WEIXIN, QQ and SINA are checked; a missing app shows a toast and returns before any
        // permission request. Any other platform goes straight on.
        when (platform) {
            SHARE_MEDIA.WEIXIN -> if (!isWeChatInstalled(activity)) {
                ToastUtils.showShort("应用未安装")
                return
            }

            SHARE_MEDIA.QQ -> if (!isQqInstalled(activity)) {
                ToastUtils.showShort("应用未安装")
                return
            }

            SHARE_MEDIA.SINA -> if (!isWeiboInstalled(activity)) {
                ToastUtils.showShort("应用未安装")
                return
            }

            else -> {
            }
        }

        // 添加默认标题
        val shareTitle = if (title.isNullOrEmpty()) "分享生活" else title

        // 先请求权限，然后再执行分享操作
        requestStoragePermission(activity) {
            // This runs inside the permission callback, so nothing is built until the permission
            // step has finished.
            val shareAction = ShareAction(activity).setPlatform(platform)
            when (shareType) {
                // A bitmap and an imgUrl can both be given; each non-null one adds its own image,
                // and the bitmap is reused as its own thumbnail.
                ShareType.Picture -> {
                    bitmap?.also {
                        val umImage = UMImage(activity, it)
                        umImage.setThumb(UMImage(activity, it))
                        shareAction.withMedia(umImage)
                    }
                    imgUrl?.also { shareAction.withMedia(UMImage(activity, it)) }
                }

                // Builds a web link with a description and title but no thumbnail; a null url adds
                // no media, yet share is still called below.
                ShareType.URL -> {
                    url?.also {
                        val web = UMWeb(it)
                        web.setDescription(text)
                        web.setTitle(shareTitle)
                        shareAction.withMedia(web)
                    }
                }

                // Same as URL plus an optional thumbnail from thumbImage; Plaza below builds the
                // identical link.
                ShareType.Personal -> {
                    url?.also {
                        val web = UMWeb(it)
                        web.setDescription(text)
                        web.setTitle(shareTitle)
                        thumbImage?.also { t -> web.setThumb(UMImage(activity, t)) }
                        shareAction.withMedia(web)
                    }
                }

                ShareType.Plaza -> {
                    url?.also {
                        val web = UMWeb(it)
                        web.setDescription(text)
                        web.setTitle(shareTitle)
                        thumbImage?.also { t -> web.setThumb(UMImage(activity, t)) }
                        shareAction.withMedia(web)
                    }
                }
            }
            // Each SDK event is logged when logging is on and then forwarded; onResult maps to
            // onComplete with no ShareResult.
            shareAction.setCallback(object : UMShareListener {
                override fun onStart(p: SHARE_MEDIA) {
                    log("share->onStart $p")
                    callback?.onStart(p)
                }

                override fun onResult(p: SHARE_MEDIA) {
                    log("share->onResult $p")
                    callback?.onComplete(p)
                }

                override fun onError(p: SHARE_MEDIA, t: Throwable) {
                    log("share->onError $p  ${t.message}")
                    callback?.onError(p, t)
                }

                override fun onCancel(p: SHARE_MEDIA) {
                    log("share->onCancel $p")
                    callback?.onCancel(p)
                }

            }).share()
        }
    }
}
