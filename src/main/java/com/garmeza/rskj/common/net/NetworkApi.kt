/*
 * Supplies the OkHttp and Retrofit settings that BaseNetworkApi applies when it builds services.
 * These are a disk cache, persistent cookies, the header, cache and log interceptors, TLS with the
 * platform's default trust store, and 20-second timeouts. Request and response bodies go through
 * MyGsonConverterFactory. One lazily created INSTANCE is shared, so every service built from it
 * uses the same cookie jar.
 */
package com.garmeza.rskj.common.net

import android.annotation.SuppressLint
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import com.garmeza.rskj.common.net.convert.MyGsonConverterFactory
import java.io.File
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlin.LazyThreadSafetyMode
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import me.hgj.jetpackmvvm.network.interceptor.CacheInterceptor
import me.hgj.jetpackmvvm.network.interceptor.logging.LogInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class NetworkApi : BaseNetworkApi()  {
    //持久化
    //CookieJar
    val cookieJar: PersistentCookieJar by lazy {
        // SetCookieCache keeps cookies in memory and SharedPrefsCookiePersistor saves them, so
        // they survive restarts; appContext must be available when the jar is first used.
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(appContext)
        )
    }
     //https
    @SuppressLint("TrustAllX509TrustManager")
    fun createSSLSocketFactory(): SSLSocketFactory {
        lateinit var ssfFactory: SSLSocketFactory
        try {
            val sc: SSLContext = SSLContext.getInstance("TLS")
            sc.init(null, arrayOf<TrustManager>(platformTrustManager()), SecureRandom())
            ssfFactory = sc.socketFactory
        } catch (e: Exception) {
            System.out.print("SSL错误：" + e.message)
        }
        // If the try block threw, the catch only prints the message and ssfFactory was never
        // assigned, so reading it here throws UninitializedPropertyAccessException.
        return ssfFactory
    }

    private fun platformTrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory load the system's default CA certificates.
        factory.init(null as KeyStore?)
        // first() throws NoSuchElementException if the factory returns no X509TrustManager.
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // Interceptors run in the order added, so the headers are already on the request when the
        // cache and log interceptors see it. The cache holds up to 10 * 1024 * 1024 = 10,485,760
        // bytes under cacheDir/cache.
        builder.cache(Cache(File(appContext.cacheDir, "cache"), 10 * 1024 * 1024L)) //设置缓存
            .cookieJar(cookieJar) //设置Cookie
            .addInterceptor(CHaiHeadInterceptor()) //设置统一添加请求头拦截器
            .addInterceptor(CacheInterceptor()) //缓存拦截器
            .addInterceptor(LogInterceptor(LogInterceptor.Level.NONE)) //设置日志拦截器
            .sslSocketFactory(createSSLSocketFactory(), platformTrustManager()) //信任证书安全策略
            .connectTimeout(20, TimeUnit.SECONDS) //连接超时 ===Connect Timeout
            .readTimeout(20, TimeUnit.SECONDS)//读取超时 ===Read Timeout
            .writeTimeout(20, TimeUnit.SECONDS)//写入超时 ===Write Timeout
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addConverterFactory(MyGsonConverterFactory.create(GsonBuilder().create())) //设置GSON Converter
        return builder
    }
    companion object {
        /**
         * SYNCHRONIZED keeps the instance, and with it the cookie jar, to one even when several
         * threads touch it first.
         */
        val INSTANCE: NetworkApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi()
        }
    }
}
