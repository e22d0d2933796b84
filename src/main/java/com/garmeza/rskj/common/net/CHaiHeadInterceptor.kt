package com.garmeza.rskj.common.net

import android.annotation.SuppressLint
import h.d.a.b.d_2
import h.d.a.b.g_2
import h.r.a.d.e_2
import h.w.a.a.e.a.a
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
            // addHeader appends rather than replaces, so a header the caller already set under one
            // of these names is sent twice.
            addHeader("Version", d_2.c().toString())
            addHeader("Platform", "1")
            addHeader("Accept", "application/json;charset=UTF-8")
            addHeader("Model", g_2.a().toString())
            addHeader("System", g_2.b().toString())
            addHeader("Channel", a.a().toString())
            addHeader("Content-Token", "CONTENT_TOKEN_PLACEHOLDER")
            build()
        }
        // Logs the rebuilt request, so every header value appears in the log output.
        e_2.b(this, "CHaiHeadInterceptor", "headers : ${build.headers} | build : ${build}")
        //添加构造的请求头
        return chain.proceed(build)
    }
}
