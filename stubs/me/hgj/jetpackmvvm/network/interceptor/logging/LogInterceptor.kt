// Stand-in for JetpackMvvm's LogInterceptor (not served): logs each request and its response at the
// level given; NONE logs nothing.
package me.hgj.jetpackmvvm.network.interceptor.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

class LogInterceptor(private val level: Level) : Interceptor {
    enum class Level { NONE, REQUEST, RESPONSE, ALL }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (level == Level.REQUEST || level == Level.ALL) Log.d("LogInterceptor", request.toString())
        val response = chain.proceed(request)
        if (level == Level.RESPONSE || level == Level.ALL) Log.d("LogInterceptor", response.toString())
        return response
    }
}
