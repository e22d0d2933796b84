// Stand-in for JetpackMvvm's network base (not served): the response envelope, the exception a failed
// request ends in, and the Retrofit service factory that a subclass configures.
package me.hgj.jetpackmvvm.network

import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.OkHttpClient
import retrofit2.HttpException
import retrofit2.Retrofit

abstract class BaseResponse<T> {
    abstract fun isSucces(): Boolean
    abstract fun getResponseData(): T
    abstract fun getResponseCode(): Int
    abstract fun getResponseMsg(): String
}

class AppException(val errCode: Int, error: String?, val throwable: Throwable? = null) :
    Exception(error) {
    val errorMsg: String = error ?: "请求失败，请稍后再试"
}

object ExceptionHandle {
    fun handleException(e: Throwable?): AppException = when (e) {
        is AppException -> e
        is HttpException -> AppException(e.code(), "网络连接错误，请稍后重试", e)
        is JsonParseException -> AppException(1001, "解析错误，请稍后再试", e)
        is ConnectException, is UnknownHostException -> AppException(1002, "网络连接错误，请稍后重试", e)
        is SocketTimeoutException -> AppException(1003, "网络连接超时，请稍后重试", e)
        else -> AppException(1000, e?.message, e)
    }
}

abstract class BaseNetworkApi {

    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        val client = setHttpClientBuilder(OkHttpClient.Builder()).build()
        val retrofit = Retrofit.Builder().baseUrl(baseUrl).client(client)
        return setRetrofitBuilder(retrofit).build().create(serviceClass)
    }

    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder
}
