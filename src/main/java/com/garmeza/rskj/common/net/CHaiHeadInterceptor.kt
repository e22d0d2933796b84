/*
 * Adds a fixed set of identifying headers to every outgoing request, then passes the rebuilt
 * request down the OkHttp chain. The version code, device model, SDK version name and channel are
 * read again on each call rather than cached.
 */
package com.garmeza.rskj.common.net

import android.annotation.SuppressLint
import app.session.ChannelHelper
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import lib.util.common.ext.log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 統一添加請求頭攔截器
 */
class CHaiHeadInterceptor : Interceptor {

    @SuppressLint("HardwareIds")
    override fun intercept(chain: Interceptor.Chain): Response {
        //構造添加請求頭
        val build = chain.request().newBuilder().run {
            // addHeader appends rather than replaces, so a request that already has any of these
            // names will carry both values.
            addHeader("Version", AppUtils.getAppVersionCode().toString())
            addHeader("Platform", "1")
            addHeader("Accept", "application/json;charset=UTF-8")
            addHeader("Model", DeviceUtils.getModel().toString())
            addHeader("System", DeviceUtils.getSDKVersionName().toString())
            addHeader("Channel", ChannelHelper.getChannel().toString())
            addHeader("Content-Token", "CONTENT_TOKEN_PLACEHOLDER")
            build()
        }
        log(this, "CHaiHeadInterceptor", "headers : ${build.headers} | build : ${build}")
        //添加构造的请求头
        return chain.proceed(build)
    }
}
