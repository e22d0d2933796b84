package com.garmeza.rskj.common.net

import kotlin.LazyThreadSafetyMode

/**
 * Created once on first access and shares NetworkApi's single client configuration. The base URL is
 * the system property app.baseUrl when set, else ApiService.SERVER_URL.
 */
val apiService: ApiService  by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED){
    NetworkApi.INSTANCE.getApi(ApiService::class.java, System.getProperty("app.baseUrl", ApiService.SERVER_URL))
}

@JvmName("apiServiceOf")
fun getApiService() = apiService
